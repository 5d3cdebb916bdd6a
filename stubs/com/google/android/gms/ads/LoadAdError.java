// Stand-in for the Google Mobile Ads LoadAdError (the stand-in never fails, so nothing makes one).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
