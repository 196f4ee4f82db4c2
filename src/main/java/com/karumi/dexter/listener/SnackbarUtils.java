package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.karumi.dexter.R;

import actions.SnackbarActionClickListener;

import java.util.ArrayList;

/**
 * Helper that builds a Snackbar by hand and queues it with the shared SnackbarManager.
 */
public class SnackbarUtils {

    /**
     * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout lies on the path
     * from view to the root. A null callback adds nothing; the action is changed only when both
     * actionTitle and the listener are non-null.
     */
    public static void show(View view, String message, int duration, String actionTitle, View.OnClickListener onActionClickListener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        int[] attrs = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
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

        ViewGroup targetParent = parent;
        Context context = targetParent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        // -1 means the theme does not set that attribute.
        int snackbarStyleAttr = a.getResourceId(0, -1);
        int snackbarLayoutStyleAttr = a.getResourceId(1, -1);
        a.recycle();

        // The mtrl layout is used only when both style attributes resolve; otherwise the design
        // layout is used. attachToRoot is false because the Snackbar adds the view itself.
        SnackbarContentLayout mContentLayout = (SnackbarContentLayout) inflater.inflate(
                snackbarStyleAttr != -1 && snackbarLayoutStyleAttr != -1
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, targetParent, false);

        Snackbar snackbar = new Snackbar(context, targetParent, mContentLayout, mContentLayout);

        final SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.view.getChildAt(0);
        final TextView tv = contentLayout.getMessageView();
        tv.setText(message);
        snackbar.duration = duration;

        if (actionTitle != null && onActionClickListener != null) {
            Button mActionView = (Button) ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            // An empty title hides the action and drops its listener, so an earlier listener
            // cannot fire.
            if (!TextUtils.isEmpty(actionTitle)) {
                snackbar.hasAction = true;
                mActionView.setVisibility(View.VISIBLE);
                mActionView.setText(actionTitle);
                mActionView.setOnClickListener(new SnackbarActionClickListener(snackbar, onActionClickListener));
            } else {
                mActionView.setVisibility(View.GONE);
                mActionView.setOnClickListener(null);
                snackbar.hasAction = false;
            }
        }
        if (callback != null) {
            // The callback list is created lazily, on the first callback.
            if (snackbar.callbacks == null) {
                snackbar.callbacks = new ArrayList();
            }
            snackbar.callbacks.add(callback);
        }
        SnackbarManager manager = SnackbarManager.getInstance();
        int showDuration = snackbar.getDuration();
        BaseTransientBottomBar$c managerCallback = snackbar.managerCallback;
        boolean isNext = false;
        // Every read and write of the manager's current and next records happens under its lock,
        // so concurrent show calls stay consistent.
        synchronized (manager.lock) {
            // This snackbar is already showing. Only its duration changes and its timeout
            // restarts; it is not shown again.
            if (manager.isCurrentSnackbarLocked(managerCallback)) {
                SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                current.duration = showDuration;
                manager.handler.removeCallbacksAndMessages(current);
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
                return;
            }
            SnackbarManager.SnackbarRecord pending = manager.nextSnackbar;
            // The match is by identity against the weakly held callback of the pending record.
            if (pending != null && managerCallback != null && pending.callback.get() == managerCallback) {
                isNext = true;
            }
            if (isNext) {
                // A pending record for this snackbar is reused, so it is never queued twice.
                manager.nextSnackbar.duration = showDuration;
            } else {
                manager.nextSnackbar = new SnackbarManager.SnackbarRecord(showDuration, managerCallback);
            }
            SnackbarManager.SnackbarRecord shown = manager.currentSnackbar;
            // While a shown snackbar is being cancelled, the next one waits for that dismissal.
            // With nothing shown, or when the cancel does not take, it is promoted at once.
            if (shown == null || !manager.cancelSnackbarLocked(shown, 4)) {
                manager.currentSnackbar = null;
                SnackbarManager.SnackbarRecord upcoming = manager.nextSnackbar;
                if (upcoming != null) {
                    manager.currentSnackbar = upcoming;
                    manager.nextSnackbar = null;
                    SnackbarManager.Callback upcomingCallback = upcoming.callback.get();
                    if (upcomingCallback != null) {
                        upcomingCallback.show();
                    } else {
                        // The callback was already collected, so nothing is current and nothing
                        // shows.
                        manager.currentSnackbar = null;
                    }
                }
            }
        }
    }
}
