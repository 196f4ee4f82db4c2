// Stand-in for the ads SDK's scale gesture task; the app only creates it,
// with an int that picks its variant.
package adsinternal;

public final class ScaleTask {
    private final int variant;

    public ScaleTask(int variant) {
        this.variant = variant;
    }
}
