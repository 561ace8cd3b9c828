/*
 * Stand-in for the ads SDK's AdRequest (an ad service, not rebuilt here): a request that asks for
 * nothing, since the stand-in serves no ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
