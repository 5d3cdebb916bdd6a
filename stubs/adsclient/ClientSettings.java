// Stand-in for the ads SDK's client settings: the flag values (loaded by cr.a).
package adsclient;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.internal.ads.rq;

public final class ClientSettings {
    public static final ClientSettings shared = new ClientSettings();

    public final Map<rq, Object> flags = new HashMap<>();
}
