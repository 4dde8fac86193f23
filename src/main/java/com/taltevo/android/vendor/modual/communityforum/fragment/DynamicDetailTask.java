package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;

/**
 * Deferred action on the dynamic detail screen, chosen by mode.
 */
public final class DynamicDetailTask implements Runnable {
    // 0 focuses the input view, 1 hides the input, anything else measures the display-name row
    public final int mode;
    public final DynamicDetailFragment fragment;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                DynamicDetailFragment fragment = this.fragment;
                fragment.inputView.setFocus();
                return;
            }
            case 1: {
                DynamicDetailFragment fragment = this.fragment;
                // The top view is hidden before the input is collapsed.
                fragment.binding.topView.setVisibility(View.GONE);
                fragment.inputView.hideAll();
                fragment.showInput(false);
                return;
            }
            default: {
                DynamicDetailFragment fragment = this.fragment;
                // Runs after layout so the display-name row's height can be used as the title bar
                // offset.
                RelativeLayout relativeLayout = fragment.layoutDisplayName;
                // keeps the previous offset while the row has not been laid out yet
                fragment.titleBarOffset = relativeLayout.getHeight() > 0 ? relativeLayout.getHeight() : fragment.titleBarOffset;
                return;
            }
        }
    }

    public DynamicDetailTask(DynamicDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
