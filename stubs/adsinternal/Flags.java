// Stand-in for the ads SDK's app-open flags. By default settings are read through the store's
// getter, nothing is preloaded, and a preload needs enabled settings; a test can set each.
package adsinternal;

public final class Flags {
    public static final BooleanFlag READ_SETTINGS_DIRECTLY = new BooleanFlag(false);
    public static final Flag APP_OPEN_PRELOAD_SIZE = new Flag(0);
    public static final BooleanFlag APP_OPEN_REQUIRES_SETTINGS = new BooleanFlag(true);

    private Flags() {
    }
}
