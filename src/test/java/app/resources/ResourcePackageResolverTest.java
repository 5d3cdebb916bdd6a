/*
 * Under Robolectric the application's resources belong to the app's own package, so
 * getResourcePackageName2 is expected to return that package name.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcePackageResolverTest {

    @Test
    public void namesThePackageThatOwnsTheAppResources() {
        assertEquals("com.galromex.onthigplx.mophong",
                ResourcePackageResolver.getResourcePackageName2(RuntimeEnvironment.getApplication()));
    }
}
