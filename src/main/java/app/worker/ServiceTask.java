package app.worker;

import android.os.RemoteException;

/**
 * A call to be made on a {@link ServiceHost}'s service, stamped with the time it was created.
 */
public abstract class ServiceTask {
  public final ServiceHost host;
  public final boolean reportErrors;
  public final long timestamp;

  public ServiceTask(ServiceHost host, boolean reportErrors) {
    this.host = host;
    this.reportErrors = reportErrors;
    this.timestamp = System.currentTimeMillis();
  }

  public abstract void execute() throws RemoteException;

  public abstract void onFailure();
}
