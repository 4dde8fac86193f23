/*
 * Shows one forum post in detail: an author header, body, link, topic, forward card, like and
 * favourite counters, then a paged comment list and a bottom comment input. onCreate reads appId,
 * postId, displayName and isInputComment from the arguments that newInstance packs. onViewCreated
 * inflates the post header plus a second author header for the title bar, wires the comment list,
 * input and UiProgress, then calls loadDynamic, which asks mHandler to fetch the post. When the
 * post field is filled, initLoadPost binds it into the views and starts the comment list through
 * ForumCommentPresent, which drives this fragment back through ICommentView. EventBus post-update
 * events reload the post, and successful share events send a share notification.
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
import com.taltevo.android.databinding.FragmentDynamicDetailBinding
import com.taltevo.android.forum.widget.GroupTitleView
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.imageloader.ZLImageLoader
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.router.Router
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
import com.taltevo.android.vendor.modual.communityforum.view.DynamicDetailView
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.share.PostShareData
import com.taltevo.rest.share.ShareCommand
import com.taltevo.rest.share.ShareType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.taltevo.android.vendor.modual.communityforum.utils.clickWithTrigger
import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class DynamicDetailFragment : BaseFragment(), ICommentView, OnRefreshListener, UiProgress.Callback {

    /**
     * Read from the arguments in onCreate, 0 when absent; used only to build the account URL on
     * the HongYuan branch of the avatar click.
     */
    private var appId = 0L

    /**
     * Id that loadDynamic requests; 0 when the arguments lack it.
     */
    @JvmField
    internal var postId = 0L
    /**
     * Only passed to page-view tracking in onResume.
     */
    private var displayName = ""
    /**
     * The loaded post; null until a load fills it, so most readers check for null or return early.
     */
    @JvmField
    internal var post: PostsVO? = null
    /**
     * Taken from TaltevoApp in onViewCreated and handed to the input view; stopped in onPause,
     * quit and cleared in onDestroy.
     */
    var playVoice: PlayVoice? = null

    /**
     * 评论回复区
     */
    private lateinit var commentViewHolder: CommentRecycleViewHolder
    /**
     * Its list is the same instance handed to commentViewHolder.setData, so presenter changes show
     * after notifyDataSetChanged; it also holds the paging anchor and the comment being replied
     * to.
     */
    internal lateinit var mCommentPresent: ForumCommentPresent

    /**
     * 最新评论/回复
     */
    internal lateinit var mCommentCountView: GroupTitleView

    /**
     * 控制显示/隐藏评论区
     */
    @JvmField
    internal var commentVisible = true

    // 点赞帖子
    private lateinit var drawableLink: Drawable
    private lateinit var drawableNull: Drawable

    /**
     * When true, initLoadPost focuses the editor and opens the keyboard after the post loads, but
     * only if comments are visible and adding them is allowed.
     */
    private var isInputComment = false
    /**
     * Attached over flContainer and layoutComments; loading() runs on every loadDynamic and
     * loadingSuccess() in initLoadPost, and its error and network callbacks retry the load.
     */
    internal lateinit var progress: UiProgress
    private lateinit var dynamicView: DynamicDetailView
    private lateinit var forwardLayout: LinearLayout
    private lateinit var forwardImage: NetworkImageView
    private lateinit var forwardTitleView: TextView
    private lateinit var forwardContentView: TextView
    private lateinit var forwardTypeView: TextView


    /**
     * 59 dp converted to pixels when the fragment object is constructed, using the application
     * context rather than the fragment's.
     */
    @JvmField
    var titleBarOffset = DensityUtils.dp2px(ModuleApplication.getContext(), 59f)
    /**
     * Both heights stay 0 until onViewCreated measures them from the activity.
     */
    internal var actionBarHeight = 0
    internal var statusBarHeight = 0
    /**
     * Resolved at construction and applied as the navigation bar background in onViewCreated.
     */
    internal val navBarColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_001)
    /**
     * Title-bar layout with a second avatar, name and company view; initLoadPost fills these
     * alongside the header's own views.
     */
    internal lateinit var mCustomView: View

    /**
     * binding is non-null only between here and onDestroyView, so every binding!! in this class
     * assumes the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDynamicDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        actionBarHeight = DensityUtils.getActionBarHeight(getActivity())
        statusBarHeight = DensityUtils.getStatusBarHeight(getActivity())

        // Inflated with a null parent, so the root's XML layout params are not applied here.
        mCustomView = layoutInflater.inflate(R.layout.layout_community_forum_post_detail_title_bar, null)
        imgAvatar1 = mCustomView.requireViewById(R.id.img_post_avatar)
        layoutDisplayName1 = mCustomView.requireViewById(R.id.layout_post_display_name)
        tvCompany1 = mCustomView.requireViewById(R.id.tv_post_company)
        tvDisplayName1 = mCustomView.requireViewById(R.id.tv_post_display_name)
        val titleBar: ViewGroup? = getNavigationBar()
        titleBar?.setBackgroundColor(navBarColor)
        getNavigationBar()?.setShowDivider(false)



        // Load-more is off because comment paging goes through commentViewHolder; the refresh
        // listener still fires when setRefreshing(true) calls autoRefresh.
        binding!!.swipeRefreshLayout.setEnableLoadMore(false)
        binding!!.swipeRefreshLayout.isEnabled = false
        binding!!.swipeRefreshLayout.setOnRefreshListener(this)
        // The whole post header becomes a header row of the comment list below, so the post and
        // its comments scroll as one list.
        postView = layoutInflater.inflate(R.layout.community_forum_dynamic_detail, null)
        contentView = postView.requireViewById(R.id.layout_content)
        imgAvatar = postView.requireViewById(R.id.img_post_avatar)
        layoutDisplayName = postView.requireViewById(R.id.layout_post_display_name)
        tvCompany = postView.requireViewById(R.id.tv_post_company)
        tvDisplayName = postView.requireViewById(R.id.tv_post_display_name)
        tvCreateTime = postView.findViewById(R.id.tv_post_create_time)
        layoutLink = postView.requireViewById(R.id.layout_link)
        val imgLink = postView.findViewById<ImageView>(R.id.img_link_poster)
        // Tints the link icon with the theme colour selector so it follows the pressed and normal
        // states.
        imgLink!!.setImageDrawable(
            TintUtils.tintDrawableRes(
                requireContext(),
                R.drawable.icon_community_forum_list_link,
                R.color.selector_sdk_theme_color
            )
        )
        tvLinkTitle = postView.requireViewById(R.id.tv_link_title)
        tvTopicName = postView.requireViewById(R.id.tv_topic_name)
        layoutTopic = postView.requireViewById(R.id.layout_topic)
        tvBrowser = postView.requireViewById(R.id.tv_post_browse)
        favourite = postView.requireViewById(R.id.favourite)
        tvLike = postView.requireViewById(R.id.tv_post_like)
        postView.findViewById<TextView>(R.id.tv_tag)
        forwardLayout = postView.requireViewById(R.id.layout_forward)
        forwardImage = postView.requireViewById(R.id.niv_forward_pic)
        forwardTitleView = postView.requireViewById(R.id.tv_forward_title)
        forwardContentView = postView.requireViewById(R.id.tv_forward_content)
        forwardTypeView = postView.requireViewById(R.id.tv_forward_type)
        // DynamicDetailView supplies its own view inside layout_content; initLoadPost fills it
        // through bindData.
        dynamicView = DynamicDetailView(requireActivity())
        contentView.addView(dynamicView.getView())

        // View.post defers DynamicDetailTask with code 2 until the header is attached and its
        // message queue reaches it.
        layoutDisplayName.post(DynamicDetailTask(this, 2))
        // 评论区开始
        mCommentCountView = postView.requireViewById(R.id.comment_count_view)
        // The comment headers stay hidden until initLoadPost finds comments visible.
        mCommentCountView.showTopLine(true)
        binding!!.suspendCommentTitle.visibility = View.GONE
        mCommentCountView.visibility = View.GONE
        // The host activity must be a BaseFragmentActivity, or this cast throws.
        mCommentPresent = ForumCommentPresent(getActivity() as BaseFragmentActivity, this)
        commentViewHolder = CommentRecycleViewHolder(getActivity(), binding!!.contentLayout, commentVisible, true)
        commentViewHolder.setData(mCommentPresent.list)
        commentViewHolder.setOnLoadMoreListener(CallbackForwarder(this))
        // The holder uses the presenter's list and forwards load-more, scroll and item clicks to
        // the listed objects.
        commentViewHolder.addOnScrollListener(DynamicDetailFragmentInitViewClosure2(this))
        commentViewHolder.setOnItemClickListener(mCommentPresent.itemClickListener)
        commentViewHolder.setOnItemLongClickListener(mCommentPresent.itemLongClickListener)
        binding!!.topView.setOnTouchListener(DispatchTouchListener(this))
        // Shows the loading state at once, before the first request goes out in loadDynamic.
        progress = UiProgress(context, this)
        progress.attach(binding!!.flContainer, binding!!.layoutComments)
        progress.loading()
        playVoice = TaltevoApp.getPlayVoice()
        inputView = DynamicDetailFragmentInitInputViewClosure(this, requireContext())
        inputView.init(this, commentViewHolder.recyclerView, playVoice, false, false, true)
        // Each layout pass of the input view reschedules the debounced runnable in layoutListener.
        inputView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener)
        inputView.setEditHintText(getString(R.string.write_comment_hint))
        binding!!.layoutInput.addView(inputView)
        // The comment counter inside the input view; updateCommentCount writes to it and a click
        // on it scrolls to the comments.
        tvComment = inputView.mTvPostComment
        // 评论区结束
        commentViewHolder.addHeaderView(postView)

        // All of these share one listener that branches on view id; the two avatars share
        // img_post_avatar and the two name layouts share layout_post_display_name, so both headers
        // open the same profile.
        layoutDisplayName.setOnClickListener(clickListener)
        imgAvatar.setOnClickListener(clickListener)
        layoutDisplayName1.setOnClickListener(clickListener)
        imgAvatar1.setOnClickListener(clickListener)
        layoutLink.setOnClickListener(clickListener)
        tvLike.setOnClickListener(clickListener)
        tvComment.setOnClickListener(clickListener)
        layoutTopic.setOnClickListener(clickListener)
        forwardLayout.setOnClickListener(clickListener)
        // drawableNull gets the like selector's minimum size as its bounds, so both drawables
        // measure the same.
        drawableNull = BitmapDrawable()
        drawableLink = resources.getDrawable(R.drawable.selector_like_post)
        drawableLink.setBounds(0, 0, drawableLink.minimumWidth, drawableLink.minimumHeight)
        drawableNull.setBounds(0, 0, drawableLink.minimumWidth, drawableLink.minimumHeight)
        // Registration is guarded because onViewCreated can run again on the same instance after
        // onDestroyView unregisters it.
        loadDynamic()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Sets hasMore back to true and clears the page anchor so comments restart from the first
     * page; the reload ends in initLoadPost, which asks for the comment list again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        setHasMore(true)
        mCommentPresent.clearPageAnchor()
        loadDynamic()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Dropping the binding lets the old view tree be collected while the fragment object
        // survives.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match those written by newInstance; each falls back to 0, an empty string or false.
        appId = arguments?.getLong("appId", 0L) ?: 0L
        postId = arguments?.getLong("postId", 0) ?: 0L
        displayName = arguments?.getString("displayName") ?: ""
        isInputComment = arguments?.getBoolean("isInputComment", false) ?: false

        setTitle("")
    }

    /**
     * Debounces layout passes: each pass cancels the pending runnable and posts it again 300 ms
     * later, so passes at 0, 100 and 200 ms run it once, at 500 ms.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            private val runnable: Runnable = DynamicDetailFragmentInputViewLayoutListenerRunnableClosure1x1(this@DynamicDetailFragment)
            override fun onGlobalLayout() {
                binding!!.topView.removeCallbacks(runnable)
                binding!!.topView.postDelayed(runnable, 300)
            }
        }

    lateinit var tvComment: TextView
    @JvmField
    internal var binding: FragmentDynamicDetailBinding? = null
    lateinit var inputView: ForumInputView
    /**
     * Releases the voice player before the base class tears down, then removes layoutListener from
     * the decor view's tree observer.
     */
    override fun onDestroy() {
        if (playVoice != null) {
            playVoice!!.quit()
            playVoice = null
        }
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroy()
    }

    /**
     * INIT VIEW
     */
    lateinit var postView: View
    private lateinit var contentView: ViewGroup
    private lateinit var imgAvatar: AppCompatImageView
    internal lateinit var layoutDisplayName: RelativeLayout
    lateinit var tvDisplayName: TextView

    private lateinit var imgAvatar1: AppCompatImageView
    private lateinit var layoutDisplayName1: RelativeLayout
    lateinit var tvDisplayName1: TextView
    private lateinit var tvCompany: TextView
    private lateinit var tvCompany1: TextView
    private var tvCreateTime: TextView? = null
    private lateinit var layoutLink: ConstraintLayout
    private lateinit var tvLinkTitle: TextView
    private lateinit var layoutTopic: LinearLayout
    private lateinit var tvTopicName: TextView
    private lateinit var tvBrowser: TextView
    internal lateinit var favourite: TextView
    private lateinit var tvLike: TextView

    /**
     * INIT LISTENER
     */
    private val clickListener: MildClickListener = object : MildClickListener() {
        override fun onMildClick(view: View) {
            when (view.id) {
                // Needs AUTH access. On the HongYuan namespace it opens a URL built from the post
                // and appId; otherwise it compares the cached uid with the creator id, opening the
                // profile editor for one's own post and the user page for anyone else.
                R.id.img_post_avatar, R.id.layout_post_display_name -> if (AccessController.verify(
                        context,
                        Access.AUTH
                    )
                ) {
                    if (NamespaceHelper.isHongYuan()) {
                        UrlHandler.redirect(getActivity(), ForumUtils.getHongYuanAccountUrl(post, appId))
                    } else {
                        val uid = UserInfoCache.getUid()
                        if (uid == post?.createUid?.toLong()) {
                            MyProfileEditorActivity.actionActivity(context)
                        } else {
                            UserInfoActivity.actionActivity(context, post!!.createUid.toLong())
                        }
                    }
                }

                // Needs AUTH access and a loaded post; isLike of 0 sends a like and any other
                // value sends a cancel.
                R.id.tv_post_like -> {
                    if (AccessController.verify(context, Access.AUTH)) {
                        post?.let {
                            if (it.isLike == 0) {
                                mHandler.postsLike(post!!)
                            } else {
                                mHandler.postsCancelLike(post!!)
                            }
                        }
                    }
                }

                // A null or empty linkUrl ends the click with no action.
                R.id.layout_link -> {
                    if (TextUtils.isEmpty(post?.linkUrl)) {
                        return
                    }
                    val uri = post?.linkUrl
                    UrlHandler.redirect(context, uri)
                }

                R.id.tv_post_comment -> scrollToComment()

                R.id.layout_topic -> {
                    // Does nothing when topicId is null; otherwise it records the topic click and
                    // then opens the topic page by id and name.
                    post?.topicId?.let { topicId ->
                        CommunityForumTrack.trackForumTopicsClick(post?.topicName ?: "")
                        TopicDetailActivity.actionActivity(
                            context!!, topicId.toLong(),
                            post?.topicName ?: ""
                        )
                    }
                }

                R.id.layout_forward -> {
                    // Opens the forward target through the router only when the forward card has a
                    // target URL.
                    post?.forwardVO?.targetUrl?.let {
                        Router.open(activity, it)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Built on first use, which is the loadDynamic call in onViewCreated; requireActivity means it
     * must not be touched before the fragment is attached.
     */
    val mHandler: DynamicDetailFragmentMHandlerClosure2x1 by lazy {
        DynamicDetailFragmentMHandlerClosure2x1(this, requireActivity())
    }

    override fun showProgress() {
        super.showProgress()
    }

    /**
     * Skips the request while a smooth scroll is still running, and posts the scroll so it runs
     * after pending layout.
     */
    internal fun scrollToComment() {
        val recyclerView = commentViewHolder.recyclerView
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (!layoutManager.isSmoothScrolling) {
            postView.post(ScrollToCommentRunnable(this, layoutManager, recyclerView))
        }
    }

    /**
     * Binds the loaded post into every view and sets up the comment area. Progress is marked
     * successful before the null check, so a missing post leaves the loaded state with unfilled
     * views.
     */
    internal fun initLoadPost() {
        progress.loadingSuccess()
        val currentPost = post ?: return
        dynamicView.bindData(currentPost)
        val linkUrl = currentPost.linkUrl
        val linkTitle = currentPost.linkTitle
        tvLinkTitle.text = linkTitle
        // The link row shows only for a non-empty linkUrl; the title is set either way.
        layoutLink.visibility = if (TextUtils.isEmpty(linkUrl)) View.GONE else View.VISIBLE
        val topicId = currentPost.topicId
        val topicName = currentPost.topicName
        tvTopicName.text = topicName
        // The topic row needs a positive id: null or 0 hides it, 5 shows it.
        layoutTopic.visibility = if (topicId != null && topicId > 0L) View.VISIBLE else View.GONE
        val createUserInfo = currentPost.createUserInfo
        if (createUserInfo != null) {
            tvDisplayName.text = createUserInfo.nickName
            tvDisplayName1.text = createUserInfo.nickName
            val companyPrefix: String
            // A non-empty org name shows in both headers; otherwise the company views are hidden
            // in both.
            if (!Utils.isNullString(createUserInfo.orgName)) {
                tvCompany.text = createUserInfo.orgName
                tvCompany1.text = createUserInfo.orgName
                companyPrefix = (if (createUserInfo.orgName.length > 16) "" else "") + ""
                tvCompany.visibility = View.VISIBLE
                tvCompany1.visibility = View.VISIBLE
            } else {
                tvCompany.visibility = View.GONE
                tvCompany1.visibility = View.GONE
                companyPrefix = ""
            }
            // A null createTime falls back to the current time before formatting.
            tvCreateTime?.text = companyPrefix + DateUtils.formatTimeForComment(
                (currentPost.createTime ?: Date()).time,
                getActivity()
            )
            // Left padding comes from the xl spacing dimen, and the bottom padding is set to the
            // avatar's current bottom edge.
            val avatarPadding = resources.getDimensionPixelSize(R.dimen.sdk_spacing_xl)
            imgAvatar.setPadding(avatarPadding, 0, 0, imgAvatar.bottom)
            ZLImageLoader.get().load(createUserInfo.avatarUrl).placeholder(R.drawable.user_avatar_icon).into(imgAvatar)
            imgAvatar1.setPadding(avatarPadding, 0, 0, imgAvatar1.bottom)
            ZLImageLoader.get().load(createUserInfo.avatarUrl).placeholder(R.drawable.user_avatar_icon).into(imgAvatar1)
        }
        tvBrowser.text = getString(R.string.post_preview_format, ForumUtils.parseCount(currentPost.viewCount))
        // Filled collect icon only when favoriteFlag equals TrueOrFalseFlag.TRUE's code as an Int;
        // null and any other value give the normal icon.
        if (currentPost.favoriteFlag != null &&
            currentPost.favoriteFlag?.toInt() == TrueOrFalseFlag.TRUE.code?.toInt()
        ) {
            favourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_click_icon, 0, 0, 0)
        } else {
            favourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_normal_icon, 0, 0, 0)
        }
        // A null favourite count is treated as 0, which updateFavoriteCount shows as empty text.
        updateFavoriteCount(currentPost.favoriteCount ?: 0)
        // Reattached on each bind so the favourite click handler gets the post that was just
        // loaded.
        favourite.clickWithTrigger(1000L, DynamicDetailFragmentBindPostViewClosure2(this, currentPost))
        updateLikeView()
        val forwardVO = currentPost.forwardVO
        // The else branch fills the forward card before yielding VISIBLE, and a null imgUrl is
        // passed as an empty string.
        forwardLayout.visibility = if (forwardVO == null) {
            View.GONE
        } else {
            forwardTitleView.text = forwardVO.title
            forwardTypeView.text = forwardVO.label
            forwardContentView.text = forwardVO.description
            RequestManager.applyPortrait(forwardImage, forwardVO.imgUrl ?: "")
            View.VISIBLE
        }
        // Only a conf of exactly 1 shows comments; 0, 2 or null hide them.
        commentVisible = currentPost.commentVisibilityConf == 1
        val allowAddComment = ForumUtils.isAllowAddComment(currentPost.addCommentConf)
        val addCommentConf = currentPost.addCommentConf
        inputView.visibility = View.VISIBLE
        // 为底部输入框预留空间
        val params = binding!!.layoutContainer.layoutParams as RelativeLayout.LayoutParams
        val leftMargin = params.leftMargin
        val topMargin = params.topMargin
        params.setMargins(leftMargin, topMargin, topMargin, DensityUtils.dp2px(getActivity(), 56f))
        binding!!.layoutContainer.layoutParams = params
        inputView.setAllInput(allowAddComment, addCommentConf)
        // Gives the presenter the post id before loadCommentList, which it needs to page comments.
        post?.id?.let {
            mCommentPresent.setPostsId(it.toLong())
        }
        // With comments hidden, neither the list is loaded nor either comment header shown.
        if (commentVisible) {
            mCommentPresent.loadCommentList()
            mCommentCountView.visibility = View.VISIBLE
        } else {
            mCommentCountView.visibility = View.GONE
            binding!!.suspendCommentTitle.visibility = View.GONE
        }
        commentViewHolder.setCommentEnable(commentVisible)
        // Auto-opening the input needs all three: visible comments, permission to add and the
        // isInputComment argument.
        if (commentVisible && allowAddComment && isInputComment) {
            inputView.editText.requestFocus()
            showInput(true)
        }
    }

    /**
     * Shared by first load, pull refresh, error retry and PostUpdateEvent; each resets progress to
     * loading first.
     */
    private fun loadDynamic() {
        progress.loading()
        mHandler.getDynamic(postId)
    }

    override fun dismissProgress() {
        hideProgress()
    }

    override fun showProgressMsg(msg: String) {
        showProgress(msg)
    }

    override fun onResume() {
        super.onResume()
        CommunityForumTrack.trackForumDynamicDetailView(displayName)
    }

    /**
     * Error and blocked-network states both retry the whole post load; the empty state does
     * nothing.
     */
    override fun todoAfterError() {
        loadDynamic()
    }

    override fun todoAfterEmpty() {}
    override fun todoAfterNetworkBlocked() {
        loadDynamic()
    }

    override fun showEmptyView(show: Boolean) {
        commentViewHolder.showEmptyView(show)
    }

    /**
     * Puts the reply target's name in the editor, drops any preview images and focuses the input.
     */
    override fun focusReplyComment(commentName: CharSequence) {
        inputView.clearTextContent(commentName.toString())
        inputView.clearPreviewImg()
        inputView.setFocus()
    }

    /**
     * A count of 0 or less shows the plain comment label and the empty view; 12 formats both
     * titles with format_comment_num and writes parseCount(12) on the input counter.
     */
    override fun updateCommentCount(count: Long) {
        showEmptyView(count <= 0)
        if (count <= 0) {
            mCommentCountView.setTitle(getString(R.string.post_comment))
            binding!!.suspendCommentTitle.setTitle(getString(R.string.post_comment))
            tvComment.setText(getString(R.string.post_comment))
        } else {
            mCommentCountView.setTitle(getString(R.string.format_comment_num, count))
            binding!!.suspendCommentTitle.setTitle(getString(R.string.format_comment_num, count))
            tvComment.text = ForumUtils.parseCount(count)
        }
    }

    /**
     * Showing only raises the keyboard; hiding also folds the expression and extra panels, and
     * closes the keyboard only if it is open.
     */
    fun showInput(show: Boolean) {
        if (show) {
            SmileyUtils.showKeyBoard(getActivity(), inputView.mEtContent)
        } else {
            inputView.hideAll()
            if (SmileyUtils.isKeyBoardShow(getActivity())) {
                SmileyUtils.hideSoftInput(getActivity(), inputView.mEtContent)
            }
        }
    }

    /**
     * After showing the picked images, it folds the panels, restores the input, and 80 ms later
     * runs DynamicDetailTask with code 0.
     */
    override fun showPreviewImg(imgPaths: List<Image>) {
        inputView.showPreviewImg(imgPaths)
        inputView.hideAll()
        inputView.inputRevert()
        inputView.postDelayed(DynamicDetailTask(this, 0), 80)
    }

    override fun getCameraPicturePath(): String {
        // Path of the photo the input's attach view asked the camera to write.
        return inputView.mConversationAttachView.cameraPicturePath
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter sees the result before the base class.
        mCommentPresent.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // A true return means the input view handled the request, so the base class is skipped.
        if (inputView.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * true starts the refresh animation, which calls onRefresh; false only stops the animation.
     */
    override fun setRefreshing(show: Boolean) {
        if (show) {
            binding!!.swipeRefreshLayout.autoRefresh()
        } else {
            binding!!.swipeRefreshLayout.finishRefresh()
        }
    }

    override fun notifyDataSetChanged() {
        commentViewHolder.notifyDataSetChanged()
    }

    override fun setLoading(loading: Boolean) {
        commentViewHolder.setLoading(loading)
    }

    override fun setHasMore(more: Boolean) {
        commentViewHolder.setHasMore(more)
    }

    /**
     * Delivered on the main thread; any update event reloads the whole post, which then reloads
     * its comments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostUpdateEvent(event: PostUpdateEvent) {
        loadDynamic()
    }

    override fun onHomeBackClick(): Boolean {
        return onBackPressed()
    }

    /**
     * Id 0 is the icon added in onNavigationBarReady. After an AUTH check it shows share items in
     * the first column, plus edit and delete in a second column only when the cached uid matches
     * the post creator; item ids 2, 3 and 4 are passed to DetailShareMenuListener. Id 0 returns
     * true even when access is denied.
     */
    override fun onMenuClick(itemId: Int): Boolean {
        if (itemId == 0) {
            if (AccessController.verify(
                    getActivity(),
                    Access.AUTH
                )
            ) {
                val report = Item(2, R.drawable.selector_logo_report, getString(R.string.post_to_report))
                val edit = Item(3, R.drawable.selector_logo_edit, getString(R.string.post_edit))
                val delete = Item(4, R.drawable.selector_logo_delete, getString(R.string.community_forum_delete))
                val shareHelper = ShareHelper()
                val mItems: MutableList<Column<Item>> = ArrayList()
                val column1 = Column<Item>()
                column1.setItems(shareHelper.shareItems(false))
                mItems.add(column1)
                val column2 = Column<Item>()
                val items: MutableList<Item> = ArrayList()
                if (UserInfoCache.getUid() == post?.createUid?.toLong()) {
                    items.add(edit)
                    items.add(delete)
                }
                if (CollectionUtils.isNotEmpty(items)) {
                    column2.setItems(items)
                    mItems.add(column2)
                }
                BottomGridDialog(
                    context,
                    mItems,
                    DetailShareMenuListener(this, 2, 3, 4, shareHelper)
                ).show()
            }
            return true
        }
        return super.onMenuClick(itemId)
    }

    /**
     * Only status 0 with a loaded post and a live activity sends a notice: the post id goes into
     * PostShareData, which is serialised to JSON inside a POST ShareCommand, and the command
     * itself is serialised for ShareNotifyService.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent) {
        if (!isActivityFinishing() && event.status == 0 && post != null) {
            val command = ShareCommand()
            command.setShareType(ShareType.POST.code)
            val postShareData = PostShareData()
            postShareData.setPostId(post?.id)
            command.setShareData(GsonHelper.toJson(postShareData))
            ShareNotifyService.startService(getActivity(), GsonHelper.toJson(command))
        }
    }

    /**
     * Stops playback when the page leaves the foreground but keeps the player for return;
     * onDestroy quits it.
     */
    override fun onPause() {
        super.onPause()
        if (playVoice != null) {
            playVoice!!.stopPlay()
        }
    }

    //        初始化
    override fun inputReset() {
        // Back to a fresh comment: hint text restored, reply target dropped, panels and keyboard
        // closed.
        inputView.clearTextContent(getString(R.string.write_comment_hint))
        mCommentPresent.clearParentComment()
        inputView.hideAll()
        showInput(false)
    }

    /**
     * True while the extra panel, the expression panel or the soft keyboard is showing.
     */
    val isShowInput: Boolean
        get() = inputView.mLlOthers.isShown || inputView.mExpressionView.isShown || SmileyUtils.isKeyBoardShow(
            getActivity()
        )

    /**
     * Order matters: the first back closes the open input, the next cancels a pending reply
     * (parentCommentId > 0) with a toast, and only then does false let the host handle back.
     */
    override fun onBackPressed(): Boolean {
        if (isShowInput) {
            showInput(false)
            return true
        }
        if (mCommentPresent.parentCommentId > 0) {
            ToastManager.show(getActivity(), R.string.reply_canceled)
            mCommentPresent.clearParentComment()
            inputView.inputRevert()
            inputView.clearTextContent(getString(R.string.write_comment_hint))
            return true
        }
        return false
    }

    /**
     * A null or 0 likeCount shows the label, otherwise the formatted count; only isLike == 1
     * selects the view and uses the highlight colour, and null or other values show it unliked.
     */
    fun updateLikeView() {
        if (post == null) {
            return
        }
        if (post!!.likeCount == null || post!!.likeCount == 0) {
            tvLike.text = getString(R.string.post_like)
        } else {
            tvLike.text = ForumUtils.parseCount(post!!.likeCount)
        }
        if (post!!.isLike == null || post!!.isLike != 1) {
            tvLike.setSelected(false)
            tvLike.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_104))
        } else {
            tvLike.setSelected(true)
            tvLike.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_016))
        }
    }

    /**
     * Zero or negative counts clear the text, so only the icon shows; 1500 shows parseCount(1500).
     */
    fun updateFavoriteCount(favoredCount: Int) {
        if (favoredCount <= 0) {
            favourite.text = ""
        } else {
            favourite.text = ForumUtils.parseCount(favoredCount)
        }
    }

    companion object {
        /**
         * Argument keys here must match the ones onCreate reads.
         */
        fun newInstance(appId: Long, postId: Long, displayName: String, isInputComment: Boolean): DynamicDetailFragment {
            val fragment = DynamicDetailFragment()
            val args = bundleOf(
                "appId" to appId,
                "postId" to postId,
                "displayName" to displayName,
                "isInputComment" to isInputComment
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onNavigationBarReady(navigationBar: ZlNavigationBar) {
        // Clears the menu and adds a single icon item with id 0, which onMenuClick handles.
        navigationBar.clearMenu()
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_more_btn_normal)
    }

    /**
     * 滑动去标题的状态
     */
    enum class State {
        DEFAULT,
        EXPAND,
        CLOSE
    }
}
