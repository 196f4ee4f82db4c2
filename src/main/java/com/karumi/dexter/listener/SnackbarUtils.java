package com.karumi.dexter.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Helper that builds a Snackbar and queues it with the shared SnackbarManager.
 */
public class SnackbarUtils {

    /**
     * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout lies on the path
     * from view to the root. A null callback adds nothing; the action is changed only when both
     * actionTitle and the listener are non-null.
     */
    public static void show(View view, String message, int duration, String actionTitle, View.OnClickListener onActionClickListener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        ViewGroup parent = null;
        // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout as a fallback
        while (view != null) {
            // A CoordinatorLayout wins at once, even over a FrameLayout that was already found
            // lower down.
            if (view instanceof CoordinatorLayout) {
                parent = (CoordinatorLayout) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (FrameLayout) view;
                    break;
                }
                // Any other FrameLayout is only a candidate and the walk goes on. Without a
                // content frame or coordinator, the outermost FrameLayout is used.
                parent = (FrameLayout) view;
            }
            // The walk stops at the first parent that is not a View, which is the top of the
            // hierarchy.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }

        if (parent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }

        Snackbar snackbar = Snackbar.make(parent, message, duration);

        final SnackbarContentLayout contentLayout = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
        final TextView tv = contentLayout.getMessageView();
        tv.setText(message);
        snackbar.setDuration(duration);

        if (actionTitle != null && onActionClickListener != null) {
            // An empty title hides the action and drops its listener, so an earlier listener
            // cannot fire.
            snackbar.setAction(actionTitle, onActionClickListener);
        }
        // A null callback adds nothing.
        snackbar.addCallback(callback);
        // The shared SnackbarManager shows it at once, or after the one now shown is dismissed.
        snackbar.show();
    }
}
