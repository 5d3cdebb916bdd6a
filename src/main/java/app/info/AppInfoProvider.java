/*
 * Builds a new AppInfo on every call to c(), casting the c() results of the two sources passed to
 * the constructor to Context and AppConfig; the provider itself keeps only those two source
 * references.
 */
package app.info;

import android.content.Context;

import com.google.android.gms.internal.ads.g73;
import com.google.android.gms.internal.ads.hi0;
import com.google.android.gms.internal.ads.s73;
import com.google.android.gms.internal.ads.ui0;

import config.AppConfig;

public final class AppInfoProvider implements g73<AppInfo> {
   public final s73 contextProvider;
   public final s73 configProvider;

   public AppInfoProvider(hi0 contextSource, ui0 configSource) {
      this.contextProvider = contextSource;
      this.configProvider = configSource;
   }

   @Override
   public final Object c() {
      return new AppInfo((Context)this.contextProvider.c(), (AppConfig)this.configProvider.c());
   }
}
