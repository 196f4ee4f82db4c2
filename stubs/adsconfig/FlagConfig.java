// Stand-in for the ads SDK's flag configuration singleton, which holds the flag values.
package adsconfig;

import adsinternal.FlagStore;

public final class FlagConfig {
    public static final FlagConfig INSTANCE = new FlagConfig();

    public final FlagStore flags = new FlagStore();

    private FlagConfig() {
    }
}
