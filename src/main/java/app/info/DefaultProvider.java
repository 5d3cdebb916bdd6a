/*
 * Returns a fresh DefaultInfo on each call to c(), keeping no state.
 */
package app.info;

import com.google.android.gms.internal.ads.g73;

public final class DefaultProvider implements g73<DefaultInfo> {
   @Override
   public final Object c() {
      DefaultInfo info = new DefaultInfo();
      return info;
   }
}
