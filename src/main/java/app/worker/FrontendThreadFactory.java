/*
 * Creates threads through the default thread factory from Executors and renames each one
 * "ScionFrontendApi", so all of them share that name.
 */
package app.worker;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class FrontendThreadFactory implements ThreadFactory {
   public final ThreadFactory delegate = Executors.defaultThreadFactory();

   @Override
   public final Thread newThread(Runnable r) {
      Thread thread = this.delegate.newThread(r);
      thread.setName("ScionFrontendApi");
      return thread;
   }
}
