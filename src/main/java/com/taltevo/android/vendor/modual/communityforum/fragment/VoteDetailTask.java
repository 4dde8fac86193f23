/*
 * Runnable that runs one of two input-panel actions on a VoteDetailFragment, chosen by the mode
 * passed to the constructor. It works directly on the fragment's inputView, binding and showInput
 * fields, so those views must already exist when the task runs.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;
import android.view.View;

public final class VoteDetailTask implements Runnable {
    // 0 focuses the input view, anything else hides the input
    public final int mode;
    public final VoteDetailFragment fragment;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                VoteDetailFragment fragment = this.fragment;
                fragment.inputView.setFocus();
                return;
            }
            default: {
                VoteDetailFragment fragment = this.fragment;
                // The top view is hidden before the input is collapsed.
                fragment.binding.topView.setVisibility(View.GONE);
                fragment.inputView.hideAll();
                // Calling showInput(false) after hideAll leaves the fragment's own input flag
                // updated last.
                fragment.showInput(false);
                return;
            }
        }
    }

    public VoteDetailTask(VoteDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
