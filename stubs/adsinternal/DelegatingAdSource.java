// Stand-in for the ads SDK's ad source that passes through to another source.
package adsinternal;

public final class DelegatingAdSource implements AdSource {
    private final AdSource delegate;

    public DelegatingAdSource(AdSource delegate) {
        this.delegate = delegate;
    }
}
