// Stand-in for the ads SDK's per-source load state, created fresh for each source.
package adsinternal;

public final class LoadState {
}
