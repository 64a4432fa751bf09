/*
 * Loads and shows interstitial ads from AdMob, Facebook Audience Network or Unity Ads. The network
 * is chosen by comparing adType, which merriam sets, with three type strings that tolkien reads
 * from the "detected" preferences. paddy loads into a first slot and shows the ad as soon as it
 * loads, through optimize. maya preloads into a second slot that ramp checks and digi later shows.
 * Both show paths add one to a per-day "orchestra" counter and either show at once or first start
 * auto, with scalable calling snapshots on RESULT_OK. Click callbacks add to per-day "costing"
 * counters, which spacecraft and teens read back. All state is static, so tolkien and merriam must
 * run before any load or show call.
 */
package com.hd.macro.wallpaper.bestmacrowallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
 * Loads and shows interstitial ads from AdMob, Facebook or Unity and keeps
 * daily show and click counters in shared preferences.
 */
public class talank {

    /**
     * Second AdMob slot: maya fills it, ramp checks it, and snapshots shows it when fromOptimize
     * is false.
     */
    public static com.google.android.gms.ads.InterstitialAd dhipin;
    /**
     * First AdMob slot: paddy fills it, and snapshots shows it when fromOptimize is true.
     */
    private static com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Game id and placement id from maya's "a#b" unit string; visually is the placement that ramp
     * and snapshots query.
     */
    public static String badger = "";
    public static String visually = "";
    /**
     * Game id and placement id split from paddy's unit string; ramp clears both.
     */
    public static String exporter = "";
    public static String wrapper = "";
    private static Activity currentActivity;
    private static InterstitialAd fbInterstitial;
    private static InterstitialAd fbInterstitialSecond;
    /**
     * Lower-cased by merriam but compared with the stored type strings as they are, so those
     * strings must be lower case to match.
     */
    private static String adType;
    private static String lastUnit;
    private static Activity digiActivity;
    /**
     * Chooses the slot in snapshots: true after optimize (paddy's slot), false after digi (maya's
     * slot).
     */
    private static boolean fromOptimize;
    /**
     * Reassigned from whichever activity called last; the async listeners read whatever instance
     * is current when they fire.
     */
    private static SharedPreferences prefs;
    private static String dateDash;
    /**
     * Appended to logged and toasted error text.
     */
    private static String errorSuffix;
    /**
     * Request code for starting auto; scalable only continues when the result carries the same
     * code.
     */
    private static int adRequestCode;
    private static String tubingDefault;
    private static String facebookType;
    private static String adMobType;
    private static String unityType;
    /**
     * Used as the default for string reads and as the replacement for dateDash; it stays null
     * until tolkien runs.
     */
    private static String empty;
    private static com.google.android.gms.ads.AdRequest adRequest;
    private static Context appContext;
    /**
     * Raised by each paddy or maya call; ramp reports not ready while it is still 0.
     */
    private static int loadCount;
    private static Context applicationContext;
    public static String logic;
    public static String gadget;
    /**
     * Advertiser key for paddy's click counters; it is shared, so a newer paddy call changes the
     * key that earlier pending listeners use.
     */
    public static String subsection;
    public static String suhas;

    public static void merriam(String type) {
        // Throws NullPointerException on a null type; every later type check relies on this being
        // set.
        adType = type.toLowerCase();
    }

    /**
     * Init state with default values
     */
    public static void tolkien(Activity context) {
        // facebookType serves as the "already loaded" flag; a missing "gasket" entry yields the
        // empty default, not null, so loading still runs only once.
        if (facebookType == null) {
            prefs = context.getSharedPreferences("detected", 0);
            loadCount = 0;
            empty = "";
            errorSuffix = prefs.getString("suryakanta", empty);
            tubingDefault = prefs.getString("wyndham", empty);
            facebookType = prefs.getString("gasket", empty);
            adMobType = prefs.getString("lowell", empty);
            unityType = prefs.getString("externally", empty);
            // Throws NumberFormatException when the stored "tubing" value, or the "wyndham"
            // fallback, is not a decimal integer, and that leaves the earlier fields set.
            adRequestCode = Integer.parseInt(prefs.getString("tubing", tubingDefault));
            // Needed by every date key below; before tolkien runs, the replace calls get a null
            // target.
            dateDash = "-";
        }
    }

