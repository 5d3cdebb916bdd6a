// Stand-in for the ads SDK's mediation adapter source (the stand-in has no adapters).
package com.google.android.gms.internal.ads;

public final class z10 {
}
