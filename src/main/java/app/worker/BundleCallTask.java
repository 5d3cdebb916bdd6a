/*
 * Task that forwards a bundle and a callback to the host's remote service, along with the task's
 * inherited timestamp. If the task fails, the callback receives null instead of a response.
 */
package app.worker;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class BundleCallTask extends ServiceTask {
  public final ServiceHost host;
  public final Bundle bundle;
  public final ResponseCallback callback;

  @Override
  public final void execute() throws RemoteException {
    RemoteService service = this.host.service;
    // A null service throws NullPointerException before any remote call is made.
    Objects.requireNonNull(service);
    service.sendBundle(bundle, callback, this.timestamp);
  }

  @Override
  public final void onFailure() {
    callback.onResponse(null);
  }

  public BundleCallTask(ServiceHost host, Bundle bundle, ResponseCallback callback) {
    super(host, true);
    this.host = host;
    this.bundle = bundle;
    this.callback = callback;
  }

}
