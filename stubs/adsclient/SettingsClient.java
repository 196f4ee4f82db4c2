// Stand-in for the ads SDK's settings client (a remote interface in the real SDK, so its calls
// can throw RemoteException): keeps the start-up callback and the adapter creator it is given.
package adsclient;

import android.os.RemoteException;

import adsinternal.AdapterCreator;

public final class SettingsClient {
    private InitializationCallback initializationCallback;
    private AdapterCreator adapterCreator;

    public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
        this.initializationCallback = callback;
    }

    public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
        this.adapterCreator = creator;
    }
}
