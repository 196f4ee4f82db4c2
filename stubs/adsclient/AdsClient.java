// Stand-in for the ads SDK's client singleton, which holds the remote flag values.
package adsclient;

import adsinternal.FlagStore;

public final class AdsClient {
    public static final AdsClient instance = new AdsClient();

    public final FlagStore flags = new FlagStore();

    private AdsClient() {
    }
}
