// Stand-in for the ads SDK's flow object; the app only creates it.
package adsinternal;

public final class AdFlow {
}
