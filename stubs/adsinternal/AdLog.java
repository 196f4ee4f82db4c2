// Stand-in for the ads SDK's internal debug logger, writing to the platform log.
package adsinternal;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
