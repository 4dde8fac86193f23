package com.taltevo.android.sdk.widget.panel.base;

/** Told when a panel dialog is shown and dismissed. */
public interface OnDialogStatusListener {
    /**
     * Both callbacks default to doing nothing, so implement only the one you need.
     */
    default void onShow() {
    }

    default void onDismiss() {
    }
}
