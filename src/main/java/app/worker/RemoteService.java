/*
 * Sends a Bundle with a reply callback and a timestamp; may throw RemoteException.
 */
package app.worker;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteService {
  void sendBundle(Bundle bundle, ResponseCallback callback, long timestamp) throws RemoteException;
}
