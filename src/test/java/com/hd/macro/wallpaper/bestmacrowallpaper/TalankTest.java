/*
 * Checks talank's counting and readiness rules, bishop's parsing and the screen's failure paths,
 * reusing SuitableTest's helpers and BUTTON_AD. Counters sit in the same "detected" preferences:
 * per-day keys join a prefix, the day from SuitableTest.day and a slot name, while other keys join
 * a prefix and the slot name. Each test seeds keys or a config, opens a screen or calls talank
 * directly, and reads the counters back.
 */
package com.hd.macro.wallpaper.bestmacrowallpaper;

import static com.hd.macro.wallpaper.bestmacrowallpaper.SuitableTest.BUTTON_AD;
import static com.hd.macro.wallpaper.bestmacrowallpaper.SuitableTest.config;
import static com.hd.macro.wallpaper.bestmacrowallpaper.SuitableTest.day;
import static com.hd.macro.wallpaper.bestmacrowallpaper.SuitableTest.open;
import static com.hd.macro.wallpaper.bestmacrowallpaper.SuitableTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The ad helper talank and the rules that the screen's jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class TalankTest {
    @Before
    public void forgetPreloadedAd() {
        // Needed here too because the field is static and shared with SuitableTest.
        talank.adMobInterstitialSecond = null;
    }

    @Test
    public void tapsAreCountedPerDayByTheAdCallbacks() {
        // 86400000 ms is one day, so this is the day before today in the key format.
        String yesterday = day(System.currentTimeMillis() - 86400000L);
        // Yesterday's opening counters sit at 3; today's tap is expected to write a fresh key from
        // 0 to 1 while yesterday's stays 3.
        prefs().edit().putLong("orchestra" + yesterday + "opening", 3).putLong("costing" + yesterday + "opening", 3).commit();
        config("unity,game#opening-taps,3,3,0,1,5,0", BUTTON_AD, "Store");
        suitable screen = open().get();
        assertEquals(1, talank.tapCount(screen, "opening"));
        assertEquals(1, talank.tapCount(screen, "all"));
        assertEquals(1, prefs().getLong("costing" + day(System.currentTimeMillis()) + "opening", 0));
        assertEquals(3, prefs().getLong("costing" + yesterday + "opening", 0));
    }

    @Test
    public void recommendsCountsLaunchesAndPassesEveryIntervalUpToTheCap() {
        Activity activity = Robolectric.buildActivity(indirectly.class).get();
        // With 2 launches before the first ad, an interval of 3 and a cap of 5, launches 3 and 6
        // pass and the rest fail; each call adds one to "ratan" plus the slot name, so six calls
        // leave 6.
        boolean[] expected = {false, false, true, false, false, true};
        for (int launch = 0; launch < expected.length; launch++) {
            assertEquals("launch " + (launch + 1), expected[launch], talank.recommends(activity, "slot", 2L, 3L, 5L));
        }
        assertEquals(6, prefs().getLong("ratanslot", 0));
        talank.recommends(activity, "slot", 2L, 3L, 5L);
        talank.recommends(activity, "slot", 2L, 3L, 5L);
        // Two more calls make eight launches; with "admins" plus the slot name at the cap of 5,
        // the ninth call fails although 9 fits the 3, 6, 9 pattern.
        prefs().edit().putLong("adminsslot", 5).commit();
        assertFalse(talank.recommends(activity, "slot", 2L, 3L, 5L));
    }

    @Test
    public void releaseFreesTheLoadedAdAndInstantShowsErrorsAsToasts() {
        config("", BUTTON_AD, "Store");
        suitable screen = open().get();
        assertTrue(talank.isReady(screen));
        talank.release(screen);
        assertFalse(talank.isReady(screen));

        // With "instant" on, failures show as toasts: an empty unit id gives the load failure
        // text, and type "banner" is not an ad type talank knows.
        prefs().edit().putBoolean("instant", true).commit();
        config("", "admob,,3,3,0,1,5,0", "Store");
        open();
        assertEquals("1: the ad did not load", ShadowToast.getTextOfLatestToast());
        config("", "banner,button-ad,3,3,0,1,5,0", "Store");
        open();
        assertEquals("Unknown ad type", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSlotStringGivesItsValuesAndAnEmptyOrShortOneNone() {
        // bishop splits with limit -1, so trailing empty fields are kept; the eight values map in
        // order.
        bishop slot = new bishop("unity,game#place,3,2,1,4,5,2500");
        assertEquals("unity", slot.type);
        assertEquals("game#place", slot.unitId);
        assertEquals(3, slot.dailyShows);
        assertEquals(2, slot.dailyTaps);
        assertEquals(1, slot.launchesBeforeFirstAd);
        assertEquals(4, slot.adInterval);
        assertEquals(5, slot.maximumAds);
        assertEquals(2500, slot.countdown);
        // Both strings give fewer than eight values ("" splits into one), so the constructor
        // returns before parsing and every field keeps its default.
        for (String missing : new String[] {"", "admob,button-ad,3"}) {
            slot = new bishop(missing);
            assertEquals("", slot.type);
            assertEquals("", slot.unitId);
            assertEquals(0, slot.dailyShows + slot.dailyTaps + slot.launchesBeforeFirstAd + slot.adInterval + slot.maximumAds + slot.countdown);
        }
    }

    @Test
    public void aPreloadedAdIsNotReadyForAnotherScreen() {
        config("", BUTTON_AD, "Store");
        suitable screen = open().get();
        assertTrue(talank.isReady(screen));
        // The preload belongs to the activity it was loaded for, so another activity sees no ready
        // ad.
        assertFalse(talank.isReady(Robolectric.buildActivity(indirectly.class).get()));
    }

    @Test
    public void leavingTheCountdownOrAnotherRequestCodeShowsNoAd() {
        suitable screen = open().get();
        Intent countdown = shadowOf(screen).getNextStartedActivityForResult().intent;
        auto pre = Robolectric.buildActivity(auto.class, countdown).setup().get();
        // Back press finishes auto before the 3000 ms runnable, whose isFinishing check then skips
        // setResult, so the result stays RESULT_CANCELED.
        pre.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pre).getResultCode());
        shadowOf(screen).receiveResult(countdown, Activity.RESULT_CANCELED, null);
        // Request code 7002 is not the countdown's 7001, so even RESULT_OK shows nothing and
        // "examined" stays "waiting".
        talank.onActivityResult(7002, Activity.RESULT_OK, null);
        assertEquals("waiting", prefs().getString("examined", ""));
    }

    @Test
    public void theRateButtonClosesTheScreenWhenNothingCanOpenTheStore() {
        // checkActivities makes startActivity throw when no activity resolves the intent; with no
        // store link handled, the press closes the screen and leaves "ella" at 0.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        config("", BUTTON_AD, "Store");
        suitable screen = open().get();
        screen.findViewById(R.id.filme).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(0, prefs().getLong("ella", 0));
    }

    @Test
    public void theAdButtonClosesTheScreenWhenItsAdIsNotDueOrNotReady() {
        config("", BUTTON_AD, "Store");
        suitable screen = open().get();
        // Without a preload the button has no ready ad, so the press closes the screen.
        talank.release(screen);
        screen.findViewById(R.id.mohamad).performClick();
        assertTrue(screen.isFinishing());

        // With "dodgers" false the press also closes the screen, and no button show is counted.
        prefs().edit().putBoolean("dodgers", false).commit();
        screen = open().get();
        screen.findViewById(R.id.mohamad).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(0, talank.showCount(screen, "button"));
    }

    @Test
    public void theAdButtonShowsFacebookAndUnityAdsAndCountsDownFirst() {
        // Facebook and unity button ads show on the press; the button's show count reaches 2
        // across the two screens because it is kept per day, not per screen.
        config("", "facebook,facebook-button,3,3,0,1,5,0", "Store");
        suitable screen = open().get();
        screen.findViewById(R.id.mohamad).performClick();
        assertEquals("shown", prefs().getString("examined", ""));
        assertFalse(talank.isReady(screen));

        config("", "unity,game#unity-button,3,3,0,1,5,0", "Store");
        screen = open().get();
        // Clearing "examined" makes the second "shown" come from this press alone.
        prefs().edit().putString("examined", "").commit();
        screen.findViewById(R.id.mohamad).performClick();
        assertEquals("shown", prefs().getString("examined", ""));
        assertEquals(2, talank.showCount(screen, "button"));

        // A countdown of 1500 sends the press through auto with that delay and request code 7001,
        // and the screen stays open meanwhile.
        config("", "admob,button-ad,3,3,0,1,5,1500", "Store");
        screen = open().get();
        screen.findViewById(R.id.mohamad).performClick();
        ShadowActivity.IntentForResult countdown = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(auto.class.getName(), countdown.intent.getComponent().getClassName());
        assertEquals(1500, countdown.intent.getLongExtra("beasts", 0));
        assertEquals(7001, countdown.requestCode);
        assertFalse(screen.isFinishing());
    }
}
