// Stand-in for the ads SDK's start-up callback handed to the settings client, tied to the
// settings manager it reports to.
package adsclient;

public final class InitializationCallback {
    private final MobileAdsSettingManager settingManager;

    public InitializationCallback(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }
}
