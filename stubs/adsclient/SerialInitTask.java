// Stand-in for the ads SDK's start-up task for the serial executor: the same start-up as the
// background task, run where the serial executor runs it.
package adsclient;

import android.content.Context;

public final class SerialInitTask extends BackgroundInitTask {
    public SerialInitTask(MobileAdsSettingManager settingManager, Context context, InitializationListener listener) {
        super(settingManager, context, listener);
    }
}
