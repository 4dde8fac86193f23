/*
 * Handles clicks on a post item's child views, choosing the action by view id. The root and
 * comment views open the post detail, and the like view toggles the like after an access check.
 * The remaining ids open the image viewer, a link, the topic page or a forward target. Every
 * branch reads the post currently stored on the shared holder, so the result depends on what was
 * last bound there, and unknown ids are ignored.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter.holder

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.forum.utils.PostImageLoader
import com.taltevo.android.router.Router
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity
import com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper
import com.taltevo.android.vendor.modual.communityforum.utils.ForumUtils
import com.lxj.xpopup.XPopup

/**
 * The activity passed here is used only to start the topic page; every other branch uses the
 * holder's own activity.
 */
class BaseHolderMildClickListenerClosure2x1(private val holder: BaseHolder, private val activity: Activity) : MildClickListener() {

    override fun onMildClick(v: View) {
        /*
        * 事件响应流程：
        * 1）优先判断授权
        * 2）若动态为赞，取消，反之，点赞
        * 3）跳转至业务详情
        * */
        when (v.id) {
            R.id.rlt_post_item_root -> {
                ActionsMenuHelper.toDetailActivity(holder.mActivity, holder.mPost)
            }
            R.id.tv_post_like -> {
                if (!AccessController.verify(holder.mActivity, Access.AUTH)) {
                    return
                }

                //判断是否赞过
                val post = holder.mPost ?: return
                // Only isLike equal to 1 counts as liked, so any other value, such as 0, leads to
                // a new like.
                val isLike = post.isLike == 1

                if (isLike) {
                    //取消赞
                    holder.handler.postsCancelLike(post)
                } else {
                    //赞
                    holder.handler.postsLike(post)
                    // The like animation is shown only when liking, not when cancelling.
                    holder.lottieLike.setVisibility(View.VISIBLE)
                    holder.lottieLike.playAnimation()
                }
            }
            R.id.tv_post_comment -> {
                // The comment view passes true as the extra argument, unlike the root view.
                ActionsMenuHelper.toDetailActivity(holder.mActivity, holder.mPost, true)
            }
            R.id.rlt_post_item_root -> {
                ActionsMenuHelper.toDetailActivity(holder.mActivity, holder.mPost)
            }
            R.id.img_post_attach -> {
                val urls = ForumUtils.getImageUrlByAttachmentVO(holder.mPost?.attachmentList)
                // Only the first image URL is shown, and the clicked view is cast to ImageView, so
                // this id must belong to an ImageView.
                if (urls.size > 0) {
                    XPopup.Builder(holder.mActivity)
                            .asImageViewer(v as ImageView, urls[0], PostImageLoader())
                            .isShowSaveButton(true)
                            .show()
                }
            }
            R.id.layout_link -> {
                // Null or empty links are skipped before redirecting.
                if (TextUtils.isEmpty(holder.mPost?.linkUrl)) {
                    return
                }
                UrlHandler.redirect(holder.mActivity, holder.mPost?.linkUrl)
            }
            R.id.layout_topic -> {
                // 动态标签点击上报
                CommunityForumTrack.trackForumForumDynamicTagsClick(holder.mPost?.topicName ?: "")
                holder.mPost?.topicId?.let {
                    TopicDetailActivity.actionActivity(activity, it,
                            holder.mPost?.topicName ?: "")
                }
            }
            R.id.layout_forward -> {
                holder.mPost?.forwardVO?.targetUrl?.let {
                    Router.open(holder.mActivity, it)
                }
            }
            else -> {
            }
        }
    }

}
