// Stand-in for the ads SDK's drag gesture task; the app only creates it,
// with an int that picks its variant.
package adsinternal;

public final class DragTask {
    private final int variant;

    public DragTask(int variant) {
        this.variant = variant;
    }
}
