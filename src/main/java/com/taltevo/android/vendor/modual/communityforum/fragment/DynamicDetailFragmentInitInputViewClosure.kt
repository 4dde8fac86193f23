/*
 * Comment input bar for the detail screen that sends both kinds of input to the fragment's comment
 * presenter: a recorded clip is uploaded as audio content, and text goes with the input view's
 * images.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.content.Context
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView
import com.taltevo.rest.comment.ContentType

class DynamicDetailFragmentInitInputViewClosure(private val fragment: DynamicDetailFragment, context: Context)
    : ForumInputView(context) {

    override fun sendRecord(audioPath: String, duration: Int) {
        fragment.mCommentPresent.upload(ContentType.AUDIO.code, Image(audioPath), 0)
    }

    override fun sendText() {
        fragment.mCommentPresent.sendText(mEtContent.text.toString(), fragment.inputView.images)
    }
}
