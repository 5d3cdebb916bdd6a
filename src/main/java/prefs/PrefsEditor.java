package prefs;

import android.content.SharedPreferences;

/**
 * Collects changes to the app's preferences; save() writes them.
 */
public final class PrefsEditor {
    public final SharedPreferences.Editor editor;

    public PrefsEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public final void save() {
        editor.apply();
    }
}
