// Stand-in for the ads SDK's mediation adapter factory, handed to the settings client at start-up.
package adsinternal;

public final class AdapterCreator {
}
