// Stand-in for the ads SDK's provider of the application context.
package com.google.android.gms.internal.ads;

public interface hi0 extends s73 {
}
