package com.hd.macro.wallpaper.bestmacrowallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class suitable extends Activity {
    String adequate;
    String consisted;
    String createdState;
    String totalAdvertiser, ratingState;
    String evenLinkAdapter, linkAdapter, storePackage;
    String suneet, waitingState, buttonAdvertiser, tours;
    String storePagePrefix, webPagePrefix, linkPrefix, winds, defaultLinkFlags;

    int linkFlags;
    String openingAdvertiser, bobby, ibid, lars, haamid, mccoy, shownState;
    SharedPreferences.Editor editor;
    Button rateButton, adButton;
    private InterstitialAd omar;
    long collapseCount, resumeCount = 0, perth, salvador = 0, plots, dust, trout = 0, ratedCount;
    SharedPreferences prefs;

    israeli k = new israeli();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.setDefaultValues(this, "detected", MODE_PRIVATE, R.xml.detected, false);
        prefs = getSharedPreferences("detected", MODE_PRIVATE);
        createdState= prefs.getString("garcia", "");
        openingAdvertiser= prefs.getString("hinge", "");
        buttonAdvertiser= prefs.getString("sheldon", "");
        waitingState= prefs.getString("lodge", "");
        shownState= prefs.getString("kindness", "");
        ratingState= prefs.getString("fred", "");
        totalAdvertiser= prefs.getString("titles", "");
        evenLinkAdapter= prefs.getString("insect", "");
        linkAdapter= prefs.getString("race", "");
        storePackage= prefs.getString("invaluable", "");
        tours= "";
        consisted= prefs.getString("suryakanta", "");
        bobby= prefs.getString("passport", "");
        ibid= prefs.getString("exceeds", "");
        lars= prefs.getString("mohul", "");
        mccoy= prefs.getString("strapon", "");
        haamid= prefs.getString("stroll", "");
        suneet= prefs.getString("grave", "");
        storePagePrefix= prefs.getString("departing", "");
        webPagePrefix= prefs.getString("bail", "");
        linkPrefix= prefs.getString("ministers", "");
        winds= prefs.getString("bracelets", "");
        defaultLinkFlags= prefs.getString("maternity", "");
        adequate= prefs.getString("searched", "");
        // The stored "feared" value, or defaultLinkFlags when it is absent, must be a decimal int.
        // Otherwise Integer.parseInt throws NumberFormatException and onCreate stops here. The
        // result is later used as intent flags.
        linkFlags= Integer.parseInt(prefs.getString("feared", defaultLinkFlags));
        // "examined" is set back to createdState on create, on destroy and on every later resume.
        // onResume compares it with waitingState, shownState and createdState to choose its path.
        getSharedPreferences("detected", MODE_PRIVATE).edit().putString("examined", createdState).apply();

        boolean eligible;
        // Gson returns null for an empty string, so "nirvan" must hold a JSON object before this
        // screen opens. Otherwise reading config.firstly31 throws NullPointerException.
        israeli config = new Gson().fromJson(prefs.getString("nirvan", ""), israeli.class);
        perth= prefs.getLong("quarterly", 0);
        dust= prefs.getLong("eternity", 0);
        plots= prefs.getLong("saloon", 0);
        salvador= prefs.getLong("boarding", 0);
        trout= prefs.getLong("occult", 0);
        ratedCount= prefs.getLong("ella", 0);
        collapseCount= prefs.getLong("bore", 0);
        setContentView(R.layout.tyre);
        rateButton = findViewById(R.id.filme);
        rateButton.setText(prefs.getString("crisis", ""));
        adButton = findViewById(R.id.mohamad);
        adButton.setText(prefs.getString("designing", ""));
        rateButton.setOnClickListener(new presiding(this));
        adButton.setOnClickListener(new germany(this));
        final Button closeButton = findViewById(R.id.foundry);
        final RatingBar ratingBar = findViewById(R.id.thirugnanam);
        ratingBar.setVisibility(View.GONE);
        closeButton.setOnClickListener(new colorful(this));

        // bishop is given an empty string rather than null when firstly31 is missing.
        if (config.firstly31 == null){config.firstly31 = "";}
        talank.init(this);
        bishop openingSlot = new bishop(config.firstly31);
        // eligible needs both openingAdvertiser counts below openingSlot.dailyShows and openingSlot.dailyTaps, "ella" still
        // zero, "dodgers" set, and talank.recommends true.
        eligible = talank.showCount(this, openingAdvertiser) < openingSlot.dailyShows && talank.tapCount(this, openingAdvertiser) < openingSlot.dailyTaps && prefs.getLong("ella", 0) < 1 && prefs.getBoolean("dodgers", false) && talank.recommends(this, openingAdvertiser, openingSlot.launchesBeforeFirstAd,openingSlot.adInterval,openingSlot.maximumAds);
        // asksForRating holds only when showCount for totalAdvertiser is zero and eligible is false.
        boolean asksForRating = talank.showCount(this, totalAdvertiser)==0 && !(eligible);
        // After five collapses counted in collapseCount, or once ratedCount is nonzero, the "translated"
        // text is shown instead.
        if (asksForRating && ratedCount < 1 && collapseCount < 5) {
            ((TextView) findViewById(R.id.marry)).setText(prefs.getString("yamaha", ""));
            ratingBar.setVisibility(View.VISIBLE);
            config = new Gson().fromJson(prefs.getString("nirvan", ""), israeli.class);
            if (config.firstly32 == null){config.firstly32 = "";}
            bishop buttonSlot = new bishop(config.firstly32);
            // Example: plots 10 plus salvador 6 gives 16, which is over 15, and perth plus dust of
            // 2 is over 1. That meets the second alternative whatever config.fabrics and
            // config.norfolk hold.
            if (((!prefs.getBoolean("dodgers", false) || talank.showCount(this, totalAdvertiser) == 0) && perth+dust > config.fabrics && (config.norfolk.equals(adequate))) ||
                    (plots+salvador> 15 && perth+dust> 1)) {
                Button hiddenButton = findViewById(R.id.mohamad);
                hiddenButton.setVisibility(View.GONE);
                Button centredButton = findViewById(R.id.filme);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) centredButton.getLayoutParams();
                // Passing 0 removes the right-alignment rule so that CENTER_IN_PARENT takes
                // effect.
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                centredButton.setLayoutParams(params);
                editor = prefs.edit();
                // The stored "bore" and the in-memory collapseCount are raised together so the cap of 5
                // holds across launches.
                editor.putLong("bore", prefs.getLong("bore", 0) + 1);
                editor.apply();
                prefs = getSharedPreferences("detected", MODE_PRIVATE);
                collapseCount++;
            }
        } else {
            ((TextView) findViewById(R.id.marry)).setText(prefs.getString("translated", ""));
        }
        ((TextView) findViewById(R.id.dentist)).setText(prefs.getString("stickers", ""));
        ((TextView) findViewById(R.id.samar)).setText(prefs.getString("repayment", ""));
        if (eligible) {
            talank.setAdType(openingSlot.type);
            talank.loadAndShow(openingSlot.unitId, this, openingSlot.countdown, openingAdvertiser);
        }


        // config may have been parsed again inside the branch above, so firstly32 is checked again
        // here.
        if (config.firstly32 == null){config.firstly32 = "";}
        bishop buttonSlot = new bishop(config.firstly32);
        if (talank.showCount(this, buttonAdvertiser) < buttonSlot.dailyShows && talank.tapCount(this, buttonAdvertiser) <buttonSlot.dailyTaps && prefs.getLong("ella", 0) < 1 && prefs.getBoolean("dodgers", false)) {
            talank.setAdType(buttonSlot.type);
            talank.preload(buttonSlot.unitId, this,  buttonAdvertiser);
        }
    }

    /**
     * Closes the screen.
     */
    class colorful implements View.OnClickListener{
        final suitable screen;
        colorful(suitable _ctx) {
            screen = _ctx;
        }

        @Override
        public void onClick(View view) {
            screen.finish();
        }
    }
    /**
     * Evaluates the buttonAdvertiser condition at click time, because "ella" may have changed since onCreate.
     * The screen finishes when the condition fails or isReady is false.
     */
    class germany implements View.OnClickListener{
        final suitable screen;
        germany(suitable _ctx) {
            screen = _ctx;
        }

        @Override
        public void onClick(View view) {
            israeli config = new Gson().fromJson(prefs.getString("nirvan", ""), israeli.class);
            if (config.firstly32 == null){config.firstly32 = "";}
            bishop buttonSlot = new bishop(config.firstly32);
            if ((talank.showCount(screen, buttonAdvertiser) < buttonSlot.dailyShows && talank.tapCount(screen, buttonAdvertiser) <buttonSlot.dailyTaps && prefs.getLong("ella", 0) < 1 && prefs.getBoolean("dodgers", false) && talank.recommends(screen, buttonAdvertiser, buttonSlot.launchesBeforeFirstAd,buttonSlot.adInterval,buttonSlot.maximumAds))) {
                if (talank.isReady(screen)) {
                    talank.showPreloaded(screen,  buttonSlot.countdown, buttonAdvertiser);
                } else {
                    screen.finish();
                }
            } else {
                screen.finish();
            }
        }
    }
    /**
     * config is parsed once, when this listener is built in onCreate.
     */
    class presiding implements View.OnClickListener{
        final suitable screen;
        presiding(suitable _ctx) {
            screen = _ctx;
        }
        israeli config = new Gson().fromJson(prefs.getString("nirvan", ""), israeli.class);
        @Override
        public void onClick(View view)
        {
            // Uses the same gate as the first part of asksForRating, without the eligible test.
            if(talank.showCount(screen,totalAdvertiser)==0 && screen.ratedCount<1 && screen.collapseCount<5)
            {
                try{
                    openStorePage(screen, screen.getPackageName());
                    screen.editor = screen.prefs.edit();
                    // "ella" is raised only if openStorePage did not throw. A nonzero "ella" turns
                    // off the eligible and buttonAdvertiser checks from then on.
                    screen.editor.putLong("ella", screen.prefs.getLong("ella", 0)+1);
                    screen.editor.apply();
                    prefs = getSharedPreferences("detected", MODE_PRIVATE);
                    // Keeps ratedCount in step with "ella", so a second press in this instance takes
                    // the else branch.
                    screen.ratedCount++;
                }catch (ActivityNotFoundException e){
                    screen.finish();
                }
            }
            else {
                if ((screen.perth+screen.dust) % 2 == 0 && (config.adapter.toLowerCase().equals(evenLinkAdapter)) || (config.adapter.toLowerCase().equals(linkAdapter))) {
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(linkPrefix + screen.prefs.getString("foregoing", "")));
                    // linkFlags was parsed in onCreate.
                    i.addFlags(linkFlags);
                    try {
                        getSharedPreferences("detected", MODE_PRIVATE).edit().putString("examined", ratingState).apply();
                        screen.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        screen.finish();
                    }
                } else {
                    screen.startActivity(new Intent(screen,  indirectly.class));
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        getSharedPreferences("detected", MODE_PRIVATE).edit().putString("examined", createdState).apply();
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // resumeCount counts resumes of this instance. The first resume, which follows onCreate, is
        // skipped, so only returns to the screen are checked.
        resumeCount++;
        if(resumeCount > 1) {
            boolean staysOpen = false;
            // staysOpen becomes true when "examined" equals waitingState or createdState, or equals
            // shownState while talank.shownAdvertiser equals openingAdvertiser.
            if (getSharedPreferences("detected", MODE_PRIVATE).getString("examined", "").equals(waitingState)) {
                staysOpen = true;
            } else {
                if (getSharedPreferences("detected", MODE_PRIVATE).getString("examined", "").equals(shownState)) {
                    if (talank.shownAdvertiser.equals(openingAdvertiser)) {
                        staysOpen = true;
                    }
                } else {
                    if (getSharedPreferences("detected", MODE_PRIVATE).getString("examined", "").equals(createdState)) {
                        staysOpen = true;
                    }
                }
            }
            if (staysOpen) {
                israeli config = new Gson().fromJson(prefs.getString("nirvan", ""), israeli.class);
                if (config.firstly32 == null) {
                    config.firstly32 = "";
                }
                bishop buttonSlot = new bishop(config.firstly32);
                if (talank.showCount(this, buttonAdvertiser) < buttonSlot.dailyShows && talank.tapCount(this, buttonAdvertiser) < buttonSlot.dailyTaps && prefs.getLong("ella", 0) < 1 && prefs.getBoolean("dodgers", false)) {
                    if (talank.isReady(this)) {
                        // When isReady is true, nothing is shown if talank.preloadAdvertiser already equals
                        // buttonAdvertiser.
                        if (!talank.preloadAdvertiser.equals(buttonAdvertiser)) {
                            talank.release(this);
                            talank.setAdType(buttonSlot.type);
                            talank.preload(buttonSlot.unitId, this,  buttonAdvertiser);
                        }
                    } else {
                        talank.setAdType(buttonSlot.type);
                        talank.preload(buttonSlot.unitId, this,  buttonAdvertiser);
                    }
                }
            }
            // Both branches reset "examined" to createdState. The screen finishes only when nothing
            // matched.
            if(!staysOpen){
                getSharedPreferences("detected", MODE_PRIVATE).edit().putString("examined", createdState).apply();
                finish();
            }else{
                getSharedPreferences("detected", MODE_PRIVATE).edit().putString("examined", createdState).apply();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        talank.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Opens storePagePrefix plus packageName in the first activity of storePackage that can handle it.
     * If none can, webPagePrefix plus packageName goes to any handler. A failed fallback throws
     * ActivityNotFoundException, which presiding catches.
     */
    public void openStorePage(Context c, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storePagePrefix + packageName));
        PackageManager packageManager = c.getPackageManager();
        List<ResolveInfo> resolved = packageManager
                .queryIntentActivities(intent, 0);
        boolean opened = false;
        for (ResolveInfo info : resolved) {
            if (info.activityInfo.applicationInfo.packageName
                    .equals(storePackage)) {
                ActivityInfo activityInfo = info.activityInfo;
                ComponentName name = new ComponentName(
                        activityInfo.applicationInfo.packageName, activityInfo.name);
                // The target starts in its own task, which is reset if needed, and activities
                // above it are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent
                        .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);
                c.startActivity(intent);
                opened = true;
                // Only the first matching activity is used.
                break;
            }
        }
        if (!opened) {
            Intent fallback = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(webPagePrefix + packageName));
            c.startActivity(fallback);
        }
    }
}
