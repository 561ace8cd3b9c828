/*
 * Stand-in for the ads SDK's InterstitialAd (an ad service, not rebuilt here): it never loads an
 * ad, so isLoaded() stays false and show() has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
