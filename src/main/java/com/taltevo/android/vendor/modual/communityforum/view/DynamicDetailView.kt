/*
 * Renders a dynamic post's text and images inside the PostBaseView detail screen. getView inflates
 * the layout and fills the lateinit view fields, so it must run before bindData, which uses them.
 * bindData collects non-blank attachment URLs, then shows one large sized image, a two- or
 * three-column grid, or no image area at all, and it hides the text when the content is empty. The
 * grid decoration and layout manager are created once and reused on later binds.
 */
package com.taltevo.android.vendor.modual.communityforum.view

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.taltevo.android.R
import com.taltevo.android.forum.adapter.ImagesAdapter
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.sdk.widget.NestedRecyclerView
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.communityforum.adapter.decoration.GridItemDecoration
import com.taltevo.android.vendor.modual.communityforum.utils.ForumUtils
import com.taltevo.customsp.rest.forum.vo.PostsVO
import org.apache.commons.collections4.CollectionUtils

/**
 *  动态详情视图.
 */

class DynamicDetailView(activity: Activity) : PostBaseView(activity) {

    /**
     * Rebuilt on each bind and passed to each new ImagesAdapter.
     */
    private val imageUrls = ArrayList<String>()
    private lateinit var mllContainerImgs: LinearLayout
    private lateinit var mRecyclerView: NestedRecyclerView
    private lateinit var imgPostAttach: RoundedNetworkImageView
    private lateinit var tvPostContent: TextView

    private lateinit var mView: View
    /**
     * Column count, recomputed on each bind that shows a grid. 3 is only the starting value.
     */
    private var spanCount = 3
    private var layoutManager: GridLayoutManager? = null
    private var itemWidth = 0
    /**
     * Kept so the decoration is added only once, because each addItemDecoration call adds another
     * spacing pass.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    /** Binding  data  */
    override fun bindData(bean: PostsVO) {
        tvPostContent.setText(bean.content)
        // Cleared so that URLs from a previously bound post do not carry over.
        imageUrls.clear()
        //图片,可能是一张, 可以是0张(这张帖子没有图片); 一张情况特殊展示
        val attachmentVOList = bean.attachmentList
        if (!CollectionUtils.isEmpty(attachmentVOList)) {
            for (i in attachmentVOList.indices) {
                // Blank URLs are skipped, so the count used below can be lower than the attachment
                // count.
                if (!Utils.isNullString(attachmentVOList[i].url)) {
                    imageUrls.add(attachmentVOList[i].url)
                }
            }
        }
        if (imageUrls.size == 1) {
            mllContainerImgs.setVisibility(View.VISIBLE)
            imgPostAttach.visibility = View.VISIBLE
            mRecyclerView.visibility = View.GONE
            // A single image is bounded by a dimension resource and keeps its aspect ratio through
            // the pxw/pxh query parameters.
            ForumUtils.measureBigPictureSize(
                imageUrls[0],
                imgPostAttach,
                context.resources.getDimensionPixelSize(R.dimen.img_auto_fit_max_size_one_h)
            )
            RequestManager.applyPortrait(imgPostAttach, imageUrls[0])
        } else if (imageUrls.size > 1) {
            mllContainerImgs.visibility = View.VISIBLE
            imgPostAttach.visibility = View.GONE
            val postsAttachmentsCount: Int = imageUrls.size
            mRecyclerView.setVisibility(View.VISIBLE)
            // Two or four images use two columns and form a 1x2 or 2x2 block. Any other count
            // above one uses three columns, so 5 images fill rows of 3 and 2.
            if (postsAttachmentsCount == 2 || postsAttachmentsCount == 4) {
                spanCount = 2
                itemWidth = ForumUtils.getImageViewWidth(context, spanCount)
            } else {
                spanCount = 3
                itemWidth = ForumUtils.getImageViewWidth(context, spanCount)
            }
            if (itemDecoration == null) {
                val itemSpace = StaticUtils.dpToPixel(4)
                //itemDecoration 只添加一次
                itemDecoration = GridItemDecoration(itemSpace, false)
                mRecyclerView.addItemDecoration(itemDecoration!!)
            }
            // Created on the first grid bind only. Later binds just change its span count below.
            if (layoutManager == null) {
                layoutManager = GridLayoutManager(context, spanCount)
                mRecyclerView.layoutManager = layoutManager
                mRecyclerView.setPadding(0, 0, 0, 0)
            }
            layoutManager!!.setSpanCount(spanCount)
            // Each cell is a square, with itemWidth as both its width and height.
            val adapter = ImagesAdapter(context, imageUrls, itemWidth, itemWidth)
            mRecyclerView.isNestedScrollingEnabled = false
            mRecyclerView.setHasFixedSize(true)
            //关闭 item 变化动画
            (mRecyclerView.getItemAnimator() as SimpleItemAnimator?)!!.supportsChangeAnimations =
                false
            mRecyclerView.setAdapter(adapter)
        } else {
            mllContainerImgs.visibility = View.GONE
        }

        //文本内容, 可空
        if (!TextUtils.isEmpty(bean.content)) {
            // The text was already set at the top of bindData. This branch only sets visibility
            // and hides the view for null or empty content.
            tvPostContent.visibility = View.VISIBLE
            tvPostContent.text = bean.content
        } else {
            tvPostContent.visibility = View.GONE
        }
    }

    override fun getView(): View {
        // Inflating with a null parent means the root's XML layout params are not applied until a
        // container adds it.
        mView = LayoutInflater.from(context)
            .inflate(R.layout.view_fourm_dynamic_detail, null)
        // requireViewById throws if an id is missing, so these ids must match the layout.
        mllContainerImgs = mView.requireViewById(R.id.llt_post_item_container_imgs)
        mRecyclerView = mView.requireViewById(R.id.recycler_view)
        imgPostAttach = mView.requireViewById(R.id.img_post_attach)
        tvPostContent = mView.requireViewById(R.id.tv_post_content)
        return mView
    }
}
