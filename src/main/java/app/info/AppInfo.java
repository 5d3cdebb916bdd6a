package app.info;

import android.content.Context;

import config.AppConfig;

/**
 * Holds the context, its package name and the key taken from the given config.
 */
public final class AppInfo {
    /**
     * Set once and never changed; must not be null, because the constructor reads its package
     * name.
     */
    public final Context context;
    public final String configKey;
    /**
     * Read from the context once at construction and not refreshed later.
     */
    public final String packageName;

    /**
     * The config must not be null, because its key is read here.
     */
    public AppInfo(Context context, AppConfig config) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.configKey = config.key;
    }
}
