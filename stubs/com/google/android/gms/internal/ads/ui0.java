// Stand-in for the ads SDK's provider of the app config.
package com.google.android.gms.internal.ads;

public interface ui0 extends s73 {
}
