// Stand-in for the ads SDK's client service: initialising reports to the init listener at once.
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.z10;

public final class AdsService {
    private InitStatusListener initListener;
    private z10 adapterSource;

    public void setInitListener(InitStatusListener initListener) throws RemoteException {
        this.initListener = initListener;
    }

    public void setAdapterSource(z10 adapterSource) throws RemoteException {
        this.adapterSource = adapterSource;
    }

    public void initialize() throws RemoteException {
        if (initListener != null) {
            initListener.onInitialized();
        }
    }
}
