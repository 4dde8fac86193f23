/*
 * Switches the comment input between an expanded and a collapsed layout, depending on whether the
 * keyboard is showing or the input's bottom panel is expanded. Expanding shows the top view,
 * allows four lines and shows image previews; collapsing reverses this.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.text.TextUtils
import android.view.View
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.expression.SmileyUtils

class VoteDetailFragmentInputViewLayoutListenerRunnableClosure1x1(private val fragment: VoteDetailFragment) : Runnable {
    /**
     * Holds the last applied layout, so later runs change views only on a transition; because it
     * starts at DEFAULT, the first run always applies one.
     */
    private var state: VoteDetailFragment.State = VoteDetailFragment.State.DEFAULT

    override fun run() {
        // Does nothing once the activity is finishing.
        if (fragment.isActivityFinishing()) {
            return
        }
        if (SmileyUtils.isKeyBoardShow(fragment.activity) || fragment.inputView.isExpandBottom()) {
            if (state != VoteDetailFragment.State.EXPAND) {
                state = VoteDetailFragment.State.EXPAND
                fragment.binding!!.topView.setVisibility(View.VISIBLE)
                fragment.inputView.getEditText().setMaxLines(4)
                fragment.inputView.showPreviewImg()
            }
        } else if (state != VoteDetailFragment.State.CLOSE) {
            state = VoteDetailFragment.State.CLOSE
            fragment.binding!!.topView.setVisibility(View.GONE)
            fragment.inputView.hidePreviewImg()
            fragment.inputView.getEditText().setMaxLines(1)
            // Only an empty draft is reset, which restores the hint, clears preview images and
            // clears the parent comment; typed text survives collapsing.
            if (TextUtils.isEmpty(fragment.inputView.getTextContent())) {
                fragment.inputView.clearTextContent(fragment.getString(R.string.write_comment_hint))
                fragment.inputView.clearPreviewImg()
                fragment.mCommentPresent.clearParentComment()
            }
        }
    }
}
