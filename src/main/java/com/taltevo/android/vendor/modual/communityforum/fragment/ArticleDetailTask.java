/*
 * Runnable that runs one of two input-panel actions on an ArticleDetailFragment, chosen by the
 * mode fixed at construction. It works directly on the fragment's inputView, binding and
 * showInput, so the fragment's views must exist by the time the task runs.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;
import android.view.View;

public final class ArticleDetailTask implements Runnable {
    // 0 focuses the input view, anything else hides the input
    public final int mode;
    public final ArticleDetailFragment fragment;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ArticleDetailFragment fragment = this.fragment;
                fragment.inputView.setFocus();
                return;
            }
            default: {
                ArticleDetailFragment fragment = this.fragment;
                // The top view is hidden before the input is collapsed.
                fragment.binding.topView.setVisibility(View.GONE);
                fragment.inputView.hideAll();
                // showInput(false) runs after the views are hidden, so the fragment's own input
                // state is updated last.
                fragment.showInput(false);
                return;
            }
        }
    }

    public ArticleDetailTask(ArticleDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
