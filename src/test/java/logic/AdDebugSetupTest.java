/*
 * Checks under Robolectric when AdDebugSetup.updateAdDebugLogging turns on the static
 * AdDebugState.debugLoggingEnabled. The inputs are the AdFlags.checkDevSettings flag and the
 * global "development_settings_enabled" value. Both flags are static and outlive a test, so they
 * are cleared after each one.
 */
package logic;

import android.content.Context;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ads.AdDebugState;
import ads.AdFlags;
import app.logo.AdDebugSetup;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdDebugSetupTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // Cleared after every test because later tests expect both flags to start false.
        AdFlags.checkDevSettings.set(false);
        AdDebugState.debugLoggingEnabled = false;
    }

    private void devSettings(int value) {
        Settings.Global.putInt(context.getContentResolver(), "development_settings_enabled", value);
    }

    @Test
    public void startsUpdaterWhenDevSettingsAreOn() {
        AdFlags.checkDevSettings.set(true);
        // With the check flag on, a setting of 2 is enough for the flag to end up true.
        devSettings(2);
        AdDebugSetup.updateAdDebugLogging(context);
        assertTrue(AdDebugState.debugLoggingEnabled);
    }

    @Test
    public void startsNothingWhenCheckOffSettingOffOrLoggingOn() {
        // The check flag is still off here, so even a setting of 1 leaves logging off.
        devSettings(1);
        AdDebugSetup.updateAdDebugLogging(context);
        assertFalse(AdDebugState.debugLoggingEnabled);

        AdFlags.checkDevSettings.set(true);
        devSettings(0);
        AdDebugSetup.updateAdDebugLogging(context);
        assertFalse(AdDebugState.debugLoggingEnabled);

        devSettings(1);
        // When logging is already on, the call must write nothing under the "AdTask" tag, so the
        // log buffer is emptied first.
        AdDebugState.debugLoggingEnabled = true;
        ShadowLog.clear();
        AdDebugSetup.updateAdDebugLogging(context);
        assertTrue(ShadowLog.getLogsForTag("AdTask").isEmpty());
    }
}
