// Stand-in for the ads SDK's start-up task for a background thread: initializes the settings
// manager where it runs. The listener is already queued on the manager, which calls it at the end.
package adsclient;

import android.content.Context;

public class BackgroundInitTask implements Runnable {
    private final MobileAdsSettingManager settingManager;
    private final Context context;

    public BackgroundInitTask(MobileAdsSettingManager settingManager, Context context, InitializationListener listener) {
        this.settingManager = settingManager;
        this.context = context;
    }

    @Override
    public void run() {
        settingManager.initializeOnCallingThread(context);
    }
}
