// Stand-in for the ads SDK's settings store: the app settings, guarded by the store's lock. Empty
// until something sets them.
package adssettings;

import adsinternal.AppSettings;

public final class SettingsStore {
    public final Object lock = new Object();

    /** Guarded by {@link #lock}. */
    public AppSettings appSettings;

    public AppSettings getAppSettings() {
        synchronized (lock) {
            return appSettings;
        }
    }
}
