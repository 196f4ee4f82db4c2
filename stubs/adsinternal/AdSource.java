// Stand-in for the ads SDK's ad source type, which the app only builds and returns.
package adsinternal;

public interface AdSource {
}
