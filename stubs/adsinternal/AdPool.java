// Stand-in for the ads SDK's object pool; the app only creates it,
// with an int that picks its variant.
package adsinternal;

public final class AdPool {
    private final int variant;

    public AdPool(int variant) {
        this.variant = variant;
    }
}
