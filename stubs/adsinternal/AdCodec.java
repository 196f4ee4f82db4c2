// Stand-in for the ads SDK's codec; the app only creates it,
// with an int that picks its variant.
package adsinternal;

public final class AdCodec {
    private final int variant;

    public AdCodec(int variant) {
        this.variant = variant;
    }
}
