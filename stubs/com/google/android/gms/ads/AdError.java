// Stand-in for the Google Mobile Ads AdError (the stand-in never fails, so nothing makes one).
package com.google.android.gms.ads;

public class AdError {
}
