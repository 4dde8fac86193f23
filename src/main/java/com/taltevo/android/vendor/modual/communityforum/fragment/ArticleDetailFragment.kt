/*
 * Shows one community forum article as a scrolling header above its comment list, with a comment
 * input bar at the bottom. onCreate reads the post id and flags from the arguments, and
 * onViewCreated builds the header, the web view, the comment list, the progress overlay and the
 * input view. It then asks mHandler for the article, and initLoadPost fills the header from post
 * and decides whether comments are listed and can be added. ForumCommentPresent owns the comment
 * data and paging, and calls back through the ICommentView overrides here to update counts, the
 * list, the input and the refresh state. Futures kept in a weak map get a flag added on resume and
 * removed on pause, and unfinished ones are cancelled on destroy.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.content.Intent
import android.graphics.Rect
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
import com.taltevo.android.core.threadpool.Future
import com.taltevo.android.databinding.FragmentArticleDetailBinding
import com.taltevo.android.forum.widget.GroupTitleView
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.imageloader.RequestImageSize
import com.taltevo.android.imageloader.ZLImageLoader
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.oa.filemanager.widget.X5WebView
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog
import com.taltevo.android.sdk.widget.dialog.model.Column
import com.taltevo.android.sdk.widget.dialog.model.Item
import com.taltevo.android.sdk.widget.dialog.model.ShareEvent
import com.taltevo.android.sdk.widget.expression.SmileyUtils
import com.taltevo.android.sdk.widget.imageview.RoundedImageView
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
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.vendor.modual.communityforum.utils.ForumUtils
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.share.PostShareData
import com.taltevo.rest.share.ShareCommand
import com.taltevo.rest.share.ShareType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.taltevo.android.vendor.modual.communityforum.utils.clickWithThrottle
import java.util.Date
import java.util.WeakHashMap
import java.util.ArrayList

/**
 * 社区文章详情
 */
class ArticleDetailFragment : BaseFragment(), ICommentView, OnRefreshListener, UiProgress.Callback {

    /**
     * Read from the "appId" argument, defaulting to 0; in this class it is only used to build the
     * account URL in the isHongYuan avatar branch.
     */
    private var appId = 0L
    /**
     * Read from the "postId" argument, defaulting to 0 when missing; loadArticle passes it to the
     * handler on every load and refresh.
     */
    @JvmField
    internal var postId = 0L
    /**
     * The loaded article. initLoadPost and updateLikeView do nothing while it is null, and the
     * menu, share event and click handlers all read it.
     */
    @JvmField
    var post: PostsVO? = null

    /**
     * Taken from TaltevoApp in onViewCreated and handed to the input view. It is stopped on pause,
     * and quit and cleared on destroy.
     */
    private var voicePlayer: PlayVoice? = null
    /**
     * Outlives the fragment's view: onViewCreated reuses an existing instance and detaches it from
     * its old parent before re-adding it, and only onDestroy clears it.
     */
    internal var webView: X5WebView? = null

    /**
     * Owns the RecyclerView; postView is added as its header, so the article scrolls together with
     * the comments.
     */
    private lateinit var commentViewHolder: CommentRecycleViewHolder
    /**
     * Created in onViewCreated. Its list object is handed to commentViewHolder, so changes it
     * makes to the list appear after notifyDataSetChanged.
     */
    internal lateinit var mCommentPresent: ForumCommentPresent
    /**
     * The comment title inside the header; hidden until initLoadPost finds comments enabled.
     */
    internal lateinit var mCommentCountView: GroupTitleView
    private lateinit var linkDrawable: Drawable
    private lateinit var nullDrawable: Drawable
    /**
     * From the "isInputComment" argument. initLoadPost opens the keyboard only when this is set
     * and the post also allows listing and adding comments.
     */
    private var focusInputOnLoad = false

    /**
     * Attached over the comments layout in onViewCreated. loadArticle puts it into the loading
     * state, initLoadPost ends that state, and its error and network retries call loadArticle
     * again.
     */
    internal lateinit var progress: UiProgress

    /**
     * Created on first access with requireActivity(), so the first use must happen while the
     * fragment is attached; loadArticle at the end of onViewCreated is normally that first use.
     */
    internal val mHandler by lazy { ArticleDetailFragmentMHandler21(this, requireActivity()) }

    fun getHandler(): ForumHandler = mHandler

    /**
     * 59dp converted to pixels once, when the fragment object is constructed, using the module
     * context rather than the activity.
     */
    internal var defaultInputHeight = DensityUtils.dp2px(ModuleApplication.getContext(), 59f)

