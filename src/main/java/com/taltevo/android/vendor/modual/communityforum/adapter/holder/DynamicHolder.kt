/*
 * Binds a post item by choosing one large image, a grid of images or no images from the post's
 * attachments, then showing or hiding the content text and a forward card. bindView reads mPost
 * and state shared with BaseHolder: names, the span and width values, the decoration and the
 * layout manager. The decoration and layout manager are reused across rebinds, while a new images
 * adapter is created on each bind. The init block sizes the collapsible text and attaches the
 * shared click listener to the attachment image and the forward card.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter.holder

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.forum.adapter.ImagesAdapter
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.sdk.widget.NestedRecyclerView
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.communityforum.adapter.decoration.GridItemDecoration
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.vendor.modual.communityforum.utils.ForumUtils
import com.taltevo.android.vendor.modual.communityforum.view.CollapseTextView
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView

import org.apache.commons.collections4.CollectionUtils

class DynamicHolder(itemView: View, activity: Activity, handler: ForumHandler) : BaseHolder(itemView, activity, handler) {

    val contentText: CollapseTextView = itemView.requireViewById(R.id.tv_post_content)
    val imagesRecyclerView: NestedRecyclerView = itemView.requireViewById(R.id.recycler_view)
    val attachImage: RoundedNetworkImageView = itemView.requireViewById(R.id.img_post_attach)
    val imagesContainer: LinearLayout = itemView.requireViewById(R.id.llt_post_item_container_imgs)

    val forwardLayout: LinearLayout = itemView.requireViewById(R.id.layout_forward)
    val forwardPic: NetworkImageView = itemView.requireViewById(R.id.niv_forward_pic)
    val forwardTitle: TextView = itemView.requireViewById(R.id.tv_forward_title)
    val forwardContent: TextView = itemView.requireViewById(R.id.tv_forward_content)
    val forwardType: TextView = itemView.requireViewById(R.id.tv_forward_type)

    /**
     * Does nothing if mPost is null, which leaves the views as the previous bind set them.
     */
    override fun bindView() {
        mPost?.let {
            val imageView = attachImage
            val recyclerView = imagesRecyclerView
            // names is cleared first because the holder is recycled; otherwise URLs from the
            // previously bound post would remain.
            names.clear()
            val attachmentList = it.attachmentList
            if (!CollectionUtils.isEmpty(attachmentList)) {
                for (attachmentVO in attachmentList) {
                    // Attachments whose url is a null string are skipped, so names can be shorter
                    // than attachmentList.
                    if (!Utils.isNullString(attachmentVO.url)) {
                        names.add(attachmentVO.url)
                    }
                }
            }
            if (names.size == 1) {
                imageView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                // A single image is sized against the one-image height dimension and loaded into
                // the standalone view, while the grid stays hidden.
                ForumUtils.measureBigPictureSize(names[0], imageView, mActivity.resources.getDimensionPixelSize(R.dimen.img_auto_fit_max_size_one_h))
                RequestManager.applyPortrait(imageView, names[0])
            } else if (names.size > 1) {
                //多张图
                imageView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                // Two or four images use two columns, and any other count above one uses three;
                // for example, five images fill a 3 + 2 grid. columnCount holds the width computed
                // for that column count.
                if (names.size == 2 || names.size == 4) {
                    commentPreviewCount = 2
                    columnCount = ForumUtils.getImageViewWidth(mActivity, 2)
                } else {
                    commentPreviewCount = 3
                    columnCount = ForumUtils.getImageViewWidth(mActivity, 3)
                }
                // The decoration is added only once per holder, because adding it on every bind
                // would stack the 4dp spacing.
                if (itemDecoration == null) {
                    itemDecoration = GridItemDecoration(StaticUtils.dpToPixel(4), false)
                    recyclerView.addItemDecoration(itemDecoration!!)
                }
                if (gridLayoutManager == null) {
                    gridLayoutManager = GridLayoutManager(mActivity, commentPreviewCount)
                    recyclerView.setLayoutManager(gridLayoutManager)
                    recyclerView.setPadding(0, 0, 0, 0)
                }
                // The span count is set on every bind because a recycled holder can switch between
                // two and three columns.
                gridLayoutManager!!.spanCount = commentPreviewCount
                val adapter = ImagesAdapter(mActivity, names, columnCount, columnCount)
                recyclerView.setNestedScrollingEnabled(false)
                recyclerView.setHasFixedSize(true)
                // 去除item加载的闪烁
                (recyclerView.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
                recyclerView.setAdapter(adapter)
            } else {
                imageView.visibility = View.GONE
                recyclerView.visibility = View.GONE
            }
            // Visibility follows attachmentList rather than names, so the container stays visible
            // when attachments exist but all their URLs were skipped.
            if (CollectionUtils.isEmpty(attachmentList) || attachmentList.size == 0) {
                imagesContainer.visibility = View.GONE
            } else {
                imagesContainer.visibility = View.VISIBLE
            }
            if (com.taltevo.android.core.log.Utils.isEmpty(it.content)) {
                contentText.visibility = View.GONE
            } else {
                contentText.visibility = View.VISIBLE
                val text = it.content
                contentText.setOriginalText(text)
            }

            // The forward card is filled only when forwardVO is present, and a null imgUrl is
            // passed on as an empty string.
            forwardLayout.visibility = if (it.forwardVO != null) {
                it.forwardVO?.run {
                    forwardTitle.text = title
                    forwardType.text = label
                    forwardContent.text = description
                    RequestManager.applyPortrait(forwardPic, imgUrl ?: "")

                }
                View.VISIBLE
            } else View.GONE
        }

    }

    init {
        // Text width is the display width minus twice the xl spacing; for example, a 1080 px
        // display with 48 px spacing gives 984 px for laying out four lines.
        val MAX_CAR_WIDTH = DensityUtils.displayWidth(ModuleApplication.getContext()) - TaltevoApp.getResources().getDimension(R.dimen.sdk_spacing_xl) * 2

        val color = ContextCompat.getColor(ModuleApplication.getContext(), R.color.theme_color_selector)
        contentText.maxLines = 4
        contentText.initWidth(MAX_CAR_WIDTH.toInt())
        contentText.setOpenSuffix(ModuleApplication.getString(R.string.community_forum_full_text))
        contentText.setOpenSuffixColor(color)
        contentText.setCloseSuffixColor(color)

        attachImage.setOnClickListener(mildClickListener)
        forwardLayout.setOnClickListener(mildClickListener)
    }
}
