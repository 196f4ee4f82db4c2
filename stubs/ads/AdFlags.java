// Stand-in for the ads SDK's debug flag holder: whether to look at the device's developer
// setting before updating debug logging. Off by default; a test can set it.
package ads;

import adsinternal.BooleanFlag;

public final class AdFlags {
    public static final BooleanFlag checkDevSettings = new BooleanFlag(false);

    private AdFlags() {
    }
}