    /**
     * Both heights are filled from the activity in onViewCreated and stay 0 before then.
     */
    internal var actionBarHeight = 0
    internal var statusBarHeight = 0

    /**
     * Used as a weak set, since the values are Void. A future drops out once nothing else
     * references it, so the loops in onResume, onPause and onDestroy only visit futures that are
     * still reachable.
     */
    private val futures = WeakHashMap<Future<*>, Void>()

    /**
     * From the "displayName" argument; sent to tracking on every onResume.
     */
    private var displayName12 = ""

    /**
     * Starts true, which is the value CommentRecycleViewHolder receives at construction.
     * initLoadPost recomputes it as commentVisibilityConf == 1, so 0 or null disables the list,
     * and passes the new value on to the holder.
     */
    @JvmField
    internal var commentEnabled = true

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding!! calls elsewhere assume the
     * view still exists, while layoutListener reads it with a null check and returns early.
     */
    @JvmField
    internal var binding: FragmentArticleDetailBinding? = null
    private lateinit var webViewLayout: LinearLayout
    /**
     * Created in onViewCreated. tvComment is the input view's comment button, so the comment count
     * shown there comes from updateCommentCount.
     */
    internal lateinit var inputView: ForumInputView
    private lateinit var postView: View
    private lateinit var imgAvatar: AppCompatImageView
    private var imgAttach: RoundedImageView? = null
    private var tvSubject: TextView? = null
    private var layoutAbstract: RelativeLayout? = null
    private var tvAbstract: TextView? = null
    internal lateinit var layoutDisplayName: RelativeLayout
    private lateinit var tvDisplayName: TextView
    private lateinit var titleLayoutDisplayName: RelativeLayout
    /**
     * Inflated title bar layout. Its avatar, name and company views mirror the header's and are
     * filled in initLoadPost.
     */
    internal lateinit var customView: View

    private lateinit var titleImgAvatar: AppCompatImageView
    private lateinit var tvTitleDisplayName: TextView
    private lateinit var tvTitleCompany: TextView

    private var tvCreateTime: TextView? = null
    private lateinit var layoutLink: ConstraintLayout
    private lateinit var tvLinkTitle: TextView
    private lateinit var layoutTopic: LinearLayout
    private lateinit var tvTopicName: TextView
    private lateinit var tvCompany: TextView
    private lateinit var tvBrowser: TextView
    internal lateinit var favourite: TextView
    private lateinit var tvLike: TextView
    private lateinit var tvComment: TextView

