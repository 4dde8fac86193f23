/*
 * Shows one forum topic: a collapsing header with its cover, title, description, counts and follow
 * button, above a paged list of the topic's posts with filters for post type and order. onCreate
 * reads topicId and displayName from the intent, builds the views, puts UiProgress into its
 * loading state and then fires requestTopic and requestPosts together through mHandler.
 * updateLoadingSuc ends the loading state only once both topicLoaded and postsLoaded are true.
 * Both filter dialogs are built on first use and report choices through TopicDetailFilterListener,
 * tagged 0 for post type and 1 for order. Refresh resets pageNo to 0, and the error and network
 * retries re-request only the parts that have not loaded.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.browser.trusted.DispatchRunnable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.R
import com.taltevo.android.annotation.Router
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.common.navigationbar.AppBarLayoutHelper
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.ActivityTopicDetailBinding
import com.taltevo.android.forum.activity.DialogDismissDispatcher
import com.taltevo.android.forum.utils.PostImageLoader
import com.taltevo.android.forum.view.RecyclerViewNoBugLinearLayoutManager
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.ViewUtils
import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack
import com.taltevo.android.vendor.modual.communityforum.adapter.CommunityForumAdapter
import com.taltevo.android.vendor.modual.communityforum.adapter.decoration.SpacesItemDecoration
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent
import com.taltevo.android.vendor.modual.communityforum.utils.ForumUtils
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper
import com.taltevo.customsp.rest.forum.dto.SearchPostsDTO
import com.taltevo.customsp.rest.forum.enums.PostsReviewTypeConfEnum
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.customsp.rest.forum.vo.TopicVO
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Declares appId and topicId as long route parameters, but onCreate reads only topicId from the
 * intent and falls back to 0 when it is absent.
 */
@Router(longParams = ["appId", "topicId"], value = ["topic/detail"])
class TopicDetailActivity : BaseFragmentActivity(), UiProgress.Callback {
    internal lateinit var binding: ActivityTopicDetailBinding
    internal lateinit var mProgress: UiProgress
    /**
     * Created lazily and first touched when onCreate builds the adapter, so the adapter and both
     * network requests share one instance.
     */
    val mHandler: TopicDetailActivityMHandlerClosure2x1 by lazy {
        TopicDetailActivityMHandlerClosure2x1(this)
    }
    internal lateinit var mAdapter: CommunityForumAdapter
    /**
     * These three views come from the list header inflated in onCreate and mirror
     * binding.includeListFilter, so count and arrow updates are applied to both copies.
     */
    internal lateinit var listFilterLayout: RelativeLayout
    internal lateinit var mTvAll2: TextView
    internal lateinit var mTvOrder2: TextView
    private lateinit var mTvRecommend2: TextView
    var topic: TopicVO? = null
    /**
     * Handed by reference to CommunityForumAdapter in onCreate, so the adapter reads this same
     * list.
     */
    private var posts: MutableList<PostsVO> = ArrayList()
    /**
     * Computed at construction from the application context rather than the activity, because the
     * activity has no usable context yet.
     */
    private val itemSpacing =
        DensityUtils.dp2px(ModuleApplication.getContext(), 8f)

    private var topicId: Long = 0
    private val followActiveColor =
        ContextCompat.getColor(
            ModuleApplication.getContext(),
            R.color.sdk_color_008
        )
    private val followColor =
        ContextCompat.getColor(
            ModuleApplication.getContext(),
            R.color.sdk_color_001
        )
    /**
     * Built on first show and then reused for every later show.
     */
    private var orderDialog: BottomDialog? = null
    private var postTypeDialog: BottomDialog? = null
    internal var loadPending = false
    internal var topicLoaded = false
    internal var postsLoaded = false
    /**
     * A null orderBy is sent as is, so requests made before any order is chosen carry no ordering
     * field.
     */
    @JvmField
    internal var orderBy: String? = null
    @JvmField
    internal var postType: Int? = PostsReviewTypeConfEnum.ALL.type
    /**
     * Page index sent with each posts request; onRefresh sets it back to 0.
     */
    internal var pageNo: Int = 0
    private var expandAppBar = true
    /**
     * Width in pixels handed to the topic description view, set once in onCreate.
     */
    private var contentWidth: Int = 0
    /**
     * Labels are in the order normal, newest, hottest, matching the item ids 0, 1 and 2 of the
     * order dialog.
     */
    @JvmField
    internal val orderNames: MutableList<String> = mutableListOf(
        ModuleApplication.getContext().getString(R.string.normal),
        ModuleApplication.getContext().getString(R.string.newest),
        ModuleApplication.getContext().getString(R.string.hottest)
    )
    private var displayName = ""

