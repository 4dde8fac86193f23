/*
 * Runnable that expands the comment bar while the keyboard or its bottom panel is open and
 * collapses it otherwise. It changes the top view, the line limit and the preview images.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.text.TextUtils
import android.view.View
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.expression.SmileyUtils
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment.State

class DynamicDetailFragmentInputViewLayoutListenerRunnableClosure1x1(private val fragment: DynamicDetailFragment) : Runnable {

    /**
     * Holds the last applied state, so repeated runs with the same outcome change nothing.
     * Starting at DEFAULT means the first run always applies one branch.
     */
    private var state: State = State.DEFAULT

    override fun run() {
        // Nothing is touched once the activity is finishing.
        if (fragment.isActivityFinishing()) {
            return
        }
        if (SmileyUtils.isKeyBoardShow(fragment.activity) || fragment.inputView.isExpandBottom) {
            if (state != State.EXPAND) {
                state = State.EXPAND
                fragment.binding!!.topView.visibility = View.VISIBLE
                fragment.inputView.editText.maxLines = 4
                fragment.inputView.showPreviewImg()
            }
        } else {
            if (state != State.CLOSE) {
                state = State.CLOSE
                fragment.binding!!.topView.visibility = View.GONE
                fragment.inputView.hidePreviewImg()
                fragment.inputView.editText.maxLines = 1
                // On collapse, only an empty draft is reset: the hint is restored, the preview
                // images are dropped and the parent comment is cleared, so typed text survives
                // closing the keyboard.
                if (TextUtils.isEmpty(fragment.inputView.textContent)) {
                    fragment.inputView.clearTextContent(fragment.getString(R.string.write_comment_hint))
                    fragment.inputView.clearPreviewImg()
                    fragment.mCommentPresent.clearParentComment()
                }
            }
        }
    }
}
