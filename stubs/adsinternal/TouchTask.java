// Stand-in for the ads SDK's touch gesture task; the app only creates it,
// with an int that picks its variant.
package adsinternal;

public final class TouchTask {
    private final int variant;

    public TouchTask(int variant) {
        this.variant = variant;
    }
}