    /**
     * Lets the host step back through web view history first. Returns true only when the web view
     * existed, had history and went back.
     */
    fun canGoBack(): Boolean {
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
            return true
        }
        return false
    }

    override fun dismissProgress() {
        hideProgress()
    }

    /**
     * The single menu icon is given id 0, which is the only id onMenuClick handles itself.
     */
    override fun onNavigationBarReady(navigationBar: ZlNavigationBar) {
        navigationBar.clearMenu()
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_more_btn_normal)
    }

    /**
     * Passes the reply text to clearTextContent, the same call inputReset uses with the hint
     * string, then drops any preview image and focuses the input.
     */
    override fun focusReplyComment(text: CharSequence) {
        inputView.clearTextContent(text.toString())
        inputView.clearPreviewImg()
        inputView.setFocus()
    }

    override fun getCameraPicturePath(): String {
        return inputView.mConversationAttachView.cameraPicturePath
    }

    /**
     * Shared entry for the first load, pull-to-refresh and the progress retries: it shows the
     * loading state, then asks mHandler for the post by postId.
     */
    fun loadArticle() {
        progress.loading()
        mHandler.getArticle(postId)
    }

    /**
     * Fills every header view from post and applies its comment settings. The loading state is
     * ended even when post is null, so the page always leaves it.
     */
    fun initLoadPost() {
        progress.loadingSuccess()
        post?.let { vo ->
            val userInfo = vo.createUserInfo
            if (userInfo != null) {
                tvDisplayName.text = userInfo.nickName
                tvTitleDisplayName.text = userInfo.nickName
                // Prefix for the create time. A 20-character orgName gives "... ", a 10-character
                // one gives " ", and no org gives "".
                val companySuffix: String
                if (!Utils.isNullString(userInfo.orgName)) {
                    tvCompany.text = userInfo.orgName
                    tvTitleCompany.text = userInfo.orgName
                    companySuffix = (if (userInfo.orgName.length > 16) "..." else "") + " "
                    tvCompany.visibility = View.VISIBLE
                    tvTitleCompany.visibility = View.VISIBLE
                } else {
                    tvCompany.visibility = View.GONE
                    tvTitleCompany.visibility = View.GONE
                    companySuffix = ""
                }
                // A null createTime falls back to the current time, so the label shows "now"
                // rather than failing.
                tvCreateTime?.text = companySuffix + DateUtils.formatTimeForComment(
                    (vo.createTime ?: Date()).time,
                    activity
                )
                val paddingLeft = resources.getDimensionPixelSize(R.dimen.sdk_spacing_xl)
                imgAvatar.setPadding(paddingLeft, 0, 0, imgAvatar.bottom)
                ZLImageLoader.get().load(userInfo.avatarUrl ?: "")
                    .placeholder(R.drawable.user_avatar_icon)
                    .into(imgAvatar)
                // The title bar avatar loads the same URL at thumbnail size, and a null URL
                // becomes "" so the placeholder is shown.
                titleImgAvatar.setPadding(paddingLeft, 0, 0, titleImgAvatar.bottom)
                ZLImageLoader.get().load(userInfo.avatarUrl ?: "")
                    .placeholder(R.drawable.user_avatar_icon)
                    .requestImageSize(RequestImageSize.THUMBNAIL)
                    .into(titleImgAvatar)
            }

            // 封面图按 21:9 限制高度
            val displayWidth = DensityUtils.displayWidth(activity)
            val layoutParams = imgAttach!!.layoutParams
            layoutParams.width = displayWidth
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            imgAttach!!.layoutParams = layoutParams
            // With the width fixed to the screen, the cover is capped at 21:9. For example, 1080
            // px wide gives 1080 * 9 / 21 = 462 px after integer division.
            val maxHeight = displayWidth * 9 / 21
            imgAttach!!.setMaxWidth(displayWidth)
            imgAttach!!.setMaxHeight(maxHeight)
            ForumUtils.loadGlideInto(
                activity,
                vo.frontCoverUrl,
                imgAttach,
                R.drawable.forum_article_cover_default_img
            )

            // The link title is always set, but an empty or null linkUrl hides the whole link box;
            // the layout_link click also returns early in that case.
            val linkUrl = vo.linkUrl
            val linkTitle = vo.linkTitle
            tvLinkTitle.text = linkTitle
            layoutLink.visibility = if (TextUtils.isEmpty(linkUrl)) View.GONE else View.VISIBLE

            // A null or empty title leaves tvSubject's previous text unchanged.
            if (!Utils.isNullString(vo.title)) {
                tvSubject!!.text = vo.title
            }

            // The topic row is shown only for a positive topicId, so 0 or null hides it.
            val topicId = vo.topicId
            tvTopicName.text = vo.topicName
            layoutTopic.visibility = if (topicId != null && topicId > 0L) View.VISIBLE else View.GONE

            if (!Utils.isNullString(vo.summary)) {
                layoutAbstract!!.visibility = View.VISIBLE
                tvAbstract!!.text = vo.summary
            } else {
                layoutAbstract!!.visibility = View.GONE
            }

            // Favorited only when favoriteFlag, compared as an Int, equals TrueOrFalseFlag.TRUE's
            // code. A null flag shows the normal icon.
            if (vo.favoriteFlag != null && vo.favoriteFlag?.toInt() == TrueOrFalseFlag.TRUE.code?.toInt()) {
                favourite.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.release_forum_collect_click_icon,
                    0,
                    0,
                    0
                )
            } else {
                favourite.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.release_forum_collect_normal_icon,
                    0,
                    0,
                    0
                )
            }
            // A null count becomes 0, which updateFavouriteCount shows as the plain label.
            updateFavouriteCount(vo.favoriteCount ?: 0)
            // The listener is rebuilt with the current vo on every call, so after a refresh it
            // acts on the newly loaded post.
            favourite.clickWithThrottle(1000L, ArticleDetailFragmentBindPostView2(this, vo))

            updateLikeView()
            // viewCount defaults to 0 and is formatted by parseCount into the preview string.
            tvBrowser.text = getString(R.string.post_preview_format, ForumUtils.parseCount(vo.viewCount ?: 0))

            // Null content counts as empty, which hides the web view box and skips loading HTML.
            val content = vo.content ?: ""
            val isEmpty = TextUtils.isEmpty(content)
            webViewLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
            if (!isEmpty) {
                // Wraps the stored body in a full page. The viewport is pinned to the device
                // width, margins are removed, and both the CSS and the inline script force every
                // img to 100% width with auto height. The content is inserted as-is between the
                // body tags.
                val html = StringBuilder()
                    .append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                    .append("<!DOCTYPE html>")
                    .append("<html>")
                    .append("<head>")
                    .append("<meta charset=\"utf-8\">")
                    .append("<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" />")
                    .append("<style>img{max-width: 100%; width:100% !important; height:auto !important;}*{margin:0px;}</style>")
                    .append("</head>")
                    .append("<body>")
                    .append(content)
                    .append("</body>")
                    .append("<script>")
                    .append("(function(){")
                    .append("var allImage = document.getElementsByTagName('img');")
                    .append("var length = allImage.length;")
                    .append("for(var i=0;i<length;i++){")
                    .append("var img = allImage[i];")
                    .append("img.style.width = '100%';")
                    .append("img.style.height = 'auto';")
                    .append("}})()")
                    .append("</script>")
                    .append("</html>")
                // Loaded with no base URL. The transparent background lets the header's own
                // background show through.
                webView!!.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null)
                webView!!.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_transparent))
            }

            // Only commentVisibilityConf == 1 lists comments; addCommentConf separately controls
            // whether the input accepts new ones.
            commentEnabled = vo.commentVisibilityConf == 1
            val allowAddComment = ForumUtils.isAllowAddComment(vo.addCommentConf)
            val addCommentConf = vo.addCommentConf
            // The input bar is always made visible here, and the list container gets a 56dp bottom
            // margin so it stops above the bar.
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

            // The presenter must know the post id before loadCommentList below runs.
            post?.id?.let { id ->
                mCommentPresent.setPostsId(id)
            }
            // When comments are disabled, both the header title and the floating
            // suspendCommentTitle are hidden, and no comment request is made.
            if (commentEnabled) {
                mCommentPresent.loadCommentList()
                mCommentCountView.visibility = View.VISIBLE
            } else {
                mCommentCountView.visibility = View.GONE
                binding!!.suspendCommentTitle.visibility = View.GONE
            }
            commentViewHolder.setCommentEnable(commentEnabled)
            // Focus is requested before showInput so the keyboard opens on the edit text.
            if (commentEnabled && allowAddComment && focusInputOnLoad) {
                inputView.editText.requestFocus()
                showInput(true)
            }
        }
    }

    /**
     * Zero or a negative count shows the literal label; anything else is formatted by parseCount.
     */
    fun updateFavouriteCount(favouriteCount: Int) {
        if (favouriteCount <= 0) {
            favourite.text = "收藏"
        } else {
            favourite.text = ForumUtils.parseCount(favouriteCount)
        }
    }

    override fun notifyDataSetChanged() {
        commentViewHolder.notifyDataSetChanged()
    }

    /**
     * Returns the input to idle: hint text, no reply target, panels closed and the keyboard
     * hidden.
     */
    override fun inputReset() {
        inputView.clearTextContent(getString(R.string.write_comment_hint))
        mCommentPresent.clearParentComment()
        inputView.hideAll()
        showInput(false)
    }

    /**
     * True when the extra panel, the expression panel or the soft keyboard is visible;
     * onBackPressed uses this to decide whether back only closes the input.
     */
    fun isShowInput(): Boolean {
        if (inputView.mLlOthers.isShown || inputView.mExpressionView.isShown || SmileyUtils.isKeyBoardShow(
                activity
            )
        ) {
            return true
        }
        return false
    }
    
    /**
     * A null or 0 likeCount shows the like label instead of a number. isLike == 1 marks the view
     * selected with one color; any other value, including null, unselects it with the other.
     */
    fun updateLikeView() {
        post?.let { vo ->
            val likeCount = vo.likeCount
            val count = likeCount?.toInt() ?: 0
            if (count == 0) {
                tvLike.text = getString(R.string.post_like)
            } else {
                tvLike.text = ForumUtils.parseCount(count)
            }
            val isLike = vo.isLike
            if (isLike != null && isLike.toInt() == 1) {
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

    /**
     * Keeps three places in step: the header title, the floating title and the input bar's button.
     * For count 5, both titles use format_comment_num with 5 and the button shows parseCount(5). A
     * count of 0 or less shows the empty view and the plain label everywhere.
     */
    override fun updateCommentCount(count: Long) {
        showEmptyView(count <= 0)

        if (count <= 0) {
            mCommentCountView.setTitle(getString(R.string.post_comment))
            binding!!.suspendCommentTitle.setTitle(getString(R.string.post_comment))
            tvComment.text = getString(R.string.post_comment)
        } else {
            mCommentCountView.setTitle(getString(R.string.format_comment_num, count))
            binding!!.suspendCommentTitle.setTitle(getString(R.string.format_comment_num, count))
            tvComment.text = ForumUtils.parseCount(count)
        }
    }

    /**
     * The presenter sees the result before super, so image picks and similar results reach the
     * comment input.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCommentPresent.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back works in steps: first it closes an open input, then it cancels a pending reply (a
     * nonzero parentCommentId) with a toast. Only when neither applies does it return false,
     * letting the host close the page.
     */
    override fun onBackPressed(): Boolean {
        if (isShowInput()) {
            showInput(false)
            return true
        } else if (mCommentPresent.parentCommentId != 0L) {
            ToastManager.show(activity, R.string.reply_canceled)
            mCommentPresent.clearParentComment()
            inputView.inputRevert()
            inputView.clearTextContent(getString(R.string.write_comment_hint))
            return true
        }
        return false
    }

    /**
     * Keys must match those written by newInstance; missing arguments fall back to 0, "" or false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appId = arguments?.getLong("appId") ?: 0L
        postId = arguments?.getLong("postId") ?: 0L
        displayName12 = arguments?.getString("displayName") ?: ""
        focusInputOnLoad = arguments?.getBoolean("isInputComment", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment framework adds the returned root itself.
        binding = FragmentArticleDetailBinding.inflate(inflater, parent, false)
        return binding!!.root
    }

    /**
     * Cancels only futures that are neither cancelled nor done. It then drops the web view and
     * quits the voice player before super.
     */
    override fun onDestroy() {
        for (future in futures.keys) {
            if (!future.isCancelled && !future.isDone) {
                future.cancel()
            }
        }
        webView = null
        if (voicePlayer != null) {
            voicePlayer!!.quit()
            voicePlayer = null
        }
        super.onDestroy()
    }

    /**
     * Removes layoutListener before the view goes away, then drops the binding once super has run.
     */
    override fun onDestroyView() {
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
        binding = null
    }

    /**
     * The navigation bar's home button follows the same steps as the back key.
     */
    override fun onHomeBackClick(): Boolean {
        return onBackPressed()
    }

    /**
     * Only menu id 0 is handled, and it returns true even when the AUTH check fails, so the click
     * is always consumed. The dialog always has the share column. A second column holding the
     * delete item is added only when the current uid equals the post's createUid. Ids 2 and 3 are
     * passed to ArticleDetailMenuListener along with the same ShareHelper.
     */
    override fun onMenuClick(id: Int): Boolean {
        if (id == 0) {
            if (AccessController.verify(
                    activity,
                    Access.AUTH
                )
            ) {
                val reportItem = Item(2, R.drawable.selector_logo_report, getString(R.string.post_to_report))
                val helper = ShareHelper()
                val columns: MutableList<Column<out BottomGridDialog.Data>> = ArrayList()
                val column1 = Column<Item>()
                column1.setItems(helper.shareItems(false))
                columns.add(column1)
                val column2 = Column<Item>()
                val items: MutableList<Item> = ArrayList()
                val deleteItem =
                    Item(3, R.drawable.selector_logo_delete, getString(R.string.community_forum_delete))
                val currentUserUid: Long = UserInfoCache.getUid()
                var ownerVisible = false
                if (post?.createUid != null && currentUserUid == post!!.createUid) {
                    ownerVisible = true
                }
                if (ownerVisible) {
                    items.add(deleteItem)
                }
                if (CollectionUtils.isNotEmpty(items)) {
                    column2.setItems(items)
                    columns.add(column2)
                }
                val dialog = BottomGridDialog(activity, columns, ArticleDetailMenuListener(this, 2, 3, helper))
                dialog.show()
            }
            return true
        }
        return super.onMenuClick(id)
    }

    /**
     * Delivered by EventBus on the main thread. It is ignored while the activity is finishing, or
     * when status is not 0 or no post is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent) {
        if (isActivityFinishing()) {
            return
        }
        if (event.status == 0) {
            if (post != null) {
                // The post id is serialized into PostShareData JSON, and that JSON is nested as a
                // string inside the ShareCommand JSON given to the service.
                val command = ShareCommand()
                command.shareType = ShareType.POST.code

                val postShareData = PostShareData()
                postShareData.postId = post?.id
                command.shareData = GsonHelper.toJson(postShareData)

                ShareNotifyService.startService(activity, GsonHelper.toJson(command))
            }
        }
    }

    /**
     * Undoes onResume: the same flag value is removed from each unfinished future. Any voice
     * playback is also stopped.
     */
    override fun onPause() {
        for (future in futures.keys) {
            if (!future.isCancelled && !future.isDone) {
                future.removeFlag(1073741824)
            }
        }
        if (voicePlayer != null) {
            voicePlayer!!.stopPlay()
        }
        super.onPause()
    }

    /**
     * Resets paging before reloading, so the comment list starts again from the first page when
     * initLoadPost calls loadCommentList.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        setHasMore(true)
        mCommentPresent.clearPageAnchor()
        loadArticle()
    }

    /**
     * The input view gets the first chance at the result; super runs only if it did not handle it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (inputView.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Tracking fires on every resume, not only the first, and the flag removed in onPause is added
     * back to each unfinished future.
     */
    override fun onResume() {
        CommunityForumTrack.trackForumArticleDetailsView(displayName12)
        for (future in futures.keys) {
            if (!future.isCancelled && !future.isDone) {
                future.addFlag(1073741824)
            }
        }
        super.onResume()
    }

    /**
     * Views are built in dependency order: title bar, web view, header, comment list with header,
     * progress, input and listeners. loadArticle comes last so every view initLoadPost touches
     * already exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBarHeight = DensityUtils.getActionBarHeight(activity)
        statusBarHeight = DensityUtils.getStatusBarHeight(activity)
        customView =
            layoutInflater.inflate(R.layout.layout_community_forum_post_detail_title_bar, null)
        titleImgAvatar = customView.findViewById<View>(R.id.img_post_avatar) as AppCompatImageView
        titleLayoutDisplayName =
            customView.findViewById<View>(R.id.layout_post_display_name) as RelativeLayout
        tvTitleCompany = customView.findViewById<View>(R.id.tv_post_company) as TextView
        tvTitleDisplayName = customView.findViewById<View>(R.id.tv_post_display_name) as TextView

        getNavigationBar()?.setShowDivider(false)

        // A web view kept from an earlier view is reused, but it must leave its old parent before
        // addView below, or adding it would fail.
        if (webView == null) {
            webView = X5WebView(context)
        } else if (webView!!.parent != null && webView!!.parent is ViewGroup) {
            (webView!!.parent as ViewGroup).removeView(webView)
        }

        // The client is set again on each view creation so it refers to this fragment.
        webView?.webViewClient = ArticleDetailFragmentInitWebView1(this)

        // Load-more is handled by commentViewHolder, and the refresh layout's own gesture is
        // disabled; setRefreshing drives it from code.
        binding!!.swipeRefreshLayout.setEnableLoadMore(false)
        binding!!.swipeRefreshLayout.isEnabled = false

        // 帖子描述部分
        postView =
            layoutInflater.inflate(R.layout.community_forum_article_detail, null)
        tvSubject = postView.findViewById(R.id.tv_subject)
        layoutAbstract = postView.findViewById(R.id.llt_post_contentAbstract)
        tvAbstract = postView.findViewById(R.id.tv_post_contentAbstract)
        imgAvatar = postView.findViewById<View>(R.id.img_post_avatar) as AppCompatImageView
        layoutDisplayName =
            postView.findViewById<View>(R.id.layout_post_display_name) as RelativeLayout

        imgAttach = postView.findViewById(R.id.img_post_attach_bg)
        tvDisplayName = postView.findViewById<View>(R.id.tv_post_display_name) as TextView
        tvCompany = postView.findViewById<View>(R.id.tv_post_company) as TextView
        tvCreateTime = postView.findViewById(R.id.tv_post_create_time)
        layoutLink = postView.findViewById<View>(R.id.layout_link) as ConstraintLayout
        (postView.findViewById<View>(R.id.img_link_poster) as ImageView).setImageDrawable(
            TintUtils.tintDrawableRes(
                requireContext(),
                R.drawable.icon_community_forum_list_link,
                R.color.selector_sdk_theme_color
            )
        )
        tvLinkTitle = postView.findViewById<View>(R.id.tv_link_title) as TextView
        tvTopicName = postView.findViewById<View>(R.id.tv_topic_name) as TextView
        layoutTopic = postView.findViewById<View>(R.id.layout_topic) as LinearLayout
        tvBrowser = postView.findViewById<View>(R.id.tv_post_browse) as TextView
        favourite = postView.findViewById<View>(R.id.favourite) as TextView
        tvLike = postView.findViewById<View>(R.id.tv_post_like) as TextView

        webViewLayout = postView.findViewById<View>(R.id.layout_webview) as LinearLayout
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The web view sits inside the header, so the article body scrolls with the comments.
        webViewLayout.addView(webView, layoutParams)

        binding!!.swipeRefreshLayout.setOnRefreshListener(this)

        mCommentCountView = postView.findViewById<View>(R.id.comment_count_view) as GroupTitleView
        mCommentCountView.showTopLine(true)

        // Both comment titles start hidden; initLoadPost shows the header title only when comments
        // are enabled.
        binding!!.suspendCommentTitle.visibility = View.GONE
        mCommentCountView.visibility = View.GONE

        //评论列表
        mCommentPresent = ForumCommentPresent(activity as BaseFragmentActivity, this)
        commentViewHolder = CommentRecycleViewHolder(
            activity,
            binding!!.contentLayout,
            commentEnabled,
            true
        )
        commentViewHolder.setData(mCommentPresent.list)
        commentViewHolder.setOnItemLongClickListener(mCommentPresent.itemLongClickListener)
        commentViewHolder.setOnItemClickListener(mCommentPresent.itemClickListener)
        // Load-more callbacks go through CallbackForwarder with this fragment.
        commentViewHolder.setOnLoadMoreListener(CallbackForwarder(this))
        commentViewHolder.addOnScrollListener(ArticleDetailScrollListener(this))
        commentViewHolder.addHeaderView(postView)

        progress = UiProgress(context, this)
        // The progress overlay covers layoutComments inside flContainer until loadingSuccess.
        progress.attach(binding!!.flContainer, binding!!.layoutComments)
        progress.loading()

        // The voice player must be set before inputView.init, which receives it.
        voicePlayer = TaltevoApp.getPlayVoice()

        //编辑器
        inputView = ArticleDetailFragmentInputView1(this, requireActivity())
        // Bound to the comment RecyclerView. The global layout listener added next reacts to the
        // input's size changes.
        inputView.init(this, commentViewHolder.recyclerView, voicePlayer, false, false, true)
        inputView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        inputView.setEditHintText(getString(R.string.write_comment_hint))
        binding!!.layoutInput.addView(inputView)
        // The comment button is part of the input bar, so clickListener's tv_post_comment branch
        // handles taps on it.
        tvComment = inputView.mTvPostComment

        // 摁住非输入框组件，输入框隐藏。
        binding!!.topView.setOnTouchListener(DispatchTouchListener(this))

        // All these views share one listener that dispatches by view id. The title bar avatar and
        // name use the same ids as the header's, so both lead to the same action.
        imgAvatar.setOnClickListener(clickListener)
        layoutDisplayName.setOnClickListener(clickListener)
        titleImgAvatar.setOnClickListener(clickListener)
        titleLayoutDisplayName.setOnClickListener(clickListener)
        layoutLink.setOnClickListener(clickListener)
        tvLike.setOnClickListener(clickListener)
        tvComment.setOnClickListener(clickListener)
        layoutTopic.setOnClickListener(clickListener)

        setTitle(R.string.article)
        // nullDrawable gets the same bounds as linkDrawable, so swapping one for the other keeps
        // the text layout the same size.
        nullDrawable = BitmapDrawable()
        linkDrawable = resources.getDrawable(R.drawable.selector_community_forum_like)
        linkDrawable.setBounds(0, 0, linkDrawable.minimumWidth, linkDrawable.minimumHeight)
        nullDrawable.setBounds(0, 0, linkDrawable.minimumWidth, linkDrawable.minimumHeight)

        loadArticle()
    }

    override fun setHasMore(hasMore: Boolean) {
        commentViewHolder.setHasMore(hasMore)
    }

    override fun setLoading(loading: Boolean) {
        commentViewHolder.setLoading(loading)
    }

    /**
     * true triggers autoRefresh on the refresh layout, even though its gesture is disabled; false
     * finishes any running refresh.
     */
    override fun setRefreshing(refresh: Boolean) {
        if (refresh) {
            binding!!.swipeRefreshLayout.autoRefresh()
        } else {
            binding!!.swipeRefreshLayout.finishRefresh()
        }
    }

    override fun showEmptyView(show: Boolean) {
        commentViewHolder.showEmptyView(show)
    }

    /**
     * After showing the picked images, it closes the panels and restores the input. The check
     * waits 80 ms, then asks the list to bring the header and the last visible item on screen,
     * each with a rectangle as tall as the input bar measured from the child's top.
     */
    override fun showPreviewImg(imgPaths: List<Image>) {
        inputView.showPreviewImg(imgPaths)
        inputView.hideAll()
        inputView.inputRevert()
        inputView.postDelayed({
            // 确保图片的位置处于可显示的页面中。
            val recyclerView = commentViewHolder.recyclerView
            val layoutManager = recyclerView.layoutManager
            val parent = Rect(0, 0, 0, inputView.height)
            recyclerView.requestChildRectangleOnScreen(postView, parent, true)
            if (layoutManager is LinearLayoutManager) {
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                val lastItemView = layoutManager.findViewByPosition(lastPosition)
                if (lastItemView != null) {
                    recyclerView.requestChildRectangleOnScreen(
                        lastItemView,
                        parent,
                        true
                    )
                }
            }
        }, 80)
    }

    override fun showProgressMsg(msg: String) {
        showProgress(msg)
    }

    /**
     * Opening only shows the keyboard. Closing hides the panels first, and hides the keyboard only
     * if it is showing.
     */
    fun showInput(show: Boolean) {
        if (show) {
            SmileyUtils.showKeyBoard(activity, inputView.mEtContent)
        } else {
            inputView.hideAll()
            if (SmileyUtils.isKeyBoardShow(activity)) {
                SmileyUtils.hideSoftInput(activity, inputView.mEtContent)
            }
        }
    }

    /**
     * An empty result needs no action.
     */
    override fun todoAfterEmpty() {

    }

    /**
     * A failed or blocked load retries by reloading the whole article.
     */
    override fun todoAfterError() {
        loadArticle()
    }

    override fun todoAfterNetworkBlocked() {
        loadArticle()
    }

    companion object {
        /**
         * Keys here must match the ones read in onCreate.
         */
        fun newInstance(
            appId: Long,
            postId: Long,
            displayName: String,
            isInputComment: Boolean
        ): ArticleDetailFragment {
            val fragment = ArticleDetailFragment()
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

    enum class State {
        DEFAULT,
        EXPAND,
        CLOSE
    }

    /**
     * Dispatches clicks by view id, so the header and title bar copies of the avatar and name
     * share one branch.
     */
    private val clickListener = object : MildClickListener() {
        override fun onMildClick(v: View) {
            when (v.id) {
                // 头像点击事件
                R.id.img_post_avatar, R.id.layout_post_display_name -> {
                    // Requires AUTH. In the isHongYuan namespace it opens an account URL built
                    // from post and appId. Otherwise your own post opens the profile editor, and
                    // anyone else's opens that user's info page.
                    if (AccessController.verify(context, Access.AUTH)) {
                        if (NamespaceHelper.isHongYuan()) {
                            val url = ForumUtils.getHongYuanAccountUrl(post, appId)
                            UrlHandler.redirect(activity, url)
                            return
                        }
                        val currentUserUid: Long = UserInfoCache.getUid()
                        var ownerVisible = false
                        if (post != null && post!!.createUid != null && currentUserUid == post!!.createUid!!.toLong()) {
                            ownerVisible = true
                        }
                        if (ownerVisible) {
                            MyProfileEditorActivity.actionActivity(context)
                            return
                        }
                        UserInfoActivity.actionActivity(context, post!!.createUid.toLong())
                    }
                }
                //点赞
                R.id.tv_post_like -> {
                    // Requires AUTH. isLike == 0 sends a like; any other value, including null,
                    // sends a cancel.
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
                R.id.layout_link -> {
                    if (TextUtils.isEmpty(post?.linkUrl)) {
                        return
                    }
                    UrlHandler.redirect(context, post?.linkUrl)
                }
                // Skipped while a smooth scroll is running. The posted lookup finds
                // comment_count_view only while the header is attached to the RecyclerView, and
                // then brings it on screen without animation.
                R.id.tv_post_comment -> {
                    val recyclerView = commentViewHolder.recyclerView
                    val manager: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    if (!manager.isSmoothScrolling) {
                        postView.post {
                            val anchorView: View? = recyclerView.findViewById(R.id.comment_count_view)
                            if (anchorView != null) {
                                recyclerView.requestChildRectangleOnScreen(
                                    anchorView,
                                    Rect(),
                                    false
                                )
                            }
                        }
                    }
                }
                // A null topicId does nothing; otherwise it tracks the topic name and opens its
                // detail page.
                R.id.layout_topic -> {
                    if (post?.topicId != null) {
                        CommunityForumTrack.trackForumTopicsClick(post?.topicName ?: "")
                        TopicDetailActivity.actionActivity(
                            context!!,
                            post?.topicId!!.toLong(),
                            post?.topicName ?: ""
                        )
                    }
                }
            }
        }
    }

    /**
     * 监听input前后布局变化，已获取实时输入高度
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private val runnable = ArticleDetailFragmentInputViewLayoutListener1Runnable1(this@ArticleDetailFragment)
        override fun onGlobalLayout() {
            val topView = binding?.topView ?: return
            topView.removeCallbacks(runnable)
            topView.postDelayed(runnable, 300)
        }
    }
}
