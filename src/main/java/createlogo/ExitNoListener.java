package createlogo;

import android.content.DialogInterface;

/**
 * No on the editor's back dialog closes it and stays.
 */
public final class ExitNoListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only dismisses; the editor stays as it was.
        dialog.dismiss();
    }
}
