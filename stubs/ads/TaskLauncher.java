// Stand-in for the helper that hands an ads task on under a label; here it runs the task at once
// on the calling thread.
package ads;

import android.util.Log;

public final class TaskLauncher {
    private TaskLauncher() {
    }

    public static void launch(AdTask task, String label) {
        Log.d("AdTask", "Running " + label);
        task.run();
    }
}
