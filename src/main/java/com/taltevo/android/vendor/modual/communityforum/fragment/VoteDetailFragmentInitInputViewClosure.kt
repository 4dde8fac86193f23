/*
 * Ties a forum input view to the vote detail fragment. Sending text passes the typed content,
 * along with the images from the fragment's input view, to the comment presenter. A recording is
 * uploaded as an AUDIO item built from its file path.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.content.Context
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView
import com.taltevo.rest.comment.ContentType

class VoteDetailFragmentInitInputViewClosure(private val fragment: VoteDetailFragment, context: Context) :
    ForumInputView(context) {
    override fun sendText() {
        val text = mEtContent.text.toString()
        val attachments = fragment.inputView.getImages()
        fragment.mCommentPresent.sendText(text, attachments)
    }

    override fun sendRecord(audioPath: String, duration: Int) {
        // The duration argument is not forwarded; the last argument is fixed at 0.
        fragment.mCommentPresent.upload(ContentType.AUDIO.getCode(), Image(audioPath), 0)
    }
}
