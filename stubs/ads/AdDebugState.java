// Stand-in for the ads SDK's shared debug-logging state: whether debug logging is on, and the
// lock that guards it.
package ads;

public final class AdDebugState {
    public static final Object lock = new Object();

    /** Guarded by {@link #lock}. */
    public static boolean debugLoggingEnabled;

    private AdDebugState() {
    }
}