    /**
     * Builds the query from the current filters, with a page size of 20, descending order and
     * isFollow 0. After onRefresh it asks for page 0, the first 20 posts, of this topic.
     */
    fun requestPosts() {
        val cmd = SearchPostsDTO()
        cmd.namespaceId = TaltevoApp.getBaseConfig().namespace
        cmd.communityId = GenericDataHelper.getCurrentCommunityId()
        cmd.appId = GenericDataHelper.appId
        cmd.pageSize = 20
        cmd.pageNo = pageNo
        cmd.orderBy = orderBy
        cmd.isFollow = 0
        cmd.orderByType = "desc"
        cmd.type = postType
        cmd.topicId = topicId
        mHandler.forumPostsList(cmd)
    }

    /**
     * Dispatches on view id, so the filter views in the header copy, which share ids with the
     * bound filter bar, behave the same way.
     */
    private var mildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            when (v?.id) {
                R.id.tv_all -> {
                    showPostTypeDialog()
                }
                R.id.tv_order -> {
                    showOrderDialog()
                }
                R.id.tv_follow -> {
                    // Does nothing until the topic has loaded.
                    val topic = topic?:return
                    showProgress()
                    // Shows progress first, then runs the follow action about 300 ms later by
                    // posting it to the recycler view with the current topic.
                    binding.recyclerView.postDelayed(DispatchRunnable(topic, this@TopicDetailActivity), 300)
                }
                R.id.tv_publish_dynamic -> {
                    // Passes the editor a new topic carrying only id and name; both are null if
                    // the topic has not loaded yet.
                    val topic = TopicVO()
                    topic.id = this@TopicDetailActivity.topic?.id
                    topic.name = this@TopicDetailActivity.topic?.name
                    DynamicEditActivity.actionActivity(this@TopicDetailActivity, topic)
                }
                R.id.tv_publish_vote -> {
                    val topic = TopicVO()
                    topic.id = this@TopicDetailActivity.topic?.id
                    topic.name = this@TopicDetailActivity.topic?.name
                    VoteEditActivity.actionActivity(this@TopicDetailActivity, topic)
                }
                R.id.img_pic -> {
                    // Opens the viewer only when the topic has a cover URL.
                    topic?.frontCoverUrl?.let {
                        XPopup.Builder(this@TopicDetailActivity)
                                .asImageViewer(binding.llHeadContainer.imgPic, it, PostImageLoader())
                                .isShowSaveButton(true)
                                .show()
                    }
                }
            }
        }
    }

    /**
     * Built once with the four post-type items; showing it also turns the filter arrow to point
     * up.
     */
    internal fun showPostTypeDialog() {
        if (postTypeDialog == null) {
            val dataSet = arrayListOf(
                BottomDialogItem(PostsReviewTypeConfEnum.ALL.type, getString(R.string.all)),
                BottomDialogItem(PostsReviewTypeConfEnum.ARTICLE.type, getString(R.string.article)),
                BottomDialogItem(PostsReviewTypeConfEnum.DYNAMIC.type, getString(R.string.dynamic)),
                BottomDialogItem(PostsReviewTypeConfEnum.VOTE.type, getString(R.string.vote))
            )
            // Tag 0 tells the shared listener that this is the post-type dialog.
            postTypeDialog = BottomDialog(this, dataSet, TopicDetailFilterListener(this, 0))
            postTypeDialog!!.setOnDismissListener(DialogDismissDispatcher(this))
        }
        postTypeDialog!!.show()
        updateAllArrowIcon(true)
    }

    internal fun showOrderDialog() {
        if (orderDialog == null) {
            val dataSet = arrayListOf(
                BottomDialogItem(0, getString(R.string.community_forum_normal_order)),
                BottomDialogItem(1, getString(R.string.community_forum_newest_order)),
                BottomDialogItem(2, getString(R.string.community_forum_hottest_order))
            )
            // Tag 1 marks this as the order dialog, with item ids 0 to 2 for normal, newest and
            // hottest.
            orderDialog =
                BottomDialog(this, dataSet, TopicDetailFilterListener(this, 1))
        }
        orderDialog!!.show()
    }

    // Finishes loading only once both the topic and its posts have arrived.
    internal fun updateLoadingSuc() {
        if (postsLoaded && topicLoaded) {
            // onCreate collapses the app bar, so it opens with animation only after both loads
            // finish and while expandAppBar is set.
            if (expandAppBar) {
                binding.appBarLayout.setExpanded(true, true)
            }
            mProgress.loadingSuccess()
        }
    }

    internal fun updateTopicUI() {
        // Returns without touching the views while no topic has been loaded.
        val topic = topic ?: return
        RequestManager.applyPortrait(binding.llHeadContainer.imgPic, R.drawable.img_community_forum_default, topic.frontCoverUrl)
        binding.llHeadContainer.tvTopicTitle.text = topic.name
        binding.llHeadContainer.tvTopicContent.setOriginalText(topic.description)
        binding.llHeadContainer.tvDiscussNum.text = getString(R.string.community_forum_discuss_num_format, ForumUtils.parseTopicNum(topic.postsCount))
        binding.llHeadContainer.tvFollowNum.text = getString(R.string.community_forum_follow_num_format, ForumUtils.parseTopicNum(topic.followCount))
        // Only isFollow equal to 1 shows the cancel-follow state; any other value, null included,
        // shows the follow button.
        if (topic.isFollow == 1) {
            binding.llHeadContainer.tvFollow.setTextColor(followActiveColor)
            binding.llHeadContainer.tvFollow.setText(R.string.community_forum_cancel_follow)
            binding.llHeadContainer.tvFollow.setBackgroundResource(R.drawable.shape_radius_17dp_c003)
        } else {
            binding.llHeadContainer.tvFollow.setTextColor(followColor)
            binding.llHeadContainer.tvFollow.setText(R.string.community_forum_follow)
            binding.llHeadContainer.tvFollow.setBackgroundResource(R.drawable.shape_radius_17dp_theme)
        }
        // The publish bar appears only once topic data has been shown.
        binding.llBottomView.visibility = View.VISIBLE
    }

    fun requestTopic() {
        mHandler.getTopic(topicId)
    }

    /**
     * Clears drawables on both copies; a null, zero or negative count gives the plain label, while
     * 5 fills the format with 5.
     */
    fun updateAllPostCount(count: Int?) {
        binding.includeListFilter.tvRecommend.setCompoundDrawables(null, null, null, null)
        mTvRecommend2.setCompoundDrawables(null, null, null, null)
        if (count != null && count > 0) {
            binding.includeListFilter.tvRecommend.text = getString(R.string.community_forum_all_post_format, count)
            mTvRecommend2.text = getString(R.string.community_forum_all_post_format, count)
        } else {
            binding.includeListFilter.tvRecommend.text = getString(R.string.community_forum_all_post)
            mTvRecommend2.text = getString(R.string.community_forum_all_post)
        }
    }

    fun updateAllArrowIcon(up: Boolean) {
        val drawable = if (up) {
            ContextCompat.getDrawable(this, R.drawable.icon_up_arrow_grey)
        } else {
            ContextCompat.getDrawable(this, R.drawable.icon_down_arrow_grey)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first.
        // The same instance is placed on both copies.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        binding.includeListFilter.tvAll.setCompoundDrawables(null, null, drawable, null)
        mTvAll2.setCompoundDrawables(null, null, drawable, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopicDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the default 0 when the extra is missing.
        topicId = intent.getLongExtra("topicId", topicId)
        displayName = intent.getStringExtra("displayName")?:""
        // Screen width minus two xl spacings. For example, a 1080 px screen with a 48 px spacing
        // gives 984.
        contentWidth = (DensityUtils.displayWidth(this) - 2 * resources.getDimension(R.dimen.sdk_spacing_xl)).toInt()
        setNavigationBarToViewGroup(binding.collapsingToolbarLayout)
        navigationBar.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_transparent))
        title = getString(R.string.community_forum_topic)
        // Forwards app bar offset changes through ListenerDispatcher along with the toolbar and
        // header views.
        AppBarLayoutHelper(navigationBar.toolbar, binding.llHeadContainer.root, binding.appBarLayout).addOnOffsetChangedListener(ListenerDispatcher(this))
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        val statusBarHeight = DensityUtils.getStatusBarHeight(this)
        val actionBarHeight = DensityUtils.getActionBarHeight(this)
        // Pushes the toolbar below the transparent status bar and pads the header by status bar
        // plus action bar height, so the header starts under the toolbar.
        ViewUtils.setMargins(navigationBar.toolbar, 0, statusBarHeight, 0, 0)
        binding.llHeadContainer.root.setPadding(0, statusBarHeight + actionBarHeight, 0, 0)
        // Each copy is mutated so that the background and the scrim do not share drawable state.
        val drawable = ContextCompat.getDrawable(this, R.drawable.community_forum_topic_detail_head_bg)?.mutate()
        val drawableActive = ContextCompat.getDrawable(this, R.drawable.community_forum_topic_detail_head_bg)?.mutate()
        binding.collapsingToolbarLayout.background = drawable
        binding.collapsingToolbarLayout.contentScrim = drawableActive
        // Starts collapsed until updateLoadingSuc expands it.
        binding.appBarLayout.setExpanded(false)
        binding.llHeadContainer.tvTopicContent.initWidth(contentWidth)
        binding.llHeadContainer.tvTopicContent.setMaxLines(3)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(itemSpacing, 1, 1))
        mAdapter = CommunityForumAdapter(this, mHandler, posts)
        val layoutManager = RecyclerViewNoBugLinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.setHasFixedSize(true)
        // Inflated with no parent because the adapter adds it as a header row.
        val headLayout = layoutInflater.inflate(R.layout.layout_community_forum_head, null)
        listFilterLayout = headLayout.requireViewById(R.id.rl_list_filter)
        mTvAll2 = headLayout.requireViewById(R.id.tv_all)
        mTvRecommend2 = headLayout.requireViewById(R.id.tv_recommend)
        mTvOrder2 = headLayout.requireViewById(R.id.tv_order)
        mTvAll2.setOnClickListener(mildClickListener)
        mTvOrder2.setOnClickListener(mildClickListener)
        mTvRecommend2.setOnClickListener(mildClickListener)
        mAdapter.addHeaderChildView(headLayout)
        // Shows the label with no count until a real count is supplied.
        updateAllPostCount(0)
        mProgress = UiProgress(this, this)
        // UiProgress swaps between the two containers for its loading, error and success states.
        mProgress.attach(binding.flContainer, binding.rlContainer)
        mProgress.loading()
        binding.llHeadContainer.tvFollow.setOnClickListener(mildClickListener)
        binding.tvPublishDynamic.setOnClickListener(mildClickListener)
        binding.tvPublishVote.setOnClickListener(mildClickListener)
        binding.llHeadContainer.imgPic.setOnClickListener(mildClickListener)
        // Pull-to-refresh, load-more and scroll handling live in separate listener classes that
        // receive this activity.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(TopicDetailActivityInitListenerClosure(this))
        binding.recyclerView.addOnScrollListener(TopicDetailActivityInitListenerClosure2(this))
        // Both requests run in parallel, and each result sets its own loaded flag.
        requestTopic()
        requestPosts()
    }

    /**
     * Delivered on the main thread. autoRefresh starts the refresh layout, which reloads the list
     * through its refresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostUpdateEvent(event: PostUpdateEvent) {
        binding.smartRefreshLayout.autoRefresh()
    }

    /**
     * Sets the list back to the first page.
     */
    fun onRefresh() {
        pageNo = 0
        requestPosts()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume with the intent's display name, which is an empty string if none
        // was passed.
        CommunityForumTrack.trackForumTopicsPageView(displayName)
    }

    /**
     * Retries only the requests that have not succeeded, so an already loaded topic or post page
     * is not fetched again.
     */
    override fun todoAfterError() {
        mProgress.loading()
        if (!postsLoaded) requestPosts()
        if (!topicLoaded) requestTopic()
    }

    override fun todoAfterNetworkBlocked() {
        mProgress.loading()
        if (!postsLoaded) requestPosts()
        if (!topicLoaded) requestTopic()
    }

    override fun todoAfterEmpty() {

    }

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, topicId: Long, title: String) {
            val intent = Intent(context, TopicDetailActivity::class.java)
            intent.putExtra("topicId", topicId)
            intent.putExtra("displayName", title)
            context.startActivity(intent)
        }
    }
}
