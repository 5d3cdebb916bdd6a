// Stand-in for an ads SDK source object that wa1 wraps.
package com.google.android.gms.internal.ads;

public class ab1 {
}
