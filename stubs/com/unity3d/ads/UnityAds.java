// Stand-in for the Unity Ads SDK, an ad service that is not rebuilt: only what talank calls.
// Callbacks come at once, on the calling thread. Initializing with a game id makes ready each
// placement that was asked about; a ready placement's show always completes.
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { INITIALIZE_FAILED, SHOW_ERROR }

    private static final Set<String> asked = new LinkedHashSet<>();
    private static final Set<String> ready = new HashSet<>();
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityListener, boolean testMode) {
        listener = unityListener;
        if (gameId.isEmpty()) {
            listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "No game id to initialize with");
            return;
        }
        for (String placementId : new ArrayList<>(asked)) {
            if (ready.add(placementId)) {
                listener.onUnityAdsReady(placementId);
            }
        }
    }

    public static boolean isReady(String placementId) {
        asked.add(placementId);
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        asked.add(placementId);
        if (listener == null) {
            return;
        }
        if (ready.contains(placementId)) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        } else {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement " + placementId + " is not ready");
        }
    }
}
