// Stand-in for the ads SDK's request callback: a tag naming the request kind and the load state
// it reports into.
package adsinternal;

public final class TaggedCallback {
    private final int tag;
    private final LoadState loadState;

    public TaggedCallback(int tag, LoadState loadState) {
        this.tag = tag;
        this.loadState = loadState;
    }
}
