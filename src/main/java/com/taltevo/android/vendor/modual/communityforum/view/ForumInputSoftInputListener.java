/*
 * Forwards keyboard show and hide events to the given ForumInputView, refreshing its bar layout
 * through updateShowInputView only while its allInputEnabled flag is true.
 */
package com.taltevo.android.vendor.modual.communityforum.view;

import com.taltevo.android.vendor.modual.communityforum.utils.KeyboardUtils;

public final class ForumInputSoftInputListener implements KeyboardUtils.OnSoftInputChangedListener {
    public final ForumInputView forumInputView;

    public ForumInputSoftInputListener(ForumInputView forumInputView) {
        this.forumInputView = forumInputView;
    }

    @Override
    public final void onSoftInputChanged(int height) {
        if (this.forumInputView.allInputEnabled) {
            this.forumInputView.updateShowInputView();
        }
    }
}
