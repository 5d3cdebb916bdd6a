package app.resources;

import android.content.Context;
import android.content.res.Resources;

import com.galromex.onthigplx.mophong.R;

/**
 * Returns the package that owns the app's string resources, or the context's package name when the lookup fails.
 */
public final class ResourcePackageResolver {

    /**
     * The lookup uses a resource from the app's R class, so it names the package that holds the
     * resources. That need not be the context's package name.
     */
    public static String getResourcePackageName2(Context context) {
        try {
            Resources resources = context.getResources();
            return resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }
}
