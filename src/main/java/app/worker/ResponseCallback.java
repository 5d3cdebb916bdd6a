/*
 * Receives a reply Bundle; sendBundle takes one of these with each request.
 */
package app.worker;

import android.os.Bundle;

public interface ResponseCallback {
  void onResponse(Bundle response);
}
