// Stand-in for the ads client's debug-logging updater: its task turns debug logging on in the
// shared debug state.
package client;

import android.content.Context;

import ads.AdDebugState;
import ads.AdTask;

public final class AdDebugLogUpdater {
    private final Context context;

    public AdDebugLogUpdater(Context context) {
        this.context = context;
    }

    public AdTask updateEnablement() {
        return () -> {
            synchronized (AdDebugState.lock) {
                AdDebugState.debugLoggingEnabled = true;
            }
        };
    }
}
