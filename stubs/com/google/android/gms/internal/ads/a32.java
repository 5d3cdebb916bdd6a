// Stand-in for the ads SDK's crypto engine factory: a(name, provider) gives an instance.
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface a32 {
    Object a(String name, Provider provider) throws NoSuchAlgorithmException;
}
