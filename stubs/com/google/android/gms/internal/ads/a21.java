// Stand-in for an ads SDK source object that i01 wraps.
package com.google.android.gms.internal.ads;

public class a21 {
}
