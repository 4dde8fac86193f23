/*
 * Binds one forum post into a RecyclerView row and sends that row's clicks on. The constructor
 * looks up the shared child views once. It wires the root, like, comment, link and topic views to
 * one lazily built MildClickListener, gives the favourite view a throttled listener, and prepares
 * two like drawables of equal size. bindData stores the post in mPost and then fills the author
 * header and up to two comment previews. It then calls the subclass bindView, and after that it
 * sets the link and topic blocks, the counters and the like state. The Lottie listener swaps the
 * static like icon with an empty drawable while the animation plays.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter.holder

import android.animation.Animator
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.R
import com.taltevo.android.forum.view.PostLottieAnimationView
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.imageview.CircleImageView
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.vendor.modual.communityforum.utils.ForumUtils
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.rest.common.TrueOrFalseFlag

import com.taltevo.android.vendor.modual.communityforum.utils.ViewClickThrottle

import org.apache.commons.collections4.CollectionUtils

import java.util.ArrayList
import java.util.Date

/**
 * base类，负责数据绑定和点击事件分发，后期有其他业务需要覆盖直接重写bindView函数
 * **/
abstract class BaseHolder(itemView: View, var mActivity: Activity, var handler: ForumHandler) : RecyclerView.ViewHolder(itemView) {

    /**
     * 数据
     * **/
    internal var mPost: PostsVO? = null

    /**
     * 单独帖子item的封装点击事件
     * **/
    internal val mildClickListener: MildClickListener by lazy { BaseHolderMildClickListenerClosure2x1(this, mActivity) }

    /**
     * 点赞动画开始时隐藏点赞图标，结束后恢复
     * **/
    private val animatorListener by lazy {
        // Built lazily on first use, which is in init when it is added to lottieLike, so
        // mDrawableLink and mDrawableNull are ready before any animation can fire.
        object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // setCompoundDrawables uses the bounds already set on the drawable, so the icon
                // comes back at the size fixed at the end of init.
                lottieLike.visibility = View.INVISIBLE
                tvLike.setCompoundDrawables(mDrawableLink, null, null, null)
            }

            override fun onAnimationStart(animation: Animator) {
                // The empty drawable has the same bounds as the like icon, so the text does not
                // shift while the animation covers the icon's place.
                lottieLike.visibility = View.VISIBLE
                tvLike.setCompoundDrawables(mDrawableNull, null, null, null)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
    }

    /**
     * 用于多图布局的属性
     * **/
    var gridLayoutManager: GridLayoutManager? = null
    var columnCount: Int = 0//列数
    val names: ArrayList<String> = arrayListOf()
    var itemDecoration: RecyclerView.ItemDecoration? = null

    lateinit var ivAvatar: CircleImageView
    lateinit var tvDisplayName: TextView
    lateinit var tvCompany: TextView
    lateinit var tvCreatTime: TextView
    lateinit var ivRecommend: ImageView
    lateinit var viewStubComment: View
    lateinit var viewCommentContent: View
    lateinit var viewCommentContent2: View
    lateinit var viewCommentAll: TextView
    lateinit var tvBrowse: TextView
    lateinit var favourite: TextView
    lateinit var tvLike: TextView
    lateinit var lottieLike: PostLottieAnimationView
    lateinit var tvComment: TextView
    lateinit var layoutLink: ConstraintLayout
    lateinit var tvLinkTitle: TextView
    lateinit var tvTopicName: TextView
    lateinit var layoutTopic: LinearLayout
    /**
     * Both drawables are assigned at the end of init and are read only by the animation listener.
     */
    lateinit var mDrawableLink: Drawable
    lateinit var mDrawableNull: Drawable
    var commentPreviewCount: Int = 3


