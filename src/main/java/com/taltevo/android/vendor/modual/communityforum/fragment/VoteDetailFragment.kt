/*
 * Shows one vote post: author header, vote widget, link and topic rows, like and favourite
 * counters, and a paged comment list inside a refresh layout. onCreate reads the arguments that
 * newInstance packs. onViewCreated inflates the post header and title-bar views and builds the
 * comment presenter, comment list holder, progress view and input view, then calls refreshVote to
 * ask the handler for the vote by postId. initLoadPost fills every view from the stored post and,
 * only when comments are visible, requests the first comment page. The ICommentView callbacks let
 * the presenter drive counts, paging and input state, and EventBus events are received between
 * onViewCreated and onDestroyView.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.NamespaceHelper
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.DispatchTouchListener
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.comment.ICommentView
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.FragmentVoteDetailBinding
import com.taltevo.android.forum.PollSucEvent
import com.taltevo.android.forum.widget.GroupTitleView
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.imageloader.ZLImageLoader
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog
import com.taltevo.android.sdk.widget.dialog.model.Column
import com.taltevo.android.sdk.widget.dialog.model.Item
import com.taltevo.android.sdk.widget.dialog.model.ShareEvent
import com.taltevo.android.sdk.widget.expression.SmileyUtils
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.services.ShareNotifyService
import com.taltevo.android.support.audio.PlayVoice
import com.taltevo.android.tools.ShareHelper
import com.taltevo.android.user.profile.MyProfileEditorActivity
import com.taltevo.android.user.profile.UserInfoActivity
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity
import com.taltevo.android.comment.CommentRecycleViewHolder
import com.taltevo.android.vendor.modual.communityforum.comment.ForumCommentPresent
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent
import com.taltevo.android.vendor.modual.communityforum.utils.ForumUtils
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView
import com.taltevo.android.vendor.modual.communityforum.view.VoteDetailView
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.forum.vo.VoteVO
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.share.PostShareData
import com.taltevo.rest.share.ShareCommand
import com.taltevo.rest.share.ShareType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.util.Date

import com.taltevo.android.vendor.modual.communityforum.utils.ViewClickThrottle

import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoteDetailFragment : BaseFragment(), ICommentView, OnRefreshListener, UiProgress.Callback {

    /**
     * Read from the application context when the fragment object is constructed, so it needs no
     * attached activity; onViewCreated paints the navigation bar with it.
     */
    internal val defaultSimpleNavBarColor: Int =
        ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_001)

    /**
     * Converted to pixels once, at construction, from the application context.
     */
    internal val defaultOffset: Int =
        DensityUtils.dp2px(ModuleApplication.getContext(), 59f) //头部大图的高度

    /**
     * Both heights stay 0 until onViewCreated fills them from the activity.
     */
    internal var statusBarHeight = 0
    internal var actionBarHeight = 0

    /**
     * Taken from the "appId" argument (0 when absent); only used to build the account URL in the
     * HongYuan namespace branch of the avatar click.
     */
    private var appId: Long = 0
    @JvmField
    internal var postId: Long = 0
    /**
     * Holds the title passed to newInstance; onResume reports it to page-view tracking each time
     * the page resumes.
     */
    private var displayName = ""

    @JvmField
    internal var post: VoteVO? = null  //投票的帖子信息

    /**
     * Stopped in onPause and released and cleared in onDestroy.
     */
    private var voicePlayer: PlayVoice? = null    //音频播放
    /**
     * Created on first access, and requireActivity throws if that first access happens while the
     * fragment is detached; the click listener, refreshVote and the vote view all reach it through
     * getForumHandler.
     */
    internal val mHandler: VoteDetailFragmentMHandlerClosure2x1 by lazy {
        VoteDetailFragmentMHandlerClosure2x1(this, requireActivity())
    }

    @JvmField
    internal var commentVisible = false
    internal lateinit var mCommentCountView: GroupTitleView //评论标题
    /**
     * Comes from the "isInputComment" argument; initLoadPost opens the keyboard only when this is
     * set and comments are both visible and allowed.
     */
    private var shouldFocusInput //是否需要输入状态
            = false
    private lateinit var mDrawableNull: Drawable
    private lateinit var mDrawableLink: Drawable
    /**
     * Shows its loading state over layoutComments; refreshVote switches it to loading and
     * initLoadPost to success.
     */
    internal lateinit var mProgress: UiProgress

    /**
     * Reading it triggers the lazy creation of mHandler on first use.
     */
    fun getForumHandler(): VoteDetailFragmentMHandlerClosure2x1 {
        return mHandler
    }

    /**
     * Shared by the avatar and name views in both the post header and the title bar, whose layouts
     * use the same ids, so both copies land in the same branch.
     */
    private val clickListener: MildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View) {
            when (v.id) {
                // Needs auth first. In the HongYuan namespace it redirects to an account URL and
                // stops. Otherwise it compares the cached uid with the post author: a match opens
                // the profile editor, and anything else opens that author's profile.
                R.id.img_post_avatar, R.id.layout_post_display_name -> {
                    if (!AccessController.verify(context, Access.AUTH)) {
                        return
                    }
                    if (NamespaceHelper.isHongYuan()) {
                        UrlHandler.redirect(
                            activity,
                            ForumUtils.getHongYuanAccountUrl(post, appId)
                        )
                        return
                    }
                    val isMine = UserInfoCache.getUid() == post?.createUid
                    if (isMine) {
                        MyProfileEditorActivity.actionActivity(context)
                    } else {
                        UserInfoActivity.actionActivity(context, post!!.createUid)
                    }
                }
                // Toggles by the current flag: isLike 0 sends a like, and any other value, null
                // included, sends a cancel. Nothing is sent before the post has loaded.
                R.id.tv_post_like -> {
                    if (!AccessController.verify(context, Access.AUTH)) {
                        return
                    }
                    if (post != null) {
                        val isLike = post!!.isLike
                        if (isLike == 0) {
                            getForumHandler().postsLike(post!!)
                        } else {
                            getForumHandler().postsCancelLike(post!!)
                        }
                    }
                }
                // A null or empty linkUrl makes the click do nothing.
                R.id.layout_link -> {
                    if (TextUtils.isEmpty(post?.linkUrl)) {
                        return
                    }
                    UrlHandler.redirect(context, post?.linkUrl)
                }
                R.id.tv_post_comment -> scrollToComment()
                // The tracking event fires even without a topic, using an empty name; navigation
                // happens only when topicId is non-null.
                R.id.layout_topic -> {
                    CommunityForumTrack.trackForumTopicsClick(post?.topicName ?: "")
                    post?.topicId?.let {
                        TopicDetailActivity.actionActivity(
                            context!!,
                            it,
                            post?.topicName ?: ""
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    @JvmField
    internal var binding: FragmentVoteDetailBinding? = null
    /**
     * Owns the comment RecyclerView; postView is added to it as a header, so the post body scrolls
     * together with the comments.
     */
    private lateinit var mCommentViewHolder: CommentRecycleViewHolder

    /**
     * Holds the comment list the holder displays, the paging anchor and the parent comment of a
     * pending reply.
     */
    internal lateinit var mCommentPresent: ForumCommentPresent

    /**
     * Delegates to the input view's attachment view, so it only works after onViewCreated has
     * created inputView.
     */
    override fun getCameraPicturePath(): String {
        return inputView.mConversationAttachView.cameraPicturePath
    }

    /**
     * 刷新投票信息
     */
    private fun refreshVote() {
        // The loading state is shown before the request so the user sees progress. This path
        // serves the first load, pull-to-refresh, both UiProgress retries and PostUpdateEvent.
        mProgress.loading()
        getForumHandler().getVote(postId)
    }

    /**
     * Marks progress as successful even when post is null; in that case no view is filled.
     */
    internal fun initLoadPost() {
        mProgress.loadingSuccess()
        post?.let { vo ->
            mVoteView.bindData(vo)
            // Each author field is written into both the header copy and the title-bar copy, so
            // the two always show the same name, company and avatar.
            vo.createUserInfo?.let { userInfo ->
                tvDisplayName.text = userInfo.nickName
                tvDisplayName1.text = userInfo.nickName
                var timePrefix = ""
                // The company label is shown only for a non-empty orgName, and both copies are
                // hidden together otherwise.
                if (!Utils.isNullString(userInfo.orgName)) {
                    tvCompany.text = userInfo.orgName
                    tvCompany1.text = userInfo.orgName
                    if (userInfo.orgName.length > 16) {
                        timePrefix = ""
                    }
                    timePrefix += ""
                    tvCompany.visibility = View.VISIBLE
                    tvCompany1.visibility = View.VISIBLE
                } else {
                    tvCompany.visibility = View.GONE
                    tvCompany1.visibility = View.GONE
                }
                // A null createTime falls back to the current time, so the label then shows a
                // freshly formatted "now".
                tvCreateTime.text = timePrefix + DateUtils.formatTimeForComment(
                    (vo.createTime ?: Date()).time,
                    activity
                )
                val paddingStart = resources.getDimensionPixelSize(R.dimen.sdk_spacing_xl)
                imgAvatar.setPadding(paddingStart, 0, 0, imgAvatar.bottom)
                ZLImageLoader.get().load(userInfo.avatarUrl)
                    .placeholder(R.drawable.user_avatar_icon)
                    .into(imgAvatar)
                imgAvatar1.setPadding(paddingStart, 0, 0, imgAvatar1.bottom)
                ZLImageLoader.get().load(userInfo.avatarUrl)
                    .placeholder(R.drawable.user_avatar_icon)
                    .into(imgAvatar1)
            }
            val linkUrl = vo.linkUrl
            tvLinkTitle.text = vo.linkTitle
            // Hidden when linkUrl is null or empty, which matches the click branch that ignores
            // empty links.
            layoutLink.visibility = if (TextUtils.isEmpty(linkUrl)) View.GONE else View.VISIBLE
            val topicId = vo.topicId
            tvTopicName.text = vo.topicName
            // Only a positive topicId shows the topic row; null or 0 hides it.
            layoutTopic.visibility =
                if (topicId != null && topicId > 0L) View.VISIBLE else View.GONE
            // With an empty title the subject view keeps whatever text it already had.
            if (!Utils.isNullString(vo.title)) {
                tvSubject.text = vo.title
            }
            if (!Utils.isNullString(vo.content)) {
                tvContent.visibility = View.VISIBLE
                tvContent.text = vo.content
            } else {
                tvContent.visibility = View.GONE
            }
            // Both flags are compared as Ints. A null flag, or any value other than the TRUE code,
            // shows the normal icon.
            if (vo.favoriteFlag != null && vo.favoriteFlag?.toInt() == TrueOrFalseFlag.TRUE.code?.toInt()) {
                favourite.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.release_forum_collect_click_icon, 0, 0, 0
                )
            } else {
                favourite.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.release_forum_collect_normal_icon, 0, 0, 0
                )
            }
            updateFavoriteCount(vo.favoriteCount ?: 0)
            // Accepts at most one favourite click per 1000 ms; the handler captures this vo, so
            // each reload binds the freshly loaded post.
            ViewClickThrottle.throttleClick(
                favourite,
                1000L,
                VoteDetailFragmentBindPostViewClosure2(this, vo)
            )
            updateLikeView()
            tvBrowser.text = getString(R.string.post_preview_format, ForumUtils.parseCount(vo.viewCount))
            // Any value other than 1, null included, hides the comments.
            commentVisible = vo.commentVisibilityConf == 1
            val allowAddComment = ForumUtils.isAllowAddComment(vo.addCommentConf)
            val addCommentConf = vo.addCommentConf
            // The input bar is made visible here, and the container's bottom margin is set to
            // 56dp.
            inputView.visibility = View.VISIBLE
            val params = binding!!.layoutContainer.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.topMargin,
                DensityUtils.dp2px(activity, 56f)
            )
            binding!!.layoutContainer.layoutParams = params
            inputView.setAllInput(allowAddComment, addCommentConf)
            // The post id must reach the presenter before loadCommentList so the page request
            // targets this post.
            post?.id?.let {
                mCommentPresent.setPostsId(it)
            }
            // When comments are hidden, both the inline title and the floating suspendCommentTitle
            // are hidden and no comment list is requested.
            if (commentVisible) {
                mCommentPresent.loadCommentList()
                mCommentCountView.visibility = View.VISIBLE
            } else {
                mCommentCountView.visibility = View.GONE
                binding!!.suspendCommentTitle.visibility = View.GONE
            }
            mCommentViewHolder.setCommentEnable(commentVisible)
            // 需要时直接进入评论输入状态
            if (commentVisible && allowAddComment && shouldFocusInput) {
                inputView.editText.requestFocus()
                showInput(true)
            }
        }
    }

    /**
     * Shows the chosen images, collapses the panels and reverts the input, then runs
     * VoteDetailTask after 80 ms instead of immediately.
     */
    override fun showPreviewImg(imgPaths: List<Image>) {
        inputView.showPreviewImg(imgPaths)
        inputView.hideAll()
        inputView.inputRevert()
        inputView.postDelayed(
            VoteDetailTask(this, 0), 80
        )
    }

    /**
     * Prepares the input for a reply: resets the text content with the given sequence, drops
     * earlier image previews and focuses the field.
     */
    override fun focusReplyComment(charSequence: CharSequence) {
        inputView.clearTextContent(charSequence.toString())
        inputView.clearPreviewImg()
        inputView.setFocus()
    }

    /**
     * Any count of 0 or less shows the empty view and plain "comment" labels. For example, 3 puts
     * format_comment_num with 3 into both titles and parseCount(3) into tvComment.
     */
    override fun updateCommentCount(count: Long) {
        showEmptyView(count <= 0)
        if (count <= 0) {
            mCommentCountView.setTitle(getString(R.string.post_comment))
            binding!!.suspendCommentTitle.setTitle(getString(R.string.post_comment))
            tvComment.text = getString(R.string.post_comment)
        } else {
            mCommentCountView.setTitle(
                getString(
                    R.string.format_comment_num,
                    count
                )
            )
            binding!!.suspendCommentTitle.setTitle(
                getString(
                    R.string.format_comment_num,
                    count
                )
            )
            tvComment.text = ForumUtils.parseCount(count)
        }
    }

    override fun showProgressMsg(msg: String) {
        showProgress(msg)
    }

    override fun dismissProgress() {
        hideProgress()
    }

    /**
     * Called by UiProgress when the user retries after an error; it reloads the whole vote.
     */
    override fun todoAfterError() {
        refreshVote()
    }

    override fun todoAfterEmpty() {

    }

    /**
     * Same reload path as after an error.
     */
    override fun todoAfterNetworkBlocked() {
        refreshVote()
    }

    /**
     * Restores the default hint, forgets the reply target, collapses the panels and hides the
     * keyboard.
     */
    override fun inputReset() {
        inputView.clearTextContent(getString(R.string.write_comment_hint))
        mCommentPresent.clearParentComment()
        inputView.hideAll()
        showInput(false)
    }

    /**
     * Zero or negative counts show no number, only the icon.
     */
    fun updateFavoriteCount(count: Int) {
        if (count <= 0) {
            favourite.text = ""
        } else {
            favourite.text = ForumUtils.parseCount(count)
        }
    }

    /**
     * Does nothing before the post has loaded. A null likeCount counts as 0 and shows the
     * post_like label, and only isLike exactly 1 marks the button selected and uses the highlight
     * color.
     */
    fun updateLikeView() {
        post?.let {
            val likeCount = it.likeCount ?: 0
            if (likeCount == 0) {
                tvLike.text = getString(R.string.post_like)
            } else {
                tvLike.text = ForumUtils.parseCount(likeCount)
            }
            if (it.isLike != null && it.isLike == 1) {
                tvLike.isSelected = true
                tvLike.setTextColor(
                    ContextCompat.getColor(
                        ModuleApplication.getContext(),
                        R.color.sdk_color_016
                    )
                )
            } else {
                tvLike.isSelected = false
                tvLike.setTextColor(
                    ContextCompat.getColor(
                        ModuleApplication.getContext(),
                        R.color.sdk_color_104
                    )
                )
            }
        }
    }

    override fun notifyDataSetChanged() {
        mCommentViewHolder.notifyDataSetChanged()
    }

    /**
     * Adds the "more" icon at index 0, which is the index onMenuClick handles.
     */
    override fun onNavigationBarReady(navigationBar: ZlNavigationBar) {
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_more_btn_normal)
    }

    override fun setHasMore(more: Boolean) {
        mCommentViewHolder.setHasMore(more)
    }

    override fun setLoading(loading: Boolean) {
        mCommentViewHolder.setLoading(loading)
    }

    /**
     * Maps the presenter's refreshing flag onto the refresh layout: true starts autoRefresh and
     * false finishes the refresh.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            binding!!.swipeRefreshLayout.autoRefresh()
        } else {
            binding!!.swipeRefreshLayout.finishRefresh()
        }
    }

    override fun showEmptyView(isShow: Boolean) {
        mCommentViewHolder.showEmptyView(isShow)
    }

    /**
     * true only shows the keyboard for mEtContent. false also collapses the extra panels and hides
     * the keyboard only if it is currently shown.
     */
    fun showInput(isFocus: Boolean) {
        if (isFocus) {
            SmileyUtils.showKeyBoard(activity, inputView.mEtContent)
        } else {
            inputView.hideAll()
            if (SmileyUtils.isKeyBoardShow(activity)) {
                SmileyUtils.hideSoftInput(activity, inputView.mEtContent)
            }
        }
    }

    /**
     * Skips the request while a smooth scroll is already running. Otherwise it posts the scroll on
     * postView so it runs after pending layout work.
     */
    internal fun scrollToComment() {
        val recyclerView = mCommentViewHolder.recyclerView
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (!layoutManager.isSmoothScrolling) {
            postView.post(ScrollToCommentRunnable(this, layoutManager, recyclerView))
        }
    }

    /**
     * True when the extras panel, the expression panel or the soft keyboard is showing.
     */
    fun isShowInput(): Boolean {
        return if (inputView.mLlOthers.isShown || inputView.mExpressionView.isShown
            || SmileyUtils.isKeyBoardShow(activity)
        ) {
            true
        } else false
    }

    /**
     * The presenter sees the result before the base class does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCommentPresent.onActivityResult(
            requestCode, resultCode,
            data
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Handles back in two stages: first it closes any open input, then it cancels a pending reply
     * (parent comment id not 0) with a toast. Returning true consumes the press; false lets the
     * host handle it.
     */
    override fun onBackPressed(): Boolean {
        if (isShowInput()) {
            showInput(false)
            return true
        } else if (mCommentPresent.getParentCommentId() != 0L) {
            ToastManager.show(activity, R.string.reply_canceled)
            mCommentPresent.clearParentComment()
            inputView.inputRevert()
            inputView.clearTextContent(getString(R.string.write_comment_hint))
            return true
        }
        return false
    }

    /**
     * A missing arguments bundle gives defaults: ids 0, an empty name and no auto-focus.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appId = arguments?.getLong("appId", 0L) ?: 0L
        postId = arguments?.getLong("postId", 0L) ?: 0L
        displayName = arguments?.getString("displayName") ?: ""
        shouldFocusInput = arguments?.getBoolean("isInputComment", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here and cleared in onDestroyView.
        binding = FragmentVoteDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Releases the shared voice player and removes the layout listener before the base teardown.
     */
    override fun onDestroy() {
        voicePlayer?.let {
            it.quit()
            voicePlayer = null
        }
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(inputViewLayoutListener)
        super.onDestroy()
    }

    /**
     * Unregisters only if registered, matching the guarded register in onViewCreated. binding is
     * nulled afterwards, so later binding!! calls would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding = null
    }

    /**
     * After a successful poll, clears the page anchor so comments reload from the first page;
     * nothing happens while comments are hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PollSucEvent?) {
        if (commentVisible) {
            mCommentPresent.clearPageAnchor()
            mCommentPresent.loadCommentList()
        }
    }


    /**
     * The navigation home arrow follows the same two-stage logic as the system back button.
     */
    override fun onHomeBackClick(): Boolean {
        return onBackPressed()
    }

    /**
     * Index 0 is the "more" icon. With auth, it opens a grid dialog whose first row holds the
     * share items, plus an owner row for the author. Item ids 2, 3 and 4 are passed to
     * DetailShareMenuListener so it can tell report, edit and delete apart. Other indices go to
     * the base class.
     */
    override fun onMenuClick(index: Int): Boolean {
        var handled = true
        if (index == 0) {
            if (AccessController.verify(activity, Access.AUTH)) {
                val reportItem =
                    Item(2, R.drawable.selector_logo_report, getString(R.string.post_to_report))
                val editItem =
                    Item(3, R.drawable.selector_logo_edit, getString(R.string.post_edit))
                val deleteItem =
                    Item(
                        4,
                        R.drawable.selector_logo_delete,
                        getString(R.string.community_forum_delete)
                    )

                val shareHelper = ShareHelper()
                val columns: MutableList<Column<Item>> = ArrayList()
                val column = Column<Item>()
                column.items = shareHelper.shareItems(false)
                columns.add(column)
                val column2 = Column<Item>()
                val items: MutableList<Item> = ArrayList()

                // For the author of an ended vote the owner row holds only delete; for a running
                // vote it holds edit and delete.
                val isMine = UserInfoCache.getUid() == post?.createUid
                if (isMine) {
                    if (!mVoteView.isVoteEnd) {
                        items.add(editItem)
                    }
                    items.add(deleteItem)
                }
                // A non-author's owner row is empty, so the row is skipped and the dialog shows
                // only the share row.
                if (CollectionUtils.isNotEmpty(items)) {
                    column2.items = items
                    columns.add(column2)
                }
                BottomGridDialog(
                    context, columns, DetailShareMenuListener(
                        this, 2, 3, 4, shareHelper
                    )
                ).show()
            }
        } else {
            handled = super.onMenuClick(index)
        }
        return handled
    }

    override fun onPause() {
        super.onPause()
        // Stops audio playback whenever the page pauses; the player itself is released in
        // onDestroy.
        voicePlayer?.stopPlay()
    }

    /**
     * An edited post triggers a full vote reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostUpdateEvent(event: PostUpdateEvent?) {
        refreshVote()
    }

    /**
     * Clears the page anchor and re-enables paging before the reload. The comment list that
     * initLoadPost then requests therefore starts again from the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        setHasMore(true)
        mCommentPresent.clearPageAnchor()
        refreshVote()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The input view gets first claim on permission results; unhandled ones go to the base
        // class.
        if (inputView.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Reports a page view on every resume, not only on the first show.
        CommunityForumTrack.trackForumVotesPageView(displayName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent) {
        // Ignored while the activity is finishing. Only status 0 with a loaded post starts
        // ShareNotifyService, with a POST-type ShareCommand serialized to JSON.
        if (!isActivityFinishing) {
            if (event.status == 0 && post != null) {
                val shareCommand = ShareCommand()
                shareCommand.shareType = ShareType.POST.code
                shareCommand.shareData = GsonHelper.toJson(PostShareData())
                ShareNotifyService.startService(
                    activity, GsonHelper.toJson(
                        shareCommand
                    )
                )
            }
        }
    }

    /**
     * Debounces layout changes of the input view. Each layout pass removes the pending runnable
     * and reposts it with a 300 ms delay, so it runs once, 300 ms after the last pass.
     */
    private val inputViewLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            internal val runnable: Runnable =
                VoteDetailFragmentInputViewLayoutListenerRunnableClosure1x1(this@VoteDetailFragment)
            override fun onGlobalLayout() {
                binding!!.topView.removeCallbacks(runnable)
                binding!!.topView.postDelayed(runnable, 300)
            }
        }

    /**
     * Views without the "1" suffix come from postView, the list header; the "1" copies come from
     * mCustomView, the title-bar layout.
     */
    private lateinit var imgAvatar: AppCompatImageView
    internal lateinit var layoutDisplayName: RelativeLayout
    private lateinit var tvCompany: TextView
    private lateinit var tvDisplayName: TextView
    internal lateinit var mCustomView: View
    private lateinit var imgAvatar1: AppCompatImageView
    private lateinit var layoutDisplayName1: RelativeLayout
    private lateinit var tvCompany1: TextView
    private lateinit var tvDisplayName1: TextView
    private lateinit var tvCreateTime: TextView
    private lateinit var tvSubject: TextView
    private lateinit var tvContent: TextView
    private lateinit var layoutLink: ConstraintLayout
    private lateinit var tvLinkTitle: TextView
    private lateinit var tvTopicName: TextView
    private lateinit var layoutTopic: LinearLayout
    private lateinit var tvBrowser: TextView
    internal lateinit var favourite: TextView
    /**
     * Container in the post header that hosts the vote widget's view.
     */
    private lateinit var contentView: ViewGroup
    internal lateinit var inputView: ForumInputView
    private lateinit var mVoteView: VoteDetailView
    private lateinit var tvLike: TextView
    /**
     * Set to inputView.mTvPostComment, so comment counts are shown inside the input bar.
     */
    private lateinit var tvComment: TextView
    private lateinit var postView: View

    /**
     * Order matters: the presenter is built before the holder because the holder takes its list,
     * and progress is attached before the first loading call. The input view exists before any
     * callback can touch it. refreshVote runs last, and then EventBus is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBarHeight = DensityUtils.getActionBarHeight(activity)
        statusBarHeight = DensityUtils.getStatusBarHeight(activity)
        // Inflated without a parent; here only its views are looked up and given click listeners.
        mCustomView =
            layoutInflater.inflate(R.layout.layout_community_forum_post_detail_title_bar, null)
        imgAvatar1 = mCustomView.requireViewById(R.id.img_post_avatar)
        layoutDisplayName1 = mCustomView.requireViewById(R.id.layout_post_display_name)
        tvCompany1 = mCustomView.requireViewById(R.id.tv_post_company)
        tvDisplayName1 = mCustomView.requireViewById(R.id.tv_post_display_name)
        navigationBar?.setBackgroundColor(defaultSimpleNavBarColor)
        navigationBar?.setShowDivider(false)
        // Load-more and the layout itself are disabled, so paging goes through the holder's
        // load-more listener instead.
        binding!!.swipeRefreshLayout.setEnableLoadMore(false)
        binding!!.swipeRefreshLayout.isEnabled = false
        postView =
            layoutInflater.inflate(R.layout.community_forum_vote_detail, null)
        contentView = postView.requireViewById(R.id.layout_content)
        imgAvatar = postView.requireViewById(R.id.img_post_avatar)
        layoutDisplayName = postView.requireViewById(R.id.layout_post_display_name)
        tvCompany = postView.requireViewById(R.id.tv_post_company)
        tvDisplayName = postView.requireViewById(R.id.tv_post_display_name)
        tvCreateTime = postView.requireViewById(R.id.tv_post_create_time)
        tvSubject = postView.requireViewById(R.id.tv_subject)
        tvContent = postView.requireViewById(R.id.tv_content)
        layoutLink = postView.requireViewById(R.id.layout_link)
        val icon: ImageView = postView.requireViewById(R.id.img_link_poster)
        tvLinkTitle = postView.requireViewById(R.id.tv_link_title)
        icon.setImageDrawable(
            TintUtils.tintDrawableRes(
                requireContext(),
                R.drawable.icon_community_forum_list_link,
                R.color.selector_sdk_theme_color
            )
        )
        tvTopicName = postView.requireViewById(R.id.tv_topic_name)
        layoutTopic = postView.requireViewById(R.id.layout_topic)
        tvBrowser = postView.requireViewById(R.id.tv_post_browse)
        favourite = postView.requireViewById(R.id.favourite)
        tvLike = postView.requireViewById(R.id.tv_post_like)
        // Gets the same handler, so voting goes through the handler that loads the post.
        mVoteView = VoteDetailView(requireActivity(), getForumHandler())
        contentView.addView(mVoteView.getView())
        mCommentCountView = postView.requireViewById(R.id.comment_count_view)
        mCommentCountView.showTopLine(true)
        // Both comment titles start hidden until initLoadPost knows whether comments are visible.
        binding!!.suspendCommentTitle.visibility = View.GONE
        mCommentCountView.visibility = View.GONE


        //评论相关
        mCommentPresent = ForumCommentPresent(activity as BaseFragmentActivity, this)

        // commentVisible is still false here; initLoadPost later applies the real value through
        // setCommentEnable.
        mCommentViewHolder = CommentRecycleViewHolder(
            activity,
            binding!!.contentLayout,
            commentVisible,
            true
        )

        // The holder shows the presenter's own list, so notifyDataSetChanged shows the presenter's
        // changes without copying.
        mCommentViewHolder.setData(mCommentPresent.getList())
        mCommentViewHolder.setOnLoadMoreListener(object : CommentRecycleViewHolder.OnLoadMoreListener {
            override fun onLoadMore() {
                mCommentPresent.loadCommentList()
            }
        })
        mCommentViewHolder.addOnScrollListener(VoteDetailFragmentInitViewClosure2(this))
        mCommentViewHolder.setOnItemClickListener(mCommentPresent.getItemClickListener())
        mCommentViewHolder.setOnItemLongClickListener(mCommentPresent.getItemLongClickListener())

        //进度条
        mProgress = UiProgress(context, this)
        mProgress.attach(binding!!.flContainer, binding!!.layoutComments)
        mProgress.loading()

        //输入框
        inputView = VoteDetailFragmentInitInputViewClosure(this, requireContext())

        inputView.init(
            this,
            mCommentViewHolder.recyclerView,
            voicePlayer,
            false,
            false,
            true
        )
        // Attaches the debounced layout listener; onDestroy removes the same listener object.
        inputView.viewTreeObserver.addOnGlobalLayoutListener(inputViewLayoutListener)
        inputView.setEditHintText(getString(R.string.write_comment_hint))
        binding!!.layoutInput.addView(inputView)
        tvComment = inputView.mTvPostComment
        voicePlayer = TaltevoApp.getPlayVoice()
        binding!!.topView.setOnTouchListener(DispatchTouchListener(this))

        imgAvatar.setOnClickListener(clickListener)
        layoutDisplayName.setOnClickListener(clickListener)
        imgAvatar1.setOnClickListener(clickListener)
        layoutDisplayName1.setOnClickListener(clickListener)
        layoutLink.setOnClickListener(clickListener)
        tvLike.setOnClickListener(clickListener)
        layoutTopic.setOnClickListener(clickListener)
        binding!!.swipeRefreshLayout.setOnRefreshListener(this)
        // postView becomes the list header, so the post and its comments share one scroll.
        mCommentViewHolder.addHeaderView(postView)
        mDrawableNull = BitmapDrawable()
        mDrawableLink = resources.getDrawable(R.drawable.selector_like_post)
        mDrawableLink.setBounds(
            0,
            0,
            mDrawableLink.minimumWidth,
            mDrawableLink.minimumHeight
        )
        mDrawableNull.setBounds(
            0,
            0,
            mDrawableLink.minimumWidth,
            mDrawableLink.minimumHeight
        )
        //获取数据
        refreshVote()
        // The guard avoids registering twice if the view is created again for the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    enum class State {
        //默认
        DEFAULT,
        //展开
        EXPAND,
        //关闭
        CLOSE
    }

    companion object {
        /**
         * The bundle keys must match those read in onCreate; the title is stored as "displayName"
         * and the focus flag as "isInputComment".
         */
        fun newInstance(appId: Long, postId: Long, title: String, shouldFocusInput: Boolean): VoteDetailFragment {
            return VoteDetailFragment().apply {
                arguments = bundleOf(
                    "appId" to appId,
                    "postId" to postId,
                    "displayName" to title,
                    "isInputComment" to shouldFocusInput
                )
            }
        }
    }
}
