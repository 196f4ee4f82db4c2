// Stand-in for the ads SDK's app settings: whether ads are enabled for the app.
package adsinternal;

public final class AppSettings {
    public final boolean enabled;

    public AppSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