    init {
        // requireViewById throws when the id is missing, so a layout without any of these views
        // fails while the holder is built, not later during binding.
        val layoutDisplayName: ConstraintLayout = itemView.requireViewById(R.id.cl_display_name)

        //帖子头像，创建者名字，公司信息，创建时间，置顶
        ivAvatar = itemView.requireViewById(R.id.img_post_avatar)
        tvDisplayName = itemView.requireViewById(R.id.tv_post_display_name)
        tvCompany = itemView.requireViewById(R.id.tv_post_company)
        tvCreatTime = itemView.requireViewById(R.id.tv_post_creat_time)
        ivRecommend = itemView.requireViewById(R.id.iv_detail_recommend)

        // The cast throws if the root view is missing or is not a RelativeLayout. Taps on the
        // whole row go through the shared mildClickListener.
        val tvTitle = itemView.findViewById<View>(R.id.rlt_post_item_root) as RelativeLayout
        tvTitle.setOnClickListener(mildClickListener)

        //点赞评论相关(评论，收藏，浏览，点赞)
        viewStubComment = itemView.requireViewById(R.id.stub_post_item_comment)
        viewCommentContent = itemView.requireViewById(R.id.include_layout_comment_content)
        viewCommentContent2 = itemView.requireViewById(R.id.include_layout_comment_content_2)
        viewCommentAll = itemView.requireViewById(R.id.tv_item_comment_all)
        tvBrowse = itemView.requireViewById(R.id.tv_post_browse)
        favourite = itemView.requireViewById(R.id.favourite)
        tvLike = itemView.requireViewById(R.id.tv_post_like)
        lottieLike = itemView.requireViewById<PostLottieAnimationView>(R.id.lottie_post_like)
        tvComment = itemView.requireViewById(R.id.tv_post_comment)

        // Favourite clicks bypass mildClickListener. Repeated taps within 1000 ms go through
        // ViewClickThrottle with a closure that holds this holder.
        ViewClickThrottle.setThrottledClickListener(favourite, 1000L, BaseHolderFindbyfunctionsClosure(this))
        lottieLike.addAnimatorListener(animatorListener)
        tvLike.setOnClickListener(mildClickListener)
        tvComment.setOnClickListener(mildClickListener)

        //link帖子

        layoutLink = itemView.requireViewById(R.id.layout_link)
        tvLinkTitle = itemView.requireViewById(R.id.tv_link_title)
        val imgLinkPoster = itemView.findViewById<ImageView>(R.id.img_link_poster)
        // The link icon is tinted with the theme colour selector. The !! throws if the layout has
        // no poster view.
        imgLinkPoster!!.setImageDrawable(TintUtils.tintDrawableRes(mActivity, R.drawable.icon_community_forum_list_link, R.color.selector_sdk_theme_color))
        layoutLink.setOnClickListener(mildClickListener)

        //话题帖子

        tvTopicName = itemView.requireViewById(R.id.tv_topic_name)
        layoutTopic = itemView.requireViewById(R.id.layout_topic)
        layoutTopic.setOnClickListener(mildClickListener)


        //点赞后的动画效果的drawable底部变为透明的，不显示点赞的drawable的
        mDrawableNull = BitmapDrawable()
        // If the like resource cannot be loaded, an empty BitmapDrawable is used instead, so the
        // later setBounds calls still have a drawable to act on.
        mDrawableLink = ContextCompat.getDrawable(mActivity, R.drawable.selector_community_forum_like) ?: BitmapDrawable()
        // Explicit bounds are needed because the animation listener uses setCompoundDrawables,
        // which draws nothing at zero bounds. The empty drawable copies the like icon's size for
        // that reason.
        mDrawableLink.setBounds(0, 0, mDrawableLink.minimumWidth, mDrawableLink.minimumHeight)
        mDrawableNull.setBounds(0, 0, mDrawableLink.minimumWidth, mDrawableLink.minimumHeight)

    }

    abstract fun bindView()

