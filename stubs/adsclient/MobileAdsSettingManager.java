// Stand-in for the ads SDK's settings manager: tracks whether the SDK is starting or started,
// queues the listeners waiting for the start, and on initializing marks itself initialized and
// calls each queued listener with the status.
package adsclient;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object stateLock = new Object();
    public final Object clientLock = new Object();

    /** Guarded by {@link #stateLock}. */
    public boolean initializing;
    /** Guarded by {@link #stateLock}. */
    public boolean initialized;
    /** Guarded by {@link #stateLock}. */
    public final List<InitializationListener> pendingListeners = new ArrayList<>();

    /** Guarded by {@link #clientLock}. */
    public SettingsClient settingsClient;

    private MobileAdsSettingManager() {
    }

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    /** True once initialization has finished. */
    public Boolean getInitializationStatus() {
        synchronized (stateLock) {
            return initialized;
        }
    }

    public void ensureClient(Context context) {
        synchronized (clientLock) {
            if (settingsClient == null) {
                settingsClient = new SettingsClient();
            }
        }
    }

    public void initializeOnCallingThread(Context context) {
        ensureClient(context);
        List<InitializationListener> listeners;
        Boolean status;
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
            status = getInitializationStatus();
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        // Called outside the lock, so a listener may query the manager.
        for (InitializationListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }
}
