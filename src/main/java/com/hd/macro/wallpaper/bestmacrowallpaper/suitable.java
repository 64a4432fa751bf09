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
    String located;
    String encoded, chakshu;
    String symbolic, brown, stimulus;
    String suneet, agnikumara, murad, tours;
    String courier, clone, drug, winds, charlie;

    int rajat;
    String kiwi, bobby, ibid, lars, haamid, mccoy, entire;
    SharedPreferences.Editor swimsuit;
    Button antigen, catalan;
    private InterstitialAd omar;
    long fidaa, liability = 0, perth, salvador = 0, plots, dust, trout = 0, receiver;
    SharedPreferences nascar;

    israeli k = new israeli();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.setDefaultValues(this, "detected", MODE_PRIVATE, R.xml.detected, false);
        nascar = getSharedPreferences("detected", MODE_PRIVATE);
        located= nascar.getString("garcia", "");
        kiwi= nascar.getString("hinge", "");
        murad= nascar.getString("sheldon", "");
        agnikumara= nascar.getString("lodge", "");
        entire= nascar.getString("kindness", "");
        chakshu= nascar.getString("fred", "");
        encoded= nascar.getString("titles", "");
        symbolic= nascar.getString("insect", "");
        brown= nascar.getString("race", "");
        stimulus= nascar.getString("invaluable", "");
        tours= "";
        consisted= nascar.getString("suryakanta", "");
        bobby= nascar.getString("passport", "");
        ibid= nascar.getString("exceeds", "");
        lars= nascar.getString("mohul", "");
        mccoy= nascar.getString("strapon", "");
        haamid= nascar.getString("stroll", "");
        suneet= nascar.getString("grave", "");
        courier= nascar.getString("departing", "");
        clone= nascar.getString("bail", "");
        drug= nascar.getString("ministers", "");
        winds= nascar.getString("bracelets", "");
        charlie= nascar.getString("maternity", "");
        adequate= nascar.getString("searched", "");
        // The stored "feared" value, or charlie when it is absent, must be a decimal int.
        // Otherwise Integer.parseInt throws NumberFormatException and onCreate stops here. The
        // result is later used as intent flags.
        rajat= Integer.parseInt(nascar.getString("feared", charlie));
        SharedPreferences pref = getSharedPreferences("detected", MODE_PRIVATE);
        // "examined" is set back to located on create, on destroy and on every later resume.
        // onResume compares it with agnikumara, entire and located to choose its path.
        pref.edit().putString("examined", located).apply();

        boolean eligible;
        // Gson returns null for an empty string, so "nirvan" must hold a JSON object before this
        // screen opens. Otherwise reading dave.firstly31 throws NullPointerException.
        israeli dave = new Gson().fromJson(nascar.getString("nirvan", ""), israeli.class);
        perth= nascar.getLong("quarterly", 0);
        dust= nascar.getLong("eternity", 0);
        plots= nascar.getLong("saloon", 0);
        salvador= nascar.getLong("boarding", 0);
        trout= nascar.getLong("occult", 0);
        receiver= nascar.getLong("ella", 0);
        fidaa= nascar.getLong("bore", 0);
        setContentView(R.layout.tyre);
        antigen = (Button) findViewById(R.id.filme);
        antigen.setText(nascar.getString("crisis", ""));
        catalan = (Button) findViewById(R.id.mohamad);
        catalan.setText(nascar.getString("designing", ""));
        antigen.setOnClickListener(new presiding(this));
        catalan.setOnClickListener(new germany(this));
        final Button trading = (Button) findViewById(R.id.foundry);
        final RatingBar salt = (RatingBar) findViewById(R.id.thirugnanam);
        salt.setVisibility(View.GONE);
        trading.setOnClickListener(new colorful(this));

        // bishop is given an empty string rather than null when firstly31 is missing.
        if (dave.firstly31 == null){dave.firstly31 = "";}
        talank.init(this);
        bishop immediate = new bishop(dave.firstly31);
        // eligible needs both kiwi counts below immediate.unicode and immediate.mono, "ella" still
        // zero, "dodgers" set, and talank.recommends true.
        eligible = talank.showCount(this, kiwi) < immediate.unicode && talank.tapCount(this, kiwi) < immediate.mono && nascar.getLong("ella", 0) < 1 && nascar.getBoolean("dodgers", false) && talank.recommends(this, kiwi, immediate.cactus,immediate.adjoining,immediate.initiative);
        // conversations holds only when showCount for encoded is zero and eligible is false.
        boolean conversations = talank.showCount(this, encoded)==0 && !(eligible);
        // After five collapses counted in fidaa, or once receiver is nonzero, the "translated"
        // text is shown instead.
        if (conversations && receiver < 1 && fidaa < 5) {
            ((TextView) findViewById(R.id.marry)).setText(nascar.getString("yamaha", ""));
            salt.setVisibility(View.VISIBLE);
            dave = new Gson().fromJson(nascar.getString("nirvan", ""), israeli.class);
            if (dave.firstly32 == null){dave.firstly32 = "";}
            bishop necessarily = new bishop(dave.firstly32);
            // Example: plots 10 plus salvador 6 gives 16, which is over 15, and perth plus dust of
            // 2 is over 1. That meets the second alternative whatever dave.fabrics and
            // dave.norfolk hold.
            if (((!nascar.getBoolean("dodgers", false) || talank.showCount(this, encoded) == 0) && perth+dust > dave.fabrics && (dave.norfolk.equals(adequate))) ||
                    (plots+salvador> 15 && perth+dust> 1)) {
                Button board = (Button) findViewById(R.id.mohamad);
                board.setVisibility(View.GONE);
                Button yard = (Button) findViewById(R.id.filme);
                RelativeLayout.LayoutParams compounds = (RelativeLayout.LayoutParams) yard.getLayoutParams();
                // Passing 0 removes the right-alignment rule so that CENTER_IN_PARENT takes
                // effect.
                compounds.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                compounds.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                yard.setLayoutParams(compounds);
                swimsuit = nascar.edit();
                // The stored "bore" and the in-memory fidaa are raised together so the cap of 5
                // holds across launches.
                swimsuit.putLong("bore", nascar.getLong("bore", 0) + 1);
                swimsuit.apply();
                nascar = getSharedPreferences("detected", MODE_PRIVATE);
                fidaa++;
            }
        } else {
            ((TextView) findViewById(R.id.marry)).setText(nascar.getString("translated", ""));
        }
        ((TextView) findViewById(R.id.dentist)).setText(nascar.getString("stickers", ""));
        ((TextView) findViewById(R.id.samar)).setText(nascar.getString("repayment", ""));
        if (eligible) {
            talank.setAdType(immediate.asks);
            talank.loadAndShow(immediate.combining, this, immediate.shinedown, kiwi);
        }


        // dave may have been parsed again inside the branch above, so firstly32 is checked again
        // here.
        if (dave.firstly32 == null){dave.firstly32 = "";}
        bishop incoming2 = new bishop(dave.firstly32);
        if (talank.showCount(this, murad) < incoming2.unicode && talank.tapCount(this, murad) <incoming2.mono && nascar.getLong("ella", 0) < 1 && nascar.getBoolean("dodgers", false)) {
            talank.setAdType(incoming2.asks);
            talank.preload(incoming2.combining, this,  murad);
        }
    }

    /**
     * Closes the screen.
     */
    class colorful implements View.OnClickListener{
        final suitable playground;
        colorful(suitable _ctx) {
            playground = _ctx;
        }

        @Override
        public void onClick(View view) {
            playground.finish();
        }
    }
    /**
     * Evaluates the murad condition at click time, because "ella" may have changed since onCreate.
     * The screen finishes when the condition fails or isReady is false.
     */
    class germany implements View.OnClickListener{
        final suitable playground;
        germany(suitable _ctx) {
            playground = _ctx;
        }

        @Override
        public void onClick(View view) {
            israeli dave = new Gson().fromJson(nascar.getString("nirvan", ""), israeli.class);
            if (dave.firstly32 == null){dave.firstly32 = "";}
            bishop incoming2 = new bishop(dave.firstly32);
            if ((talank.showCount(playground, murad) < incoming2.unicode && talank.tapCount(playground, murad) <incoming2.mono && nascar.getLong("ella", 0) < 1 && nascar.getBoolean("dodgers", false) && talank.recommends(playground, murad, incoming2.cactus,incoming2.adjoining,incoming2.initiative))) {
                if (talank.isReady(playground)) {
                    talank.showPreloaded(playground,  incoming2.shinedown, murad);
                } else {
                    playground.finish();
                }
            } else {
                playground.finish();
            }
        }
    }
    /**
     * staple is parsed once, when this listener is built in onCreate.
     */
    class presiding implements View.OnClickListener{
        final suitable avatar;
        presiding(suitable _ctx) {
            avatar = _ctx;
        }
        israeli staple = new Gson().fromJson(nascar.getString("nirvan", ""), israeli.class);
        @Override
        public void onClick(View view)
        {
            // Uses the same gate as the first part of conversations, without the eligible test.
            if(talank.showCount(avatar,encoded)==0 && avatar.receiver<1 && avatar.fidaa<5)
            {
                try{
                    instructed(avatar, avatar.getPackageName());
                    avatar.swimsuit = avatar.nascar.edit();
                    // "ella" is raised only if instructed did not throw. A nonzero "ella" turns
                    // off the eligible and murad checks from then on.
                    avatar.swimsuit.putLong("ella", avatar.nascar.getLong("ella", 0)+1);
                    avatar.swimsuit.apply();
                    nascar = getSharedPreferences("detected", MODE_PRIVATE);
                    // Keeps receiver in step with "ella", so a second press in this instance takes
                    // the else branch.
                    avatar.receiver++;
                }catch (ActivityNotFoundException e){
                    avatar.finish();
                }
            }
            else {
                if ((avatar.perth+avatar.dust) % 2 == 0 && (staple.adapter.toLowerCase().equals(symbolic)) || (staple.adapter.toLowerCase().equals(brown))) {
                    Intent i = new Intent("android.intent.action.VIEW",
                            Uri.parse(drug + avatar.nascar.getString("foregoing", "")));
                    // rajat was parsed in onCreate.
                    i.addFlags(rajat);
                    try {
                        SharedPreferences pref = getSharedPreferences("detected", MODE_PRIVATE);
                        pref.edit().putString("examined", chakshu).apply();
                        avatar.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        avatar.finish();
                    }
                } else {
                    avatar.startActivity(new Intent(avatar,  indirectly.class));
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        SharedPreferences pref = getSharedPreferences("detected", MODE_PRIVATE);
        pref.edit().putString("examined", located).apply();
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // liability counts resumes of this instance. The first resume, which follows onCreate, is
        // skipped, so only returns to the screen are checked.
        liability++;
        long humour = liability;
        if(liability > 1) {
            boolean commercial = false;
            if (liability > 1) {
                // commercial becomes true when "examined" equals agnikumara or located, or equals
                // entire while talank.shownAdvertiser equals kiwi.
                if (getSharedPreferences("detected", MODE_PRIVATE).getString("examined", "").equals(agnikumara)) {
                        commercial = true;
                    } else {
                        if (getSharedPreferences("detected", MODE_PRIVATE).getString("examined", "").equals(entire)) {
                            if (talank.shownAdvertiser.equals(kiwi)) {
                                commercial = true;
                            } else {
                                talank.shownAdvertiser.equals(murad);
                            }
                        } else {
                            if (getSharedPreferences("detected", MODE_PRIVATE).getString("examined", "").equals(located)) {
                                commercial = true;
                            }
                        }
                }
            }
            if (commercial) {
                israeli generous = new Gson().fromJson(nascar.getString("nirvan", ""), israeli.class);
                if (generous.firstly32 == null) {
                    generous.firstly32 = "";
                }
                bishop incoming2 = new bishop(generous.firstly32);
                if (talank.showCount(this, murad) < incoming2.unicode && talank.tapCount(this, murad) < incoming2.mono && nascar.getLong("ella", 0) < 1 && nascar.getBoolean("dodgers", false)) {
                    if (talank.isReady(this)) {
                        // When isReady is true, nothing is shown if talank.preloadAdvertiser already equals
                        // murad.
                        if (!talank.preloadAdvertiser.equals(murad)) {
                            talank.release(this);
                            talank.setAdType(incoming2.asks);
                            talank.preload(incoming2.combining, this,  murad);
                        }
                    } else {
                        talank.setAdType(incoming2.asks);
                        talank.preload(incoming2.combining, this,  murad);
                    }
                }
            }
            // Both branches reset "examined" to located. The screen finishes only when nothing
            // matched.
            if(!commercial){
                SharedPreferences pref = getSharedPreferences("detected", MODE_PRIVATE);
                pref.edit().putString("examined", located).apply();
                finish();
            }else{
                SharedPreferences pref = getSharedPreferences("detected", MODE_PRIVATE);
                pref.edit().putString("examined", located).apply();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        talank.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Opens courier plus implicd in the first activity of the stimulus package that can handle it.
     * If none can, clone plus implicd goes to any handler. A failed fallback throws
     * ActivityNotFoundException, which presiding catches.
     */
    public void instructed(Context c, String implicd) {
        Intent recognition = new Intent(Intent.ACTION_VIEW, Uri.parse(courier + implicd));
        PackageManager opportunity = c.getPackageManager();
        List<ResolveInfo> resolved = opportunity
                .queryIntentActivities(recognition, 0);
        boolean spec = false;
        for (ResolveInfo join : resolved) {
            if (join.activityInfo.applicationInfo.packageName
                    .equals(stimulus)) {
                ActivityInfo activityInfo = join.activityInfo;
                ComponentName name = new ComponentName(
                        activityInfo.applicationInfo.packageName, activityInfo.name);
                // The target starts in its own task, which is reset if needed, and activities
                // above it are cleared.
                recognition.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                recognition
                        .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                recognition
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                recognition.setComponent(name);
                c.startActivity(recognition);
                spec = true;
                // Only the first matching activity is used.
                break;
            }
        }
        if (!spec) {
            Intent fallback = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(clone + implicd));
            c.startActivity(fallback);
        }
    }
}
