package listeners;

import android.content.DialogInterface;

/**
 * OK on the disclaimer closes it.
 */
public final class DisclaimerDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog; no choice is stored.
        dialog.dismiss();
    }
}
