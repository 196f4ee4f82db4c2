package createlogo;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Yes on the editor's back dialog leaves the editor.
 */
public final class ExitYesListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ExitYesListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
