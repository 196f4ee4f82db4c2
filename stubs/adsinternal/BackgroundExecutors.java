// Stand-in for the ads SDK's default background executor; it shares the background thread of
// AdsExecutors.
package adsinternal;

import java.util.concurrent.Executor;

public final class BackgroundExecutors {
    public static final Executor DEFAULT = AdsExecutors.background;

    private BackgroundExecutors() {
    }
}
