package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

/**
 * The app's one preferences file, reached through the application context MyApp sets at start.
 */
public final class PrefsManager {
    public static WeakReference<Context> contextRef;

    private static SharedPreferences preferences() {
        Context context = contextRef.get();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static PrefsReader getReader() {
        return new PrefsReader(preferences());
    }

    public static PrefsEditor getEditor() {
        return new PrefsEditor(preferences().edit());
    }
}
