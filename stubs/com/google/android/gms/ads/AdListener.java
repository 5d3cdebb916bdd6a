// Stand-in for the Google Mobile Ads AdListener: the banner events the app listens to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
