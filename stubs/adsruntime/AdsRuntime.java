// Stand-in for the ads SDK's runtime singleton, which holds the settings source.
package adsruntime;

import adssettings.SettingsSource;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();

    public final SettingsSource settingsSource = new SettingsSource();

    private AdsRuntime() {
    }
}
