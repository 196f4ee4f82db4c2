// Stand-in for the ads SDK's settings source: hands out its one settings store.
package adssettings;

public final class SettingsSource {
    private final SettingsStore store = new SettingsStore();

    public SettingsStore getStore() {
        return store;
    }
}
