// Stand-in for the ads SDK's pinch gesture task; the app only creates it,
// with an int that picks its variant.
package adsinternal;

public final class PinchTask {
    private final int variant;

    public PinchTask(int variant) {
        this.variant = variant;
    }
}
