// Stand-in for the ads SDK's ad source that has no ads.
package adsinternal;

public final class EmptyAdSource implements AdSource {
}
