package createlogo;

import android.app.Activity;
import android.content.DialogInterface;

import k3.LogoCatalog;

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
        // The online panel closes with the editor.
        LogoCatalog.onlineOpen = false;
        // Reset before finishing, so the panel does not count as open once the editor is gone.
        activity.finish();
    }
}
