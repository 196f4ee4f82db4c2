// Stand-in for the ads SDK's executors: each runs its tasks in order on one daemon thread of its
// own.
package adsinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor background = singleThread("ads-background");
    public static final Executor serial = singleThread("ads-serial");

    private AdsExecutors() {
    }

    private static Executor singleThread(String name) {
        return Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
