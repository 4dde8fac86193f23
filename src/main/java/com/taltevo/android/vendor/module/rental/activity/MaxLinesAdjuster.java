package com.taltevo.android.vendor.module.rental.activity;

import android.view.View;
import android.widget.TextView;

/**
 * Run after layout of the site item dialog: when the description would run past the bottom margin,
 * caps the content at maxContainerHeight, gives the dialog minDialogHeight and lets the description
 * show all its lines.
 */
class MaxLinesAdjuster implements Runnable {
    private final TextView descView;
    private final int displayHeight;
    private final int margin;
    private final View containerLayout;
    private final int maxContainerHeight;
    private final View dialogView;
    private final int minDialogHeight;

    MaxLinesAdjuster(TextView descView, int displayHeight, int margin, View containerLayout, int maxContainerHeight,
                     View dialogView, int minDialogHeight) {
        this.descView = descView;
        this.displayHeight = displayHeight;
        this.margin = margin;
        this.containerLayout = containerLayout;
        this.maxContainerHeight = maxContainerHeight;
        this.dialogView = dialogView;
        this.minDialogHeight = minDialogHeight;
    }

    @Override
    public void run() {
        // getLocationOnScreen fills x then y; only y, the top of the description on screen, is
        // used.
        int[] location = new int[2];
        descView.getLocationOnScreen(location);
        // The room left below the description. Example: a 1920 display, a top at 1500 and a margin
        // of 100 give 320.
        int maxHeight = displayHeight - location[1] - margin;
        // A height equal to the room left also counts as running over.
        if (descView.getHeight() >= maxHeight) {
            containerLayout.getLayoutParams().height = maxContainerHeight;
            dialogView.setMinimumHeight(minDialogHeight);
            descView.setMaxLines(Integer.MAX_VALUE);
        }
    }
}
