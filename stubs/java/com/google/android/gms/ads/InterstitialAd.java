// Stand-in for Google's ads SDK (not to be had here): an interstitial that never has an ad loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * No ad is ever loaded, so callers go on without one.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
