/*
 * Builds an AppInfoProvider from two lambdas, one giving the application context and one giving an
 * AppConfig whose key is set. It then checks the AppInfo obtained from c(): the very same context
 * object, the app's package name and the config's key.
 */
package app.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfoProviderTest {

    @Test
    public void buildsAppInfoFromBothProviders() {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig();
        config.key = "key-1";
        AppInfo info = (AppInfo) new AppInfoProvider(() -> context, () -> config).c();
        assertSame(context, info.context);
        assertEquals("com.galromex.onthigplx.mophong", info.packageName);
        assertEquals("key-1", info.configKey);
    }
}
