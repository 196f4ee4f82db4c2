package listeners;

import adsclient.InitializationListener;

/**
 * Queued by the home screen while the ads SDK starts; the ads themselves load through AdHelper,
 * so nothing waits for the start to complete.
 */
public final class AdInitCallback implements InitializationListener {
    /**
     * Nothing depends on the status, so it is ignored.
     */
    @Override
    public void onInitializationComplete(Object status) {
    }
}
