package listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * The storage request's listener: the app goes on with whatever was granted, and asks again when
 * a rationale is due.
 */
public final class StoragePermissionListener implements MultiplePermissionsListener {
    /**
     * Denials are not acted on; the app carries on with whatever was granted.
     */
    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing shows the system prompt again; leaving the token unanswered would stall the
        // request.
        token.continuePermissionRequest();
    }
}
