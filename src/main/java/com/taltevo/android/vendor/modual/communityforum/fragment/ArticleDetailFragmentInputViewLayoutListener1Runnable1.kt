/*
 * Runs after the comment input's layout changes and switches the input between a collapsed and an
 * expanded look. The choice depends on whether the soft keyboard or the input's bottom panel is
 * showing.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.text.TextUtils
import android.view.View
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.expression.SmileyUtils

internal class ArticleDetailFragmentInputViewLayoutListener1Runnable1(private val fragment: ArticleDetailFragment) : Runnable {

    /**
     * Last look applied. Starting at DEFAULT makes the first run apply one of the two looks, and
     * later runs touch the views only when the look changes.
     */
    private var state: ArticleDetailFragment.State = ArticleDetailFragment.State.DEFAULT


    override fun run() {
        if (fragment.isActivityFinishing) return
        // The look collapses only when the keyboard is hidden and the bottom panel is not
        // expanded; either one showing keeps it expanded.
        if (SmileyUtils.isKeyBoardShow(fragment.activity).not() && fragment.inputView!!.isExpandBottom.not()) {
            if (state != ArticleDetailFragment.State.CLOSE) {
                state = ArticleDetailFragment.State.CLOSE
                fragment.binding!!.topView.visibility = View.GONE
                fragment.inputView!!.hidePreviewImg()
                fragment.inputView!!.editText.maxLines = 1
                // A draft with text keeps its images and reply target. Only an empty draft gets
                // the hint back, drops its preview images and clears the parent comment.
                if (TextUtils.isEmpty(fragment.inputView!!.textContent)) {
                    fragment.inputView!!.clearTextContent(fragment.getString(R.string.write_comment_hint))
                    fragment.inputView!!.clearPreviewImg()
                    fragment.mCommentPresent!!.clearParentComment()
                }
            }
        } else {
            if (state != ArticleDetailFragment.State.EXPAND) {
                state = ArticleDetailFragment.State.EXPAND
                fragment.binding!!.topView.visibility = View.VISIBLE
                fragment.inputView!!.editText.maxLines = 4
                fragment.inputView!!.showPreviewImg()
            }
        }
    }
}
