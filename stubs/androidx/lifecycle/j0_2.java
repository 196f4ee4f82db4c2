// Stand-in for the helper that hands an ads task on under a label; here it runs the task at once
// on the calling thread.
package androidx.lifecycle;

import android.util.Log;

import ads.AdTask;

public final class j0_2 {
    private j0_2() {
    }

    public static void g(AdTask task, String label) {
        Log.d("AdTask", "Running " + label);
        task.run();
    }
}
