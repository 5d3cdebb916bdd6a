// Stand-in for the ads SDK's session logger: writes to the Android log.
package adslog;

import android.util.Log;

public final class SessionLogger {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
