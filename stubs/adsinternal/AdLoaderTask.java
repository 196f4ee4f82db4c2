// Stand-in for the ads SDK's loader task; the app only creates it,
// with an int that picks its variant.
package adsinternal;

public final class AdLoaderTask {
    private final int variant;

    public AdLoaderTask(int variant) {
        this.variant = variant;
    }
}