    /**
     * app orchestra count
     */
    public static long spacecraft(Activity context, String advertiser) {
        String orchestra = "orchestra";
        // java.sql.Date prints yyyy-mm-dd, so dropping the dashes gives keys like
        // "orchestrayyyymmddhome" for advertiser "home", and the count starts again at 0 each
        // local day.
        String budget = orchestra + new Date(System.currentTimeMillis()).toString().replace(dateDash, empty) + advertiser;
        prefs = context.getSharedPreferences("detected", 0);
        // Returns 0 when nothing was shown today for this advertiser.
        return Long.valueOf(prefs.getLong(budget, 0));
    }

    /**
     * app costing count
     */
    public static long teens(Activity context, String advertiser) {
        String costing = "costing";
        // Same key scheme as spacecraft, with the "costing" prefix that the click and Unity finish
        // callbacks increment.
        String counting = costing + new Date(System.currentTimeMillis()).toString().replace(dateDash, empty) + advertiser;
        prefs = context.getSharedPreferences("detected", 0);
        return Long.valueOf(prefs.getLong(counting, 0));
    }

    /**
     * value 1 - launches to pass before the first ad
     * value 2 - ad interval
     * value 3 - maximum ads, compared with the stored admins count
     */
    public static Boolean recommends(Activity context, String advertiser, Long orchestra, Long ad, Long daily) {
        // The counter is increased on every call, even when the method then returns false.
        prefs = context.getSharedPreferences("detected", 0);
        SharedPreferences.Editor editor = prefs.edit();
        //get and increase the number of activity launch times
        String akbar = "ratan";
        // The launch key has no date, so launches keep adding up across days.
        String conVar = akbar + advertiser;
        Long launches = prefs.getLong(conVar, 0);
        Long ratan = launches + 1;
        editor.putLong(conVar, launches + 1);
        editor.apply();
        prefs = context.getSharedPreferences("detected", 0);
        String admin = "admins";
        // Only read in this method.
        Long admins = prefs.getLong(admin + advertiser, 0);


        // Counts launches after the first eligible one, so the interval is measured from that
        // launch.
        Long diff = ratan - orchestra - 1;

        // Example with orchestra=2, ad=3, daily=5: launches 1 and 2 return false here; launch 3
        // gives diff 0 and passes; launches 4 and 5 give diff 1 and 2 and fail below; launch 6
        // gives diff 3 and passes.
        if (ratan <= orchestra) {
            return false;
        }
//ad interval
        if (diff % ad != 0) {
            return false;
        }
//not more than the maximum ads
        if (admins >= daily) {
            return false;
        }

        return true;
    }

