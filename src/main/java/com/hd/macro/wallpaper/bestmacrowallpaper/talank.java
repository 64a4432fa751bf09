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

    public static com.google.android.gms.ads.InterstitialAd adMobInterstitialSecond;
    private static com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public static String unityGameIdSecond = "";
    public static String unityPlacementSecond = "";
    public static String unityGameId = "";
    public static String unityPlacement = "";
    private static Activity currentActivity;
    private static InterstitialAd fbInterstitial;
    private static InterstitialAd fbInterstitialSecond;
    private static String adType;
    private static Activity showingActivity;
    private static boolean fromShowLoaded;
    private static SharedPreferences prefs;
    private static String dateDash;
    private static String errorSuffix;
    private static int adRequestCode;
    private static String requestCodeDefault;
    private static String facebookType;
    private static String adMobType;
    private static String unityType;
    private static String empty;
    private static com.google.android.gms.ads.AdRequest adRequest;
    private static Context loadContext;
    private static int loadCount;
    private static Context applicationContext;
    public static String preloadAdvertiser;
    public static String lastAdvertiser;
    public static String loadAdvertiser;
    public static String shownAdvertiser;

    /**
     * Lower-cased so it can be compared with equals against the type names stored in preferences;
     * those names must already be lower-case to match. Must be called before loadAndShow, preload, isReady or
     * showWaitingAd, which all dereference adType.
     */
    public static void setAdType(String type) {
        adType = type.toLowerCase();
    }

    /**
     * Init state with default values
     */
    public static void init(Activity context) {
        // facebookType is null only until the first call, so preferences are read once per process
        // and later calls change nothing. init must run before any counter method, because
        // dateDash is null until then and String.replace throws on a null target.
        if (facebookType == null) {
            prefs = context.getSharedPreferences("detected", Context.MODE_PRIVATE);
            loadCount = 0;
            empty = "";
            errorSuffix = prefs.getString("suryakanta", empty);
            requestCodeDefault = prefs.getString("wyndham", empty);
            facebookType = prefs.getString("gasket", empty);
            adMobType = prefs.getString("lowell", empty);
            unityType = prefs.getString("externally", empty);
            // Throws NumberFormatException if neither the stored "tubing" value nor the "wyndham"
            // default is a decimal integer. The result is the request code that onActivityResult matches.
            adRequestCode = Integer.parseInt(prefs.getString("tubing", requestCodeDefault));
            dateDash = "-";
        }
    }

    /**
     * app orchestra count
     */
    public static long showCount(Activity context, String advertiser) {
        // java.sql.Date prints yyyy-mm-dd, so removing the dashes leaves eight digits. The key
        // changes every day, which makes every count here a per-day count that starts again at 0.
        String key = "orchestra" + new Date(System.currentTimeMillis()).toString().replace(dateDash, empty) + advertiser;
        prefs = context.getSharedPreferences("detected", Context.MODE_PRIVATE);
        // Counts shows for this advertiser today, as written by showPreloaded and showLoaded.
        return prefs.getLong(key, 0);
    }

    /**
     * app costing count
     */
    public static long tapCount(Activity context, String advertiser) {
        String key = "costing" + new Date(System.currentTimeMillis()).toString().replace(dateDash, empty) + advertiser;
        prefs = context.getSharedPreferences("detected", Context.MODE_PRIVATE);
        // Counts taps for this advertiser today, as written by the click and finish listeners.
        return prefs.getLong(key, 0);
    }

    /**
     * value 1 - launches to pass before the first ad
     * value 2 - ad interval
     * value 3 - maximum ads, compared with the stored admins count
     */
    public static Boolean recommends(Activity context, String advertiser, Long launchesBeforeFirstAd, Long adInterval, Long maximumAds) {
        prefs = context.getSharedPreferences("detected", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        //get and increase the number of activity launch times
        String launchKey = "ratan" + advertiser;
        Long launches = prefs.getLong(launchKey, 0);
        Long launch = launches + 1;
        editor.putLong(launchKey, launches + 1);
        editor.apply();
        prefs = context.getSharedPreferences("detected", Context.MODE_PRIVATE);
        Long admins = prefs.getLong("admins" + advertiser, 0);


        // Launches after the first allowed one. For example, with launchesBeforeFirstAd 2 and adInterval 3, launches 1
        // and 2 return false, launch 3 gives diff 0 and passes, and after it only launches 6, 9
        // and so on pass.
        Long diff = launch - launchesBeforeFirstAd - 1;

        if (launch <= launchesBeforeFirstAd) {
            return false;
        }
//ad interval
        if (diff % adInterval != 0) {
            return false;
        }
//not more than the maximum ads
        if (admins >= maximumAds) {
            return false;
        }

        return true;
    }

    /**
     * Loads an ad and shows it as soon as it is loaded.
     */
    public static void loadAndShow(String unitId, Activity activity, Long countdown, String advertiser) {

        // Everything from here on writes shared static state. A later loadAndShow or preload call replaces
        // currentActivity, the ad objects and the Unity ids used by callbacks that are still
        // pending.
        prefs = activity.getSharedPreferences("detected", Context.MODE_PRIVATE);
        try {
            currentActivity = activity;
            loadContext = activity;
            loadAdvertiser = advertiser;
            lastAdvertiser = advertiser;
            // loadCount is never reset, so after one load isReady no longer rejects on it.
            loadCount++;
            // The first type name that matches wins. If no name matches, loadAndShow does nothing and
            // does not raise a toast.
            if (adType.equals(adMobType)) {
                adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
                adMobInterstitial.setAdUnitId(unitId);
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (adMobInterstitial != null) {
                            // The AdMob ad is not shown here directly. It goes through showLoaded so
                            // that the show is counted and the auto step can run first.
                            showLoaded(currentActivity, countdown, advertiser);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        System.out.println(errorCode + errorSuffix);
                        // Toasts appear only when the "instant" debug flag is set. Otherwise
                        // errors only go to standard output.
                        if (prefs.getBoolean("instant", false)) {
                            Toast.makeText(loadContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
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
                        String day = date.replace(dateDash, empty);
                        String prefix = "costing";
                        String costing = prefix + day + loadAdvertiser;
                        editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                        String costing2 = prefix + day + prefs.getString("titles", empty);
                        editor.putLong(costing2, prefs.getLong(costing2, 0) + 1); //record ad tap num both
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("detected", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                adMobInterstitial.loadAd(adRequest);
            }/*===========================FB AD============================*/
            else if (adType.equals(facebookType)) {
                fbInterstitial = new InterstitialAd(activity, unitId);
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
                            Toast.makeText(loadContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        // Show the ad
                        if (fbInterstitial != null) {
                            // This path shows the ad at once. Unlike AdMob, it does not pass
                            // through showLoaded, so no show is counted.
                            fbInterstitial.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        //record ad tap num
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String day = date.replace(dateDash, empty);
                        String prefix = "costing";
                        String costing = prefix + day + loadAdvertiser;
                        editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                        String costing2 = prefix + day + prefs.getString("titles", empty);
                        editor.putLong(costing2, prefs.getLong(costing2, 0) + 1); //record ad tap num both
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("detected", Context.MODE_PRIVATE);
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
                // unitId must look like "gameId#placementId". Anything that does not split into
                // exactly two parts is rejected below.
                String array[] = unitId.split("#");
                unityGameId = "";
                unityPlacement = "";
                if (array.length == 2) {
                    unityGameId = array[0];
                    unityPlacement = array[1];
                    // If the placement is already ready, it is shown at once, and the listener
                    // that was set last gets its callbacks.
                    if (!UnityAds.isReady(unityPlacement)) {

                        IUnityAdsListener activeUnityAdListener = new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) {
                                // Only the placement requested here is shown. Ready events for
                                // other placements are ignored.
                                if (placementId.equals(unityPlacement)) {
                                    UnityAds.show(currentActivity, unityPlacement);
                                }
                            }

                            @Override
                            public void onUnityAdsStart(String placementId) {
                            }

                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                                // Completed and errored finishes both count as taps. Skipped
                                // finishes do not.
                                if (result == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String day = date.replace(dateDash, empty);
                                    String prefix = "costing";
                                    String costing = prefix + day + loadAdvertiser;
                                    editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                                    String costing2 = prefix + day + prefs.getString("titles", empty);
                                    editor.putLong(costing2, prefs.getLong(costing2, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("detected", Context.MODE_PRIVATE);
                                } else if (result == UnityAds.FinishState.SKIPPED) {

                                } else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String day = date.replace(dateDash, empty);
                                    String prefix = "costing";
                                    String costing = prefix + day + loadAdvertiser;
                                    editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                                    String costing2 = prefix + day + prefs.getString("titles", empty);
                                    editor.putLong(costing2, prefs.getLong(costing2, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("detected", Context.MODE_PRIVATE);
                                }

                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                                System.out.println(message);
                                if (prefs.getBoolean("instant", false)) {
                                    Toast.makeText(loadContext, message, Toast.LENGTH_LONG).show();
                                }
                            }
                        };
                        // The last argument turns on Unity test mode whenever the "instant" flag
                        // is set.
                        UnityAds.initialize(currentActivity, unityGameId, activeUnityAdListener, prefs.getBoolean("instant", false));
                    } else {
                        UnityAds.show(currentActivity, unityPlacement);
                    }

                } else {
                    if (prefs.getBoolean("instant", false)) {
                        Toast.makeText(loadContext, prefs.getString("stupid", empty), Toast.LENGTH_LONG).show();
                    }
                }
            }

        } catch (Exception e) {
            System.out.println(e.getMessage());
            if (prefs.getBoolean("instant", false)) {
                Toast.makeText(loadContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Preload ad when you know you need to display it within a while
     */
    public static void preload(String unitId, Activity activity, String advertiser) {

        prefs = activity.getSharedPreferences("detected", Context.MODE_PRIVATE);
        try {
            currentActivity = activity;
            loadContext = activity;
            // preloadAdvertiser keys the tap counters of this slot's AdMob, Facebook and Unity listeners.
            preloadAdvertiser = advertiser;
            lastAdvertiser = advertiser;
            loadCount++;
            if (adType.equals(adMobType)) {
                adMobInterstitialSecond = new com.google.android.gms.ads.InterstitialAd(activity);
                // Stored in the public field adMobInterstitialSecond so that isReady and showWaitingAd can check and show
                // this ad later.
                adMobInterstitialSecond.setAdUnitId(unitId);
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                adMobInterstitialSecond.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("felony", errorCode + errorSuffix);
                        if (prefs.getBoolean("instant", false)) {
                            Toast.makeText(loadContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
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
                        String day = date.replace(dateDash, empty);
                        String prefix = "costing";
                        String costing = prefix + day + preloadAdvertiser;
                        editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                        String costing2 = prefix + day + prefs.getString("titles", empty);
                        editor.putLong(costing2, prefs.getLong(costing2, 0) + 1); //record ad tap num both
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("detected", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                adMobInterstitialSecond.loadAd(adRequest);
            }/*===========================FB AD============================*/
            else if (adType.equals(facebookType)) {
                fbInterstitialSecond = new InterstitialAd(activity, unitId);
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
                            Toast.makeText(loadContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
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
                        String day = date.replace(dateDash, empty);
                        String prefix = "costing";
                        String costing = prefix + day + preloadAdvertiser;
                        editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                        String costing2 = prefix + day + prefs.getString("titles", empty);
                        editor.putLong(costing2, prefs.getLong(costing2, 0) + 1); //record ad tap num both
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("detected", Context.MODE_PRIVATE);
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
                // The same "gameId#placementId" format as loadAndShow. A malformed id here leaves unityGameIdSecond
                // and unityPlacementSecond empty without any toast.
                String array[] = unitId.split("#");
                unityGameIdSecond = "";
                unityPlacementSecond = "";
                if (array.length == 2) {
                    unityGameIdSecond = array[0];
                    unityPlacementSecond = array[1];
                    if (!UnityAds.isReady(unityPlacementSecond)) {
                        IUnityAdsListener activeUnityAdListener = new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) {
                            }

                            @Override
                            public void onUnityAdsStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                                if (result == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String day = date.replace(dateDash, empty);
                                    String prefix = "costing";
                                    String costing = prefix + day + preloadAdvertiser;
                                    editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                                    String costing2 = prefix + day + prefs.getString("titles", empty);
                                    editor.putLong(costing2, prefs.getLong(costing2, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("detected", Context.MODE_PRIVATE);
                                } else if (result == UnityAds.FinishState.SKIPPED) {

                                } else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String day = date.replace(dateDash, empty);
                                    String prefix = "costing";
                                    String costing = prefix + day + preloadAdvertiser;
                                    editor.putLong(costing, prefs.getLong(costing, 0) + 1);
                                    String costing2 = prefix + day + prefs.getString("titles", empty);
                                    editor.putLong(costing2, prefs.getLong(costing2, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("detected", Context.MODE_PRIVATE);
                                }

                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                                System.out.println(message);
                                if (prefs.getBoolean("instant", false)) {
                                    Toast.makeText(loadContext, message, Toast.LENGTH_LONG).show();
                                }
                            }
                        };
                        UnityAds.initialize(currentActivity, unityGameIdSecond, activeUnityAdListener, prefs.getBoolean("instant", false));
                    }
                }
            }
            /*===========================others============================*/
            else {
                if (prefs.getBoolean("instant", false)) {
                    Toast.makeText(loadContext, loadContext.getSharedPreferences("detected", Context.MODE_PRIVATE).getString("stupid", empty), Toast.LENGTH_LONG).show();
                }
            }

        } catch (Exception e) {
            System.out.println(e.getMessage());
            Log.e("felony", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("instant", false)) {
                Toast.makeText(loadContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Check is the ads ready to show
     *
     * @param activity used to check current activity is the same as the one that loaded the ad
     * @return true if the ad loaded by preload can be shown
     */
    public static boolean isReady(Activity activity) {
        // isReady returns false until preload or loadAndShow has run, because currentActivity is set only
        // there.
        if (currentActivity == null) {
            return false;
        }
        if (activity == null) {
            return false;
        }
        prefs = activity.getSharedPreferences("detected", Context.MODE_PRIVATE);
        // An ad loaded in one activity class is reported as not ready in another class.
        if (!currentActivity.getLocalClassName().equals(activity.getLocalClassName())) {
            return false;
            // activity not the same
        }
        try {
            if (loadCount == 0) {
                return false;
            }
            if (adType.equals(adMobType)) {
                if (adMobInterstitialSecond == null) {
                    return false;
                }
                return adMobInterstitialSecond.isLoaded();
            } else if (adType.equals(facebookType)) {
                if (fbInterstitialSecond == null) {
                    return false;
                }
                return fbInterstitialSecond.isAdLoaded();
            } else if (adType.equals(unityType)) {
                // clear the ids set by loadAndShow
                unityGameId = "";
                unityPlacement = "";
                // Checks preload's placement, not loadAndShow's.
                return UnityAds.isReady(unityPlacementSecond);
            } else {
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
    public static void showPreloaded(Activity activity, long target, String advertiser) {
        prefs = activity.getSharedPreferences("detected", Context.MODE_PRIVATE);
        fromShowLoaded = false;
        try {
            showingActivity = activity;
            applicationContext = activity.getApplicationContext();

            //when ad is loaded but user opened another activity
            if (!currentActivity.getLocalClassName().equals(showingActivity.getLocalClassName())) {
                if (prefs.getBoolean("instant", false)) {
                    Toast.makeText(applicationContext, prefs.getString("disciples", empty), Toast.LENGTH_LONG).show();
                }
                return;
            }

            shownAdvertiser = advertiser;
            SharedPreferences.Editor editor = prefs.edit();
            String date = new Date(System.currentTimeMillis()).toString();
            String day = date.replace(dateDash, empty);
            String prefix = "orchestra";
            String orchestra = prefix + day + advertiser;
            // The show is counted before it happens, so a show that later fails is still counted.
            editor.putLong(orchestra, prefs.getLong(orchestra, 0) + 1);
            String orchestra2 = prefix + day + prefs.getString("titles", empty);
            editor.putLong(orchestra2, prefs.getLong(orchestra2, 0) + 1);
            editor.apply();
            prefs = activity.getSharedPreferences("detected", Context.MODE_PRIVATE);

            // A non-zero target starts auto for a result first. The ad is then shown only once
            // onActivityResult receives RESULT_OK with adRequestCode.
            if (target != 0) {
                Intent intent = new Intent(applicationContext, auto.class);
                intent.putExtra("beasts", target);
                intent.putExtra("haha", prefs.getString("haha", empty));
                showingActivity.startActivityForResult(intent, adRequestCode);
            } else {
                showWaitingAd();
            }
        } catch (Exception e) {
            Log.e("felony", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("instant", false)) {
                Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Counts the show and displays the ad loaded by loadAndShow, through auto first when target is not 0
     */
    public static void showLoaded(Activity activity, long target, String advertiser) {
        prefs = activity.getSharedPreferences("detected", Context.MODE_PRIVATE);
        fromShowLoaded = true;
        try {
            shownAdvertiser = advertiser;
            SharedPreferences.Editor editor = prefs.edit();
            String date = new Date(System.currentTimeMillis()).toString();
            String day = date.replace(dateDash, empty);
            String prefix = "orchestra";
            String orchestra = prefix + day + advertiser;
            editor.putLong(orchestra, prefs.getLong(orchestra, 0) + 1);
            String orchestra2 = prefix + day + prefs.getString("titles", empty);
            editor.putLong(orchestra2, prefs.getLong(orchestra2, 0) + 1);
            editor.apply();
            prefs = activity.getSharedPreferences("detected", Context.MODE_PRIVATE);

            if (target != 0) {
                // "examined" is set to the "lodge" value while auto runs. showWaitingAd overwrites it
                // with "kindness" right before the show.
                prefs.edit().putString("examined", prefs.getString("lodge", empty)).apply();

                Intent intent = new Intent(loadContext, auto.class);
                intent.putExtra("beasts", target);
                intent.putExtra("haha", prefs.getString("haha", empty));
                // Started from currentActivity, the activity that loadAndShow last loaded for, so that
                // activity receives the result.
                currentActivity.startActivityForResult(intent, adRequestCode);
            } else {
                showWaitingAd();
            }
        } catch (Exception e) {
            if (prefs.getBoolean("instant", false)) {
                Toast.makeText(loadContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * recycle memory
     */
    public static void release(Activity activity) {
        try {
            if (adType != null) {
                if (adType.equals(adMobType)) {
                    if (adMobInterstitialSecond != null) {
                        adMobInterstitialSecond = null;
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

    /**
     * Must be forwarded from the host activity's onActivityResult. Only the auto result that
     * carries adRequestCode and RESULT_OK triggers the show.
     */
    static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == adRequestCode && resultCode == Activity.RESULT_OK) {
            showWaitingAd();
        }
    }

    /**
     * Uses whatever prefs and fromShowLoaded the last showPreloaded or showLoaded call left behind. A slot that
     * is still null is skipped without any message.
     */
    static void showWaitingAd() {
        try {
            // "examined" is written right before each show, so it holds the "kindness" value only
            // when a show is attempted.
            String shownState = prefs.getString("kindness", empty);
            if (adType.equals(adMobType)) {
                if (fromShowLoaded && adMobInterstitial != null) {
                    prefs.edit().putString("examined", shownState).apply();
                    adMobInterstitial.show();
                } else if (!fromShowLoaded && adMobInterstitialSecond != null) {
                    prefs.edit().putString("examined", shownState).apply();
                    adMobInterstitialSecond.show();
                }
            } else if (adType.equals(facebookType)) {
                if (fromShowLoaded && fbInterstitial != null) {
                    prefs.edit().putString("examined", shownState).apply();
                    fbInterstitial.show();
                } else if (!fromShowLoaded && fbInterstitialSecond != null) {
                    prefs.edit().putString("examined", shownState).apply();
                    fbInterstitialSecond.show();
                }
            } else if (adType.equals(unityType)) {
                if (fromShowLoaded) {

                    prefs.edit().putString("examined", shownState).apply();
                    UnityAds.show(currentActivity, unityPlacement);
                } else {

                    prefs.edit().putString("examined", shownState).apply();
                    UnityAds.show(currentActivity, unityPlacementSecond);
                }
            } else {
                if (prefs.getBoolean("instant", false)) {
                    Toast.makeText(applicationContext, prefs.getString("stupid", empty), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            Log.e("felony", e.getMessage());
            if (prefs.getBoolean("instant", false)) {
                Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
