package com.taltevo.android.vendor.modual.communityforum.adapter.holder

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.vendor.modual.communityforum.view.CollapseTextView

/**
 * List row of a vote post: its subject and its text, collapsed after 4 lines like the other rows.
 */
class VoteHolder(itemView: View, activity: Activity, handler: ForumHandler) : BaseHolder(itemView, activity, handler) {
    val subjectView: TextView = itemView.requireViewById(R.id.tv_poll_subject)
    val contentView: CollapseTextView = itemView.requireViewById(R.id.tv_poll_content)

    init {
        // Screen width minus the xl spacing on both sides, worked out once per holder; e.g. 1080
        // px with 48 px spacing gives 984.
        val maxWidth = (DensityUtils.displayWidth(ModuleApplication.getContext()) - TaltevoApp.getResources().getDimension(R.dimen.sdk_spacing_xl) * 2).toInt()
        val textColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.theme_color_selector)
        contentView.setMaxLines(4)
        contentView.initWidth(maxWidth)
        contentView.setOpenSuffix(ModuleApplication.getString(R.string.community_forum_full_text))
        contentView.setOpenSuffixColor(textColor)
        contentView.setCloseSuffixColor(textColor)
    }

    override fun bindView() {
        // Nothing is shown until a post is set.
        val post = mPost ?: return
        subjectView.text = post.title
        // Empty content hides the text view; the subject is set either way.
        if (!Utils.isNullString(post.content)) {
            contentView.setOriginalText(post.content)
            contentView.visibility = View.VISIBLE
        } else {
            contentView.visibility = View.GONE
        }
    }
}
