// Stand-in for the ads SDK's local start-up flags: whether start-up may leave the calling thread
// for a background thread or the serial executor. Both off by default; a test can set them.
package adsinternal;

public final class InitFlags {
    public static final BooleanFlag initOnBackgroundThread = new BooleanFlag(false);
    public static final BooleanFlag initOnSerialExecutor = new BooleanFlag(false);

    private InitFlags() {
    }
}
