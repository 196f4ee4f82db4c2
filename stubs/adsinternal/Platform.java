// Stand-in for the ads SDK's platform info: the SDK level of the device it runs on.
package adsinternal;

import android.os.Build;

public final class Platform {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Platform() {
    }
}
