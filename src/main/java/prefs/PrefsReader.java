package prefs;

import android.content.SharedPreferences;

/**
 * Reads values from the app's preferences.
 */
public final class PrefsReader {
    public final SharedPreferences preferences;

    public PrefsReader(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
