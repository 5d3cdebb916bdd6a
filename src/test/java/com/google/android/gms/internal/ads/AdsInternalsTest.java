/*
 * Sits in the ads package so it can reach the package-level classes there, and drives three of
 * them through fakes written inline. The first is a session whose handler list is ended through
 * o00. The second is a Mac made by o00 with and without a provider. The third is l11, built from a
 * supplier with and without a kind number.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.security.Provider;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {

    @Test
    public void endingSessionUnregistersEveryHandlerAndClearsThem() {
        List<String> unregistered = new ArrayList<>();
        w00 session = new w00();
        // This gg0 records each name passed to T, so the assertions can see which handlers the
        // ending step unregistered.
        session.h = new gg0() {
            @Override public rv0 U() { return null; }
            @Override public void T(String name, nx handler) { unregistered.add(name); }
        };
        session.i.add(new AbstractMap.SimpleEntry<>("/click", new nx() { }));
        session.i.add(new AbstractMap.SimpleEntry<>("/close", new nx() { }));

        new o00().c(session);
        assertEquals(2, unregistered.size());
        assertTrue(unregistered.containsAll(List.of("/click", "/close")));
        assertTrue(session.i.isEmpty());
    }

    @Test
    public void macWithAndWithoutProvider() throws Exception {
        Mac plain = (Mac) new o00().a("HmacSHA256", null);
        Provider provider = plain.getProvider();
        // The first Mac's provider is passed back in, so assertSame shows that the second Mac came
        // from that same provider.
        Mac named = (Mac) new o00().a("HmacSHA256", provider);
        assertEquals("HmacSHA256", named.getAlgorithm());
        assertSame(provider, named.getProvider());
    }

    @Test
    public void kindZeroBuildsI01AndOtherKindsWa1() {
        a21 first = new a21();
        // Each cast throws ClassCastException if l11 gives the other class for that constructor.
        i01 made = (i01) new l11(() -> first).c();
        assertSame(first, made.a);
        assertSame(tb0.e, made.b);

        ab1 second = new ab1();
        wa1 other = (wa1) new l11(() -> second, 7).c();
        assertSame(second, other.a);
        assertSame(tb0.a, other.b);
    }
}
