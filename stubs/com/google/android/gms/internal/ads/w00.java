// Stand-in for the ads SDK's javascript session: the web view it runs in and its registered handlers.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.HashSet;

public class w00 implements v00 {
    public gg0 h;
    public final HashSet<AbstractMap.SimpleEntry<String, nx>> i = new HashSet<>();
}