    /**
     * Loads an ad and shows it as soon as it is loaded.
     */
    public static void paddy(String googleAd, Activity activity, Long dncCount, String orchestra) {

        // Reading prefs before the try lets the catch still test the "instant" flag.
        prefs = activity.getSharedPreferences("detected", 0);
        try {
            // The listeners run later and read these statics, not the parameters.
            currentActivity = activity;
            appContext = activity;
            subsection = orchestra;
            gadget = orchestra;
            lastUnit = lastUnit;
            // Lets ramp tell "never loaded" apart from a failed check.
            loadCount++;
            // If merriam was never called, adType is null and the resulting exception lands in the
            // catch at the end.
            if (adType.equals(adMobType)) {
                adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
                adMobInterstitial.setAdUnitId(googleAd);
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                // Loaded ads go straight to optimize with dncCount as the target, so the paddy
                // path shows without any ramp or digi call.
                adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (adMobInterstitial != null) {
                            optimize(currentActivity, dncCount, orchestra);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        System.out.println(errorCode + errorSuffix);
                        // The "instant" preference gates every toast in this class and is also
                        // passed to Unity as its test-mode flag.
                        if (prefs.getBoolean("instant", false)) {
                            Toast.makeText(appContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                        //record ad tap num
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String date1 = date.replace(dateDash, empty);
                        String catarina = "costing";
                        String costing = catarina + date1 + subsection;
                        editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                        String costing2 = catarina + date1 + prefs.getString("titles", empty);
                        editor.putLong(costing2, prefs.getLong(costing2, 0) + 1); //record ad tap num both
                        editor.apply();
                        // Reloads prefs from the activity stored at load time.
                        prefs = currentActivity.getSharedPreferences("detected", 0);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                adMobInterstitial.loadAd(adRequest);
            }/*===========================FB AD============================*/
            else if (adType.equals(facebookType)) {
                // The unit string is used as the Facebook placement id.
                fbInterstitial = new InterstitialAd(activity, googleAd);
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        System.out.println(adError.getErrorMessage());
                        if (prefs.getBoolean("instant", false)) {
                            Toast.makeText(appContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    // Facebook ads from paddy show here directly, skipping optimize, so they add
                    // no "orchestra" count and never start auto.
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        // Show the ad
                        if (fbInterstitial != null) {
                            fbInterstitial.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        //record ad tap num
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String date1 = date.replace(dateDash, empty);
                        String catarina = "costing";
                        String costing = catarina + date1 + subsection;
                        editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                        String costing2 = catarina + date1 + prefs.getString("titles", empty);
                        editor.putLong(costing2, prefs.getLong(costing2, 0) + 1); //record ad tap num both
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("detected", 0);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                });
                fbInterstitial.loadAd();


            }
            /*===========================Unity Ad============================*/
            else if (adType.equals(unityType)) {
                // The unit string must have the form "gameId#placementId"; any other number of
                // parts goes to the toast in the else branch.
                String array[] = googleAd.split("#");
                exporter = "";
                wrapper = "";
                if (array.length == 2) {
                    exporter = array[0];
                    wrapper = array[1];
                    // If the placement is already ready, it is shown at once, and the listener
                    // that was set last gets its callbacks.
                    if (!UnityAds.isReady(wrapper)) {

                        // This listener shows the ad itself once its placement becomes ready;
                        // readiness of other placements is ignored.
                        IUnityAdsListener activeUnityAdListener = new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) {
                                if (placementId.equals(wrapper)) {
                                    UnityAds.show(currentActivity, wrapper);
                                }
                            }

                            @Override
                            public void onUnityAdsStart(String placementId) {
                            }

                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                                // COMPLETED and ERROR both add to the "costing" counters; SKIPPED
                                // changes nothing.
                                if (result == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String date1 = date.replace(dateDash, empty);
                                    String catarina = "costing";
                                    String costing = catarina + date1 + subsection;
                                    editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                                    String costing2 = catarina + date1 + prefs.getString("titles", empty);
                                    editor.putLong(costing2, prefs.getLong(costing2, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("detected", 0);
                                } else if (result == UnityAds.FinishState.SKIPPED) {

                                } else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String date1 = date.replace(dateDash, empty);
                                    String catarina = "costing";
                                    String costing = catarina + date1 + subsection;
                                    editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                                    String costing2 = catarina + date1 + prefs.getString("titles", empty);
                                    editor.putLong(costing2, prefs.getLong(costing2, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("detected", 0);
                                }

                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                                System.out.println(message);
                                if (prefs.getBoolean("instant", false)) {
                                    Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                                }
                            }
                        };
                        // Initializing with the game id starts loading; the "instant" flag is
                        // passed as Unity's test-mode argument.
                        UnityAds.initialize(currentActivity, exporter, activeUnityAdListener, prefs.getBoolean("instant", false));
                    } else {
                        UnityAds.show(currentActivity, wrapper);
                    }

                } else {
                    // Shows the stored "stupid" message when the Unity unit string is malformed.
                    if (prefs.getBoolean("instant", false)) {
                        Toast.makeText(appContext, prefs.getString("stupid", empty), Toast.LENGTH_LONG).show();
                    }
                }
            }

        } catch (Exception e) {
            System.out.println(e.getMessage());
            if (prefs.getBoolean("instant", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Preload ad when you know you need to display it within a while
     */
    public static void maya(String googleAd, Activity activity, String advertiser) {

        // Same setup as paddy, but ads are only loaded here; showing waits for ramp and digi.
        prefs = activity.getSharedPreferences("detected", 0);
        try {
            currentActivity = activity;
            appContext = activity;
            lastUnit = lastUnit;
            // logic keys the tap counters of this slot's AdMob, Facebook and Unity listeners.
            logic = advertiser;
            gadget = advertiser;
            // Shares the counter with paddy, so ramp passes after a load from either method.
            loadCount++;
            if (adType.equals(adMobType)) {
                dhipin = new com.google.android.gms.ads.InterstitialAd(activity);
                dhipin.setAdUnitId(googleAd);
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                // onAdLoaded does nothing, so the ad stays in dhipin until digi routes to
                // snapshots.
                dhipin.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("felony", errorCode + errorSuffix);
                        if (prefs.getBoolean("instant", false)) {
                            Toast.makeText(appContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    // Same tap counting as paddy's, keyed by logic instead of subsection.
                    @Override
                    public void onAdLeftApplication() {
                        //record ad tap num
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String date1 = date.replace(dateDash, empty);
                        String catarina = "costing";
                        String costing = catarina + date1 + logic;
                        editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                        String costing2 = catarina + date1 + prefs.getString("titles", empty);
                        editor.putLong(costing2, prefs.getLong(costing2, 0) + 1); //record ad tap num both
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("detected", 0);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                dhipin.loadAd(adRequest);
            }/*===========================FB AD============================*/
            else if (adType.equals(facebookType)) {
                // Kept apart from fbInterstitial so that a paddy load does not replace the
                // preloaded ad.
                fbInterstitialSecond = new InterstitialAd(activity, googleAd);
                fbInterstitialSecond.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback

                        Log.e("felony", adError.getErrorMessage() + errorSuffix);
                        if (prefs.getBoolean("instant", false)) {
                            Toast.makeText(appContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        //record ad tap num
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String date1 = date.replace(dateDash, empty);
                        String catarina = "costing";
                        String costing = catarina + date1 + logic;
                        editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                        String costing2 = catarina + date1 + prefs.getString("titles", empty);
                        editor.putLong(costing2, prefs.getLong(costing2, 0) + 1); //record ad tap num both
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("detected", 0);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                });
                fbInterstitialSecond.loadAd();


            }
            /*===========================Unity Ad============================*/
            else if (adType.equals(unityType)) {
                // Same "gameId#placementId" format as in paddy; a malformed string here is
                // silently ignored.
                String array[] = googleAd.split("#");
                badger = "";
                visually = "";
                if (array.length == 2) {
                    badger = array[0];
                    visually = array[1];
                    // When the placement is already ready, nothing is done, and ramp later sees it
                    // as ready.
                    if (!UnityAds.isReady(visually)) {
                        // Unlike paddy's listener, this one never shows on ready; showing happens
                        // in snapshots.
                        IUnityAdsListener activeUnityAdListener = new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) {
                            }

                            @Override
                            public void onUnityAdsStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                                // COMPLETED and ERROR both add to the counters keyed by logic;
                                // SKIPPED changes nothing.
                                if (result == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String date1 = date.replace(dateDash, empty);
                                    String catarina = "costing";
                                    String costing = catarina + date1 + logic;
                                    editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                                    String costing2 = catarina + date1 + prefs.getString("titles", empty);
                                    editor.putLong(costing2, prefs.getLong(costing2, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("detected", 0);
                                } else if (result == UnityAds.FinishState.SKIPPED) {

                                } else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String date1 = date.replace(dateDash, empty);
                                    String catarina = "costing";
                                    String costing = catarina + date1 + logic;
                                    editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                                    String costing2 = catarina + date1 + prefs.getString("titles", empty);
                                    editor.putLong(costing2, prefs.getLong(costing2, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("detected", 0);
                                }

                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                                System.out.println(message);
                                if (prefs.getBoolean("instant", false)) {
                                    Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                                }
                            }
                        };
                        UnityAds.initialize(currentActivity, badger, activeUnityAdListener, prefs.getBoolean("instant", false));
                    }
                }
            }
            /*===========================others============================*/
            else {
                if (prefs.getBoolean("instant", false)) {
                    Toast.makeText(appContext, appContext.getSharedPreferences("detected", 0).getString("stupid", empty), Toast.LENGTH_LONG).show();
                }
            }

        } catch (Exception e) {
            System.out.println(e.getMessage());
            Log.e("felony", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("instant", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Check is the ads ready to show
     *
     * @param activity used to check current activity is the same as the one that loaded the ad
     * @return true if the ad loaded by maya can be shown
     */
    public static boolean ramp(Activity activity) {
        // False until paddy or maya has stored an activity.
        if (currentActivity == null) {
            return false;
        }
        if (activity == null) {
            return false;
        }
        prefs = activity.getSharedPreferences("detected", 0);
        // Compares class names only, so a new instance of the same activity class still counts as
        // the same.
        if (!currentActivity.getLocalClassName().equals(activity.getLocalClassName())) {
            return false;
            // activity not the same
        }
        try {
            if (loadCount == 0) {
                return false;
            }
            if (adType.equals(adMobType)) {
                if (dhipin == null) {
                    return false;
                }
                // isLoaded is false while a load is pending or after it failed.
                return dhipin.isLoaded();
            } else if (adType.equals(facebookType)) {
                if (fbInterstitialSecond == null) {
                    return false;
                }
                return fbInterstitialSecond.isAdLoaded();
            } else if (adType.equals(unityType)) {
                // clear the ids set by paddy
                exporter = "";
                wrapper = "";
                // Asks Unity about maya's placement only; paddy's placement is not considered.
                boolean yes = UnityAds.isReady(visually);
                return yes;
            } else {
                // An unknown adType is reported as not ready.
                if (prefs.getBoolean("instant", false)) {
                    Toast.makeText(activity, prefs.getString("stupid", empty), Toast.LENGTH_LONG).show();
                }
                return false;
            }
        } catch (Exception e) {
            Log.e("felony", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("instant", false)) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            return false;
        }

    }

    /**
     * show ad if ad is ready
     */
    public static void digi(Activity activity, long target, String advertiser) {
        prefs = activity.getSharedPreferences("detected", 0);
        // Set before the try so that snapshots uses maya's slot even when a failure occurs later.
        fromOptimize = false;
        try {
            digiActivity = activity;
            applicationContext = activity.getApplicationContext();

            //when ad is loaded but user opened another activity
            if (!currentActivity.getLocalClassName().equals(digiActivity.getLocalClassName())) {
                // Bails out without counting a show when the user has moved to another activity
                // class.
                if (prefs.getBoolean("instant", false)) {
                    Toast.makeText(applicationContext, prefs.getString("disciples", empty), Toast.LENGTH_LONG).show();
                }
                return;
            }

            suhas = advertiser;
            SharedPreferences.Editor editor = prefs.edit();
            String date = new Date(System.currentTimeMillis()).toString();
            String date1 = date.replace(dateDash, empty);
            String placement = "orchestra";
            String orchestra = placement + date1 + advertiser;
            // The show is counted before anything is displayed, both for this advertiser and for
            // the "titles" value.
            editor.putLong(orchestra, prefs.getLong(orchestra, 0) + 1);
            String orchestra2 = placement + date1 + prefs.getString("titles", empty);
            editor.putLong(orchestra2, prefs.getLong(orchestra2, 0) + 1);
            editor.apply();
            prefs = activity.getSharedPreferences("detected", 0);

            // A nonzero target passes through auto first; snapshots then runs only if scalable
            // receives adRequestCode with RESULT_OK.
            if (target != 0) {
                Intent intent = new Intent(applicationContext, auto.class);
                intent.putExtra("beasts", target);
                intent.putExtra("haha", prefs.getString("haha", empty));
                digiActivity.startActivityForResult(intent, adRequestCode);
            } else {
                // A target of 0 shows the ad at once.
                snapshots();
            }
        } catch (Exception e) {
            Log.e("felony", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("instant", false)) {
                Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Counts the show and displays the ad loaded by paddy, through auto first when target is not 0
     */
    public static void optimize(Activity activity, long target, String advertiser) {
        prefs = activity.getSharedPreferences("detected", 0);
        // Selects paddy's slot in snapshots.
        fromOptimize = true;
        try {
            suhas = advertiser;
            SharedPreferences.Editor editor = prefs.edit();
            String date = new Date(System.currentTimeMillis()).toString();
            String date1 = date.replace(dateDash, empty);
            String placement = "orchestra";
            String orchestra = placement + date1 + advertiser;
            editor.putLong(orchestra, prefs.getLong(orchestra, 0) + 1);
            String orchestra2 = placement + date1 + prefs.getString("titles", empty);
            editor.putLong(orchestra2, prefs.getLong(orchestra2, 0) + 1);
            editor.apply();
            prefs = activity.getSharedPreferences("detected", 0);

            if (target != 0) {
                // Stores the "lodge" value under "examined" before auto starts; snapshots
                // overwrites it with the "kindness" value just before showing.
                prefs.edit().putString("examined", prefs.getString("lodge", empty)).apply();

                // Uses the context and activity stored by paddy, not the activity parameter.
                Intent intent = new Intent(appContext, auto.class);
                intent.putExtra("beasts", target);
                intent.putExtra("haha", prefs.getString("haha", empty));
                currentActivity.startActivityForResult(intent, adRequestCode);
            } else {
                snapshots();
            }
        } catch (Exception e) {
            // Unlike digi, a failure here is not logged, only toasted when enabled.
            if (prefs.getBoolean("instant", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * recycle memory
     */
    public static void pace(Activity activity) {
        try {
            if (adType != null) {
                // AdMob slots are only dropped, while Facebook ads are destroyed; Unity needs no
                // cleanup here.
                if (adType.equals(adMobType)) {
                    if (dhipin != null) {
                        dhipin = null;
                    }
                    if (adMobInterstitial != null) {
                        adMobInterstitial = null;
                    }
                } else if (adType.equals(facebookType)) {
                    if (fbInterstitialSecond != null) {
                        fbInterstitialSecond.destroy();
                    }
                    if (fbInterstitial != null) {
                        fbInterstitial.destroy();
                    }
                }
                else if (!adType.equals(unityType)) {
                    if (prefs.getBoolean("instant", false)) {
                        Toast.makeText(activity, prefs.getString("stupid", empty), Toast.LENGTH_LONG).show();
                    }
                }
            }

        } catch (Exception e) {
            Log.e("felony", e.getMessage());
            if (prefs.getBoolean("instant", false)) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    static void scalable(int requestCode, int resultCode, Intent data) {
        // Meant to receive activity results; any other request code, or a result other than
        // RESULT_OK, leaves the ad unshown.
        if (requestCode == adRequestCode && resultCode == Activity.RESULT_OK) {
            snapshots();
        }
    }

    /**
     * Depends on prefs, adType and fromOptimize set by an earlier digi or optimize call.
     */
    static void snapshots() {
        try {
            // Each branch writes this "kindness" value under "examined" right before calling show.
            String lodge = prefs.getString("kindness", empty);
            if (adType.equals(adMobType)) {
                // When the chosen slot is null, nothing happens and no message appears.
                if (fromOptimize && adMobInterstitial != null) {
                    prefs.edit().putString("examined", lodge).apply();
                    adMobInterstitial.show();
                } else if (!fromOptimize && dhipin != null) {
                    prefs.edit().putString("examined", lodge).apply();
                    dhipin.show();
                }
            } else if (adType.equals(facebookType)) {
                if (fromOptimize && fbInterstitial != null) {
                    prefs.edit().putString("examined", lodge).apply();
                    fbInterstitial.show();
                } else if (!fromOptimize && fbInterstitialSecond != null) {
                    prefs.edit().putString("examined", lodge).apply();
                    fbInterstitialSecond.show();
                }
            } else if (adType.equals(unityType)) {
                // Unity shows without a readiness check; the placement comes from paddy (wrapper)
                // or maya (visually).
                if (fromOptimize) {

                    prefs.edit().putString("examined", lodge).apply();
                    UnityAds.show(currentActivity, wrapper);
                } else {

                    prefs.edit().putString("examined", lodge).apply();
                    UnityAds.show(currentActivity, visually);
                }
            } else {
                // Reached when adType matches none of the three stored type strings.
                if (prefs.getBoolean("instant", false)) {
                    Toast.makeText(applicationContext, prefs.getString("stupid", empty), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Failures during show are logged under the "felony" tag and toasted only when
            // "instant" is set.
            Log.e("felony", e.getMessage());
            if (prefs.getBoolean("instant", false)) {
                Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
