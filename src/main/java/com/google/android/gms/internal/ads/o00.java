/*
 * Serves several interfaces from one class, with h choosing what c does: the no-argument
 * constructor sets h to 0 and the other stores the value it is given.
 */
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.crypto.Mac;

public final class o00 implements yb0, ads.EventListener, a32, ez2 {
    public final int h;

    public o00() {
        this.h = 0;
    }

    @Override
    public final void c(Object obj) {
        // When h is 0, c treats its argument as a session, unregisters each stored name and
        // handler pair through the session's h.T, then empties the set so no pair is removed
        // twice. Any other h calls onEvent on the argument.
        switch (h) {
            case 0:
                v00 session = (v00) obj;
                adslog.SessionLogger.log("Ending javascript session.");
                w00 sessionImpl = (w00) session;
                HashSet hashSet = sessionImpl.i;
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    AbstractMap.SimpleEntry simpleEntry = (AbstractMap.SimpleEntry) it.next();
                    adslog.SessionLogger.log("Unregistering eventhandler: ".concat(String.valueOf(((nx) simpleEntry.getValue()).toString())));
                    String first = (String) simpleEntry.getKey();
                    nx handler = (nx) simpleEntry.getValue();
                    sessionImpl.h.T(first, handler);
                }
                hashSet.clear();
                return;
            default:
                ((adsevents.EventTarget) obj).onEvent();
                return;
        }
    }

    

    public o00(int i) {
        this.h = i;
    }

    @Override
    public final Object a(String str, Provider provider) throws NoSuchAlgorithmException {
        // Returns a Mac for the algorithm name, using the given provider when one is passed and
        // the default provider lookup when it is null.
        if (provider == null) {
            return Mac.getInstance(str);
        }
        return Mac.getInstance(str, provider);
    }

    @Override
    public final void b() {
    }
}
