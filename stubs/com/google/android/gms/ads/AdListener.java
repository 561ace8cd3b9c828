/*
 * Stand-in for the ads SDK's AdListener (an ad service, not rebuilt here): no ad is ever shown,
 * so nothing calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
