// Stand-in for the ads SDK's remote flag holder. The values live in memory here, so loading them
// has nothing to read; asyncInitFlag is off by default and a test can set it.
package adsinternal;

import android.content.Context;

public final class AdsFlags {
    public static final BooleanFlag asyncInitFlag = new BooleanFlag(false);

    private AdsFlags() {
    }

    public static void initialize(Context context) {
    }
}
