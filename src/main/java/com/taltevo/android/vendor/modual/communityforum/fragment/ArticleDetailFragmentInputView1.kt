/*
 * Comment input bar that hands its send actions to the fragment's comment presenter. Typed text
 * goes out with the images held by the fragment's input view, and a recording is uploaded as an
 * AUDIO item wrapping the file path.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import androidx.fragment.app.FragmentActivity
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView
import com.taltevo.rest.comment.ContentType

internal class ArticleDetailFragmentInputView1(private val fragment: ArticleDetailFragment, activity: FragmentActivity) : ForumInputView(activity) {
    override fun sendText() {
        fragment.mCommentPresent!!.sendText(mEtContent.text.toString(), fragment.inputView!!.getImages())
    }

    override fun sendRecord(audioPath: String, time: Int) {
        fragment.mCommentPresent!!.upload(ContentType.AUDIO.code, Image(audioPath), 0)
    }
}
