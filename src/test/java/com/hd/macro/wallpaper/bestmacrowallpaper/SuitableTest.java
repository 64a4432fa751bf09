/*
 * Drives the screen suitable through Robolectric and checks what it shows, stores and starts: its
 * texts and view visibility, counters in the "detected" preferences, the countdown screen auto
 * started for result, the store or indirectly intents from the rate button, and whether talank's
 * ad is ready. A test may seed preferences or an ad config, then open one or more screens and
 * compare the results. The helpers here are static so that TalankTest can reuse them.
 */
package com.hd.macro.wallpaper.bestmacrowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;

/**
 * The jobs of the screen suitable, with the settings that the app ships and the ad stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class SuitableTest {
    /**
     * Read by bishop as type admob, unit id button-ad, three daily shows and taps, no launches
     * before the first ad, interval 1, at most five ads and countdown 0; a countdown of 0 lets the
     * ad button show its ad directly instead of going through auto.
     */
    static final String BUTTON_AD = "admob,button-ad,3,3,0,1,5,0";

    /**
     * The tests expect suitable and talank to keep their counters and flags in this file, so
     * values seeded here are what the screen reads; Robolectric gives each test a fresh
     * application, so nothing written here carries into the next test.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("detected", Context.MODE_PRIVATE);
    }

    /** The day as the daily counter keys name it. */
    static String day(long millis) {
        // Uses the default locale and time zone and gives eight digits, year then month then day;
        // the pattern has to match the day part of the per-day counter keys, or seeded and read
        // keys would differ.
        return new SimpleDateFormat("yyyyMMdd").format(new java.util.Date(millis));
    }

    /** Stores an ad config in "nirvan" before the screen opens; without it the shipped one is used. */
    static void config(String firstly31, String firstly32, String adapter) {
        // The JSON is joined by plain concatenation, so slot strings must hold no quotes or
        // backslashes; the tests pass the opening slot first and the button slot second, with ""
        // for an empty slot, and commit writes synchronously so the next open sees it.
        prefs().edit().putString("nirvan", "{\"firstly31\":\"" + firstly31 + "\",\"firstly32\":\"" + firstly32
                + "\",\"norfolk\":\"macro\",\"adapter\":\"" + adapter + "\",\"fabrics\":3}").commit();
    }

    /**
     * setup runs create, start, post-create, resume and visible, so any opening ad, preload or
     * counter update made in those steps is done when this returns.
     */
    static ActivityController<suitable> open() {
        return Robolectric.buildActivity(suitable.class).setup();
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * talank keeps its preloaded interstitial in a static field that outlives a test in the same
     * JVM; clearing it keeps one test's preload from making isReady true in the next.
     */
    @Before
    public void forgetPreloadedAd() {
        talank.adMobInterstitialSecond = null;
    }

    /**
     * With the opening slot empty, no opening ad runs: the shipped texts show, the rating block
     * and ad button stay visible, and "bore" stays 0.
     */
    @Test
    public void opensWithTheShippedTextsAndTheRatingWhenNoAdIsDue() {
        config("", BUTTON_AD, "Store");
        suitable screen = open().get();
        assertEquals("Rate", text(screen, R.id.filme));
        assertEquals("Next", text(screen, R.id.mohamad));
        assertEquals("Close", text(screen, R.id.foundry));
        assertEquals("Your rating helps us", text(screen, R.id.dentist));
        assertEquals("Rate opens the store", text(screen, R.id.samar));
        assertEquals("Do you like these wallpapers? Rate them", text(screen, R.id.marry));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.thirugnanam).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mohamad).getVisibility());
        assertEquals(0, prefs().getLong("bore", 0));
    }

    @Test
    public void storedCountersHideTheAdButtonAndCentreRateAtMostFiveTimes() {
        config("", BUTTON_AD, "Store");
        // Only these numbers are checked: with them the ad button is gone, rate is centred, and
        // "bore" moves from 4 to 5.
        prefs().edit().putLong("saloon", 10).putLong("boarding", 6).putLong("quarterly", 2).putLong("bore", 4).commit();
        suitable screen = open().get();
        assertEquals(View.GONE, screen.findViewById(R.id.mohamad).getVisibility());
        // getRules holds one entry per verb; 0 means the rule is off and RelativeLayout.TRUE means
        // it is on, so rate has lost its right alignment and is centred.
        int[] rules = ((RelativeLayout.LayoutParams) screen.findViewById(R.id.filme).getLayoutParams()).getRules();
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(5, prefs().getLong("bore", 0));

        // Opening again with "bore" already 5 switches to the thank-you text, hides the rating
        // block, shows the ad button again and leaves "bore" at 5, so the counter does not pass
        // five.
        screen = open().get();
        assertEquals("Thank you for using these wallpapers", text(screen, R.id.marry));
        assertEquals(View.GONE, screen.findViewById(R.id.thirugnanam).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mohamad).getVisibility());
        assertEquals(5, prefs().getLong("bore", 0));
    }

    @Test
    public void theShippedConfigShowsTheOpeningAdThroughTheCountdownScreen() {
        // With no config stored, the opening ad is counted once for its slot and once under "all",
        // "examined" becomes "waiting", and auto is started for result with request code 7001, a
        // 3000 ms wait and its text.
        suitable screen = open().get();
        assertEquals("Thank you for using these wallpapers", text(screen, R.id.marry));
        assertEquals(1, talank.showCount(screen, "opening"));
        assertEquals(1, talank.showCount(screen, "all"));
        assertEquals("waiting", prefs().getString("examined", ""));
        ShadowActivity.IntentForResult countdown = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(auto.class.getName(), countdown.intent.getComponent().getClassName());
        assertEquals(3000, countdown.intent.getLongExtra("beasts", 0));
        assertEquals("An ad comes next", countdown.intent.getStringExtra("haha"));
        assertEquals(7001, countdown.requestCode);

        // After two more opens with a unity opening slot, the opening slot is expected to have two
        // taps for today.
        config("unity,game#opening-again,3,3,0,1,5,0", BUTTON_AD, "Store");
        open();
        screen = open().get();
        assertEquals(2, talank.tapCount(screen, "opening"));
    }

    @Test
    public void theCountdownEndsWithRESULT_OKAndTheWaitingAdIsShown() {
        suitable screen = open().get();
        Intent countdown = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Building auto from the very intent the screen started makes its "haha" and "beasts"
        // extras set the text and the delay.
        auto pre = Robolectric.buildActivity(auto.class, countdown).setup().get();
        assertEquals("An ad comes next", ((TextView) ((ViewGroup) pre.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        // The delay is 3000 ms: after 2000 ms the posted runnable has not run, after another 1000
        // ms it has, so auto finishes with RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(pre.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(pre.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pre).getResultCode());

        // The result goes back to the screen, which is expected to hand it to
        // talank.onActivityResult; RESULT_OK under request code 7001 shows the waiting ad and sets
        // "examined" to "shown".
        shadowOf(screen).receiveResult(countdown, Activity.RESULT_OK, null);
        assertEquals("shown", prefs().getString("examined", ""));
    }

    @Test
    public void theAdButtonsAdIsPreloaded() {
        // With the button slot set, opening the screen preloads the button's ad and talank records
        // "button" as the advertiser.
        config("", BUTTON_AD, "Store");
        suitable screen = open().get();
        assertTrue(talank.isReady(screen));
        assertEquals("button", talank.preloadAdvertiser);
    }

    @Test
    public void theFirstRatePressOpensTheStoreAppOrElseTheStoreWebPage() {
        config("", BUTTON_AD, "Store");
        // Nothing resolves this market URI in the first half, so the press falls back to the https
        // store page with no component; the second half registers a resolver for it.
        String page = "market://details?id=" + RuntimeEnvironment.getApplication().getPackageName();
        suitable screen = open().get();
        screen.findViewById(R.id.filme).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNull(next.getComponent());
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(), next.getDataString());
        assertEquals(1, prefs().getLong("ella", 0));

        // Resetting "ella" to 0 makes the next press take the first-press path again.
        prefs().edit().putLong("ella", 0).commit();
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "StorePage";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        // With com.android.vending resolving the market URI, the press targets that activity
        // directly, carries the URI and adds FLAG_ACTIVITY_NEW_TASK, and "ella" again ends at 1.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), store);
        screen = open().get();
        screen.findViewById(R.id.filme).performClick();
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(new ComponentName("com.android.vending", "StorePage"), next.getComponent());
        assertEquals(Uri.parse(page), next.getData());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(1, prefs().getLong("ella", 0));
    }

    @Test
    public void laterRatePressesOpenTheLinkWhenTheAdapterMatchesElseIndirectly() {
        // "ella" at 1 makes the press a later one rather than the first.
        prefs().edit().putLong("ella", 1).commit();
        suitable screen = open().get();
        screen.findViewById(R.id.filme).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // With the shipped config the search link opens with FLAG_ACTIVITY_NEW_TASK as its only
        // flag and "examined" becomes "rating".
        assertEquals("market://search?q=macro wallpapers", next.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertEquals("rating", prefs().getString("examined", ""));

        // With adapter "Other" the same press starts indirectly instead of opening the link.
        config("", BUTTON_AD, "Other");
        screen = open().get();
        screen.findViewById(R.id.filme).performClick();
        assertEquals(indirectly.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAdButtonCountsAndShowsThePreloadedAd() {
        config("", BUTTON_AD, "Store");
        suitable screen = open().get();
        // With a preloaded admob ad and countdown 0 the press shows it at once: the screen stays
        // open, the button's show count is 1, "examined" is "shown" and the ad is used up.
        screen.findViewById(R.id.mohamad).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(1, talank.showCount(screen, "button"));
        assertEquals("shown", prefs().getString("examined", ""));
        assertFalse(talank.isReady(screen));
    }

    @Test
    public void theCloseButtonClosesTheScreen() {
        suitable screen = open().get();
        screen.findViewById(R.id.foundry).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void comingBackLoadsTheButtonsAdAgainOrClosesByExamined() {
        config("", BUTTON_AD, "Store");
        ActivityController<suitable> controller = open();
        // release drops the preload; a resume with "examined" not at "rating" is expected to load
        // the button's ad again and keep the screen open.
        talank.release(controller.get());
        assertFalse(talank.isReady(controller.get()));
        controller.pause().resume();
        assertTrue(talank.isReady(controller.get()));
        assertFalse(controller.get().isFinishing());

        // With "examined" at "rating", the next resume closes the screen and resets the flag to
        // "created".
        prefs().edit().putString("examined", "rating").commit();
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
        assertEquals("created", prefs().getString("examined", ""));
    }
}