    /**
     * 各个item共用视图绑定
     * **/
    fun bindData(post: PostsVO?, position: Int) {
        // mPost is set first so that bindView and the click listeners read the post now being
        // bound, not the one from an earlier recycle.
        mPost = post
        //用户信息
        mPost?.createUserInfo?.let {
            RequestManager.applyPortrait(ivAvatar, R.drawable.user_avatar_icon, it.avatarUrl
                    ?: "")
            tvDisplayName.text = it.nickName
            if (!TextUtils.isEmpty(it.orgName)) {
                tvCompany.text = it.orgName
                tvCompany.visibility = View.VISIBLE
            } else {
                tvCompany.visibility = View.GONE
            }
            // A null createTime falls back to the current time before it is formatted.
            tvCreatTime.text = DateUtils.formatTimeForComment(mPost?.createTime?.time
                    ?: Date().time, mActivity)
            // The recommend icon shows only when isTop equals 1. Any other value, or null, hides
            // it.
            ivRecommend.visibility = if (mPost?.isTop?.toInt() == 1) View.VISIBLE else View.GONE
        }

        //评论数据,评论全部按钮 根据服务端返回的字段统一处理
        mPost?.apply {
            // All three comment views are hidden first, so a recycled row never shows previews
            // left over from an earlier post.
            viewCommentContent.visibility = View.GONE
            viewCommentContent2.visibility = View.GONE
            viewCommentAll.visibility = View.GONE
            // Previews need both commentVisibilityConf equal to 1 and a non-empty commentList.
            // Otherwise the whole comment area is hidden.
            if (commentVisibilityConf?.toInt() == 1 && !CollectionUtils.isEmpty(commentList)){
                viewStubComment.visibility = View.VISIBLE
                val list = commentList
                val commentCount = commentCount?:0
                list?.apply {
                    // Only indices 0 and 1 are drawn. Index 0 fills viewCommentContent, index 1
                    // fills viewCommentContent2, and later entries are skipped.
                    forEachIndexed { index, commentVO ->
                        if (index == 0 || index == 1) {
                            val specifiedContentLayout = if (index == 0) viewCommentContent else viewCommentContent2
                            specifiedContentLayout.visibility = View.VISIBLE
                            val tvContent = specifiedContentLayout.findViewById<TextView>(R.id.tv_item_comment_content)
                            val commentUserInfo = commentVO?.commentUserInfo
                            val nickName = if (commentUserInfo != null) commentUserInfo.nickName else null
                            val authorName = nickName + ""
                            // The author name and the comment body are joined with no separator.
                            // For example, nickname "Tom" and content "hi" become "Tomhi".
                            var content = authorName + (commentVO.content ?: "")
                            // A comment that has an image gets the picture label added after its
                            // text.
                            if (!TextUtils.isEmpty(commentVO.imgUrl)) {
                                content += mActivity.getString(R.string.conversation_snapshot_type_picture)
                            }
                            val spannableStringBuilder = SpannableStringBuilder(content)
                            // Only the first authorName.length characters get colour 104. In the
                            // example above, that is positions 0 to 3 of "Tomhi", which is the
                            // name.
                            spannableStringBuilder.setSpan(ForegroundColorSpan(mActivity.getResources().getColor(R.color.sdk_color_104)), 0, authorName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            tvContent!!.text = spannableStringBuilder
                        }
                    }
                    // The view-all link uses the server's commentCount, not the list size. A count
                    // of 5 shows two previews plus the link, while a count of 2 shows no link.
                    if (commentCount > 2) {
                        viewCommentAll.text = mActivity.getString(R.string.community_forum_view_all_comments, commentCount)
                        viewCommentAll.visibility = View.VISIBLE
                    }
                }
            }else {
                viewStubComment.visibility = View.GONE
            }

        }

        // Subclass binding runs after the header and comments. The link, topic and counter views
        // set below are always written after it.
        bindView()

        //link数据
        mPost?.apply {
            // The link block shows only for a non-empty linkUrl, with linkTitle as its text.
            if (!TextUtils.isEmpty(mPost?.linkUrl)) {
                layoutLink.visibility = View.VISIBLE
                tvLinkTitle.text = mPost?.linkTitle
            } else {
                layoutLink.visibility = View.GONE
            }
        }

        //话题数据
        mPost?.apply {
            // A null topicId counts as 0, and the topic block shows only when the id is positive.
            if (mPost?.topicId?.toLong()?:0L > 0L) {
                layoutTopic.visibility = View.VISIBLE
                tvTopicName.text = mPost?.topicName
            } else {
                layoutTopic.visibility = View.GONE
            }
        }


        //帖子点赞、评论、收藏、浏览数
        if (mPost?.favoriteFlag != null && mPost?.favoriteFlag?.toInt() == TrueOrFalseFlag.TRUE.code?.toInt()){
            // The filled favourite icon needs favoriteFlag to match the numeric code of
            // TrueOrFalseFlag.TRUE. A null flag, or any other value, shows the normal icon.
            favourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_click_icon, 0, 0, 0)
        } else {
            favourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_normal_icon, 0, 0, 0)
        }

        // A null or zero favourite count leaves the icon with no text.
        if (mPost?.favoriteCount?:0 == 0){
            favourite.setText("")
        } else {
            favourite.text = ForumUtils.parseCount(mPost?.favoriteCount)
        }

        // A null commentCount leaves the previous text unchanged. Zero shows the "comment" label,
        // and positive counts are formatted by ForumUtils.parseCount.
        mPost?.commentCount?.toInt()?.let { commentCount ->
            if (commentCount > 0){
                tvComment.text = ForumUtils.parseCount(commentCount)
            }else {
                tvComment.text = mActivity.getString(R.string.post_comment)
            }
        }

        // The like count follows the same rule. A null count keeps the old text, zero shows the
        // "like" label, and positive counts are formatted.
        mPost?.likeCount?.toInt()?.let { likeCount ->
            if (likeCount > 0){
                tvLike.text = ForumUtils.parseCount(mPost?.likeCount)
            } else {
                tvLike.text = mActivity.getString(R.string.post_like)
            }
        }

        // Only isLike equal to 1 marks the like view as selected, with colour 016. Every other
        // value resets it to unselected with colour 104.
        if (mPost?.isLike?.toInt() == 1){
            tvLike.isSelected = true
            tvLike.setTextColor(ContextCompat.getColor(mActivity, R.color.sdk_color_016))
        } else {
            tvLike.isSelected = false
            tvLike.setTextColor(ContextCompat.getColor(mActivity, R.color.sdk_color_104))
        }

        if (mPost != null) {
            // The view count shows whenever a post is bound, and a null viewCount is formatted as
            // 0.
            tvBrowse.text = mActivity.getString(R.string.community_forum_review_num_format, ForumUtils.parseCount(mPost?.viewCount?: 0))
        }

    }


}
