// Stand-in for the AdMob SDK, an ad service that is not rebuilt: only what talank calls.
// Callbacks come at once, on the calling thread; an ad unit id that is not empty always loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private static final int ERROR_CODE_INVALID_REQUEST = 1;
    private String adUnitId = "";
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = !adUnitId.isEmpty();
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
