/*
 * Shows a forum post's title, optional summary and cover image in a list row. The constructor
 * looks up the three views once, sets the summary to fold after four lines with a "full text"
 * suffix, and sizes the cover. bindView then fills the views from mPost, held by BaseHolder, and
 * does nothing while mPost is null.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.vendor.modual.communityforum.view.CollapseTextView

class ArticleHolder(itemView: View, activity: Activity, handler: ForumHandler) : BaseHolder(itemView, activity, handler) {
    val subjectView: TextView
    val contentView: CollapseTextView
    val coverView: RoundedNetworkImageView

    init {
        subjectView = itemView.findViewById<View>(R.id.tv_article_subject) as TextView
        contentView = itemView.findViewById<View>(R.id.tv_article_content) as CollapseTextView
        coverView = itemView.findViewById<View>(R.id.img_article_cover) as RoundedNetworkImageView
        // The summary is measured against the screen width minus twice the xl spacing;
        // getDimension returns a float, so toInt truncates the result.
        val maxWidth = (DensityUtils.displayWidth(ModuleApplication.getContext()) - TaltevoApp.getResources().getDimension(R.dimen.sdk_spacing_xl) * 2).toInt()
        val textColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.theme_color_selector)
        contentView.setMaxLines(4)
        contentView.initWidth(maxWidth)
        contentView.setOpenSuffix(ModuleApplication.getString(R.string.community_forum_full_text))
        contentView.setOpenSuffixColor(textColor)
        contentView.setCloseSuffixColor(textColor)

        // Cover spans the screen width at a 21:9 ratio
        val imageWidth = DensityUtils.displayWidth(mActivity!!)
        // Integer division rounds down: a 1080 px wide screen gives 1080 * 9 / 21 = 462 px.
        val imageHeight = imageWidth * 9 / 21
        coverView.setMaxWidth(imageWidth)
        coverView.setMaxHeight(imageHeight)
        // The height is fixed to the computed value, so the row has its 21:9 size before any image
        // arrives.
        val layoutParams = coverView.getLayoutParams()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = imageHeight
        coverView.setLayoutParams(layoutParams)

    }

    override fun bindView() {
        val post = mPost ?: return
        subjectView.setText(post.getTitle())
        val summary = post.getSummary()
        // Both branches set visibility, so a later bind always overrides the state an earlier bind
        // left.
        if (!Utils.isNullString(summary)) {
            contentView.setOriginalText(summary)
            contentView.visibility = View.VISIBLE
        } else {
            contentView.visibility = View.GONE
        }
        RequestManager.applyPortrait(coverView, R.drawable.forum_article_cover_default_img, post.getFrontCoverUrl())
    }
}
