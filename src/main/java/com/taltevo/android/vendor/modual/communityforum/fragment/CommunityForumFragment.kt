/*
 * Shows a community forum home screen: a vertical list of posts, with a header that holds a
 * hot-topic strip and filter controls for recommend/follow, post type and sort order.
 * onViewCreated reads the arguments to find appId, builds the toolbar, list, header and loading
 * view, registers the listeners, then calls refreshData. refreshData resets paging and sends a
 * hot-topic request and a posts request through the lazily created mHandler. The postsLoaded and
 * hotTopicLoaded flags are shared by updateLoadingSuc and the retry callbacks, so loading only
 * ends, or is retried, per missing part. The view binding is valid only between onCreateView and
 * onDestroyView, and onDestroyView unregisters EventBus before clearing it.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.R
import com.taltevo.android.ads.TaggedClickListener
import com.taltevo.android.annotation.Router
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.cache.observer.ChangeNotifier
import com.taltevo.android.cache.provider.CacheProvider
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.FragmentCommunityForumBinding
import com.taltevo.android.forum.fragment.FragmentMenuItemClickListener
import com.taltevo.android.forum.view.RecyclerViewNoBugLinearLayoutManager
import com.taltevo.android.modual.address.standard.AddressHelper
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.mine.event.UpdateFavouriteEvent
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.sdk.widget.dialog.BottomTagDialog
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.ToolBarUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.main.MainActivity
import com.taltevo.android.vendor.main.MessageAlterProvider
import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack
import com.taltevo.android.vendor.modual.communityforum.adapter.CommunityForumAdapter
import com.taltevo.android.vendor.modual.communityforum.adapter.decoration.SpacesItemDecoration
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent
import com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper
import com.taltevo.android.vendor.modual.communityforum.view.ForumHomeHotTopicView
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.customsp.rest.forum.dto.SearchPostsDTO
import com.taltevo.customsp.rest.forum.enums.PostsReviewTypeConfEnum
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.customsp.rest.forum.vo.TopicVO
import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Declares the route and its parameter names; key_index and appId are the same bundle keys that
 * onViewCreated reads.
 */
@Router(
    value = ["forum-circle/index"],
    longParams = ["appId", "moduleId"],
    booleanParams = ["key_index"]
)
/**
 * Implements the address and community change listeners so either change can refresh the list, and
 * UiProgress.Callback so the loading view can retry failed loads.
 */
class CommunityForumFragment : BaseFragment(),
    AddressHelper.OnAddressChangedListener,
    CommunityHelper.OnCommunityChangedListener,
    UiProgress.Callback {

    companion object {
        /**
         * Uses the given bundle as the arguments as it is, so the caller decides which keys
         * onViewCreated will find.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): CommunityForumFragment {
            val fragment = CommunityForumFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same as the two-argument overload with index mode turned on.
         */
        fun newInstance(param: String): CommunityForumFragment {
            return newInstance(true, param)
        }

        /**
         * Stores the raw param string and the index flag; onViewCreated parses param as JSON to
         * get appId.
         */
        fun newInstance(index: Boolean = true, param: String): CommunityForumFragment {
            return CommunityForumFragment().apply {
                arguments = bundleOf("param" to param, "key_index" to index)
            }
        }
    }

    var layoutManager: RecyclerViewNoBugLinearLayoutManager? = null
    lateinit var mAdapter: CommunityForumAdapter
    internal var _binding: FragmentCommunityForumBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding: FragmentCommunityForumBinding
        get() = _binding!!
    /**
     * Backing list handed to the adapter when it is built, so the adapter and the fragment work on
     * the same list object.
     */
    var posts: MutableList<PostsVO> = mutableListOf()
    lateinit var mFlHotTopic: FrameLayout
    var listFilterLayout: RelativeLayout? = null
    lateinit var mTvAll2: TextView
    lateinit var mTvRecommend2: TextView
    lateinit var mTvOrder2: TextView
    lateinit var mHotTopicView: ForumHomeHotTopicView
    var recommendDialog: BottomDialog? = null
    var postTypeDialog: BottomDialog? = null
    var orderDialog: BottomDialog? = null
    /**
     * Passed to the request as-is, so a null value sends no explicit sort field.
     */
    @JvmField
    var orderBy: String? = null
    /**
     * Page index for the posts request; refreshData and reloadPosts reset it to 0 before loading.
     */
    var pageNo = 0
    /**
     * Sent to the server as 1 for true and 0 for false.
     */
    @JvmField
    var isFollow = false
    var changeNotifier: ChangeNotifier? = null
    var mIndex: Boolean = false
    var appId: Long = 0
    var displayName: String? = null
    var titleView: TextView? = null
    var mBottomTagDialog: BottomTagDialog? = null
    /**
     * 8 dp converted to pixels once, at construction, from the application context; used as the
     * gap between list items.
     */
    val itemSpacing = DensityUtils.dp2px(ModuleApplication.getContext(), 8f)
    var activityResultListener: RequestHandler.OnRequestForResultListener? = null
    /**
     * Starts at the ALL type, so the first request is not filtered by post type.
     */
    @JvmField
    var postType: Int? = PostsReviewTypeConfEnum.ALL.type
    /**
     * Exposed as a plain JVM field; entries are in the order normal, newest, hottest.
     */
    @JvmField
    val sortLabels: List<String> = mutableListOf(
        ModuleApplication.getContext().getString(R.string.normal),
        ModuleApplication.getContext().getString(R.string.newest),
        ModuleApplication.getContext().getString(R.string.hottest),
    )

    var hotTopicLoaded: Boolean = false
    var postsLoaded: Boolean = false

    /**
     * Lazy so that requireActivity is not called while the fragment is being constructed, when it
     * has no activity yet; the first read through mHandler creates it.
     */
    val handlerLazy = lazy {
        CommunityForumFragmentMHandlerClosure2x1(this, requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment system adds the returned root
        // itself.
        _binding = FragmentCommunityForumBinding.inflate(inflater, container, false)
        return binding.root
    }

    val mMildClickListener = CommunityForumFragmentMMildClickListenerClosure()

    val menuItemClickListener = FragmentMenuItemClickListener(this)

    /**
     * Order matters here: appId must be known before the requests go out, and mProgress must exist
     * before refreshData calls loading on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if no arguments were set; every newInstance overload sets them.
        val bundle = arguments!!
        mIndex = bundle.getBoolean("key_index", mIndex)
        displayName = bundle.getString("displayName")
        // appId stays 0 unless the bundle has the key or the param JSON supplies it.
        if (bundle.containsKey("appId")) {
            appId = bundle.getLong("appId")
        }
        // A valid JSON param always overrides the bundle value, because optLong returns 0 when the
        // key is missing: a bundle appId of 42 plus param "{}" leaves appId at 0. Malformed JSON
        // is only logged and keeps the earlier value.
        val param = bundle.getString("param", "")
        if (!Utils.isNullString(param)) {
            try {
                val jsonObject = JSONObject(param)
                appId = jsonObject.optLong("appId")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // GenericDataHelper.appId is shared state, which is why loadPosts and loadHotTopics write
        // it again before each request.
        GenericDataHelper.appId = appId

        //toolbar
        getNavigationBar()?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_001))
        // Index mode uses the fragment's own toolbar; inside MainActivity the view is padded down
        // by the status bar height so the toolbar sits below it.
        if (mIndex) {
            requireView().setPadding(0, if (activity is MainActivity) DensityUtils.getStatusBarHeight(activity) else 0, 0, 0)
            val mainPageToolbar = binding.toolbar
            mainPageToolbar.visibility = View.VISIBLE
            mainPageToolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_001))
            val title = LayoutInflater.from(context).inflate(R.layout.layout_main_page_title, null)
            titleView = title.findViewById<View>(R.id.tv_title) as TextView
            titleView!!.setCompoundDrawables(null, null, null, null)
            mainPageToolbar.addView(title)
            mainPageToolbar.title = ""
            if (activity is MainActivity) {
                // The alert menu only exists inside MainActivity; updateMessageBadge checks the
                // same condition before looking for its item.
                mainPageToolbar.inflateMenu(R.menu.menu_main_information)
            }
            mainPageToolbar.setOnMenuItemClickListener(menuItemClickListener)
            mainPageToolbar.setOnClickListener(mMildClickListener)
            val actionBar = supportActionBar
            actionBar?.hide()

            // Outside MainActivity the screen needs its own back button, so a back icon and a
            // navigation click handler are added.
            if (activity !is MainActivity) {
                mainPageToolbar.navigationIcon = ToolBarUtils.getNavigationBackDrawable(
                    context,
                    R.color.sdk_color_black_light,
                    R.drawable.ic_ab_back_mtrl_am_alpha
                )
                mainPageToolbar.setNavigationOnClickListener(TaggedClickListener(this))
            }

        }

        if (mIndex) {
            if (activity is MainActivity) {
                val mainFragment = (activity as MainActivity?)!!.mainFragment
                mainFragment?.getFragmentIndex(this)
            }
        }

        //list
        binding.rvShots.addItemDecoration(SpacesItemDecoration(itemSpacing, 1, 1))
        // Reading mHandler here is the first access in this method and creates the lazy handler
        // with the current activity.
        mAdapter = CommunityForumAdapter(requireActivity(), mHandler, posts)
        layoutManager = RecyclerViewNoBugLinearLayoutManager(context)
        layoutManager!!.setOrientation(RecyclerView.VERTICAL)

        binding.rvShots.setLayoutManager(layoutManager)
        binding.rvShots.setAdapter(mAdapter)
        binding.rvShots.setHasFixedSize(true)

        //header
        val headView = layoutInflater.inflate(R.layout.layout_community_forum_head, null)
        // The header is inflated with no parent; requireViewById throws if an id is missing, while
        // listFilterLayout may end up null.
        mFlHotTopic = headView.requireViewById(R.id.fl_hot_topic)
        listFilterLayout = headView.findViewById(R.id.rl_list_filter)
        mTvAll2 = headView.requireViewById(R.id.tv_all)
        mTvRecommend2 = headView.requireViewById(R.id.tv_recommend)
        mTvOrder2 = headView.requireViewById(R.id.tv_order)
        mFlHotTopic.setOnClickListener(mildClickListener)
        mTvAll2.setOnClickListener(mildClickListener)
        mTvOrder2.setOnClickListener(mildClickListener)
        mTvRecommend2.setOnClickListener(mildClickListener)
        // The header scrolls as the first list item; binding.includeListFilter holds a second copy
        // of the same filter controls, so listeners and arrows are always set on both copies.
        mAdapter.addHeaderChildView(headView)
        // Stays hidden until updateLabelUI receives a non-empty topic list.
        mFlHotTopic.visibility = View.GONE
        mHotTopicView = ForumHomeHotTopicView()
        val hotTopicContent = mHotTopicView.getView(mFlHotTopic)
        mFlHotTopic.addView(hotTopicContent)
        mHotTopicView.setOnItemClickListener(CommunityForumFragmentInitListFilterClosure(this))

        //ui progress
        mProgress = UiProgress(context, this)
        mProgress.attach(binding.flContainer, binding.flContent)
        mProgress.loading()

        //ui
        ActionsMenuHelper(this, binding.flContent, appId)

        // Falls back to the discovery menu title when no display name was passed.
        if (Utils.isNullString(displayName)) {
            displayName = getString(R.string.menu_discovery)
        }
        // In index mode the title goes into the inflated toolbar view; otherwise it goes through
        // setTitle.
        if (mIndex) {
            titleView!!.text = displayName
        } else {
            setTitle(displayName)
        }
        updateMessageBadge()
        CommunityHelper.addOnCommunityChangedListener(this)

        //detect changes
        AddressHelper.addAddressListener(this)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(CommunityForumFragmentInitListenerClosure(this))
        binding.rvShots.addOnScrollListener(CommunityForumFragmentInitListenerClosure2(this))
        binding.includeListFilter.tvRecommend.setOnClickListener(mildClickListener)
        binding.includeListFilter.tvAll.setOnClickListener(mildClickListener)
        binding.includeListFilter.tvOrder.setOnClickListener(mildClickListener)
        // Refreshes the message badge whenever the conversation or message snapshot caches change;
        // unregistered in onDestroyView.
        changeNotifier = ChangeNotifier(
            activity,
            arrayOf(
                CacheProvider.CacheUri.CONVERSATION_MESSAGE,
                CacheProvider.CacheUri.MESSAGE_SNAPSHOT
            ),
            ChangeNotifier.ContentListener { updateMessageBadge() }
        ).register()

        refreshData()
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Records a page view on each resume, with an empty name when none is set.
        CommunityForumTrack.trackForumHomePageView(displayName ?: "")
    }

    /**
     * Both filter copies use the same view ids, so a tap on either copy opens the same dialog.
     */
    val mildClickListener: MildClickListener = object : MildClickListener() {
        override fun onMildClick(view: View?) {
            when (view?.id) {
                R.id.tv_recommend -> showRecommendDialog()
                R.id.tv_all -> showPostTypeDialog()
                R.id.tv_order -> showOrderDialog()
            }
        }
    }

    /**
     * Each dialog is built on first use and then reused; the three items carry ids 0, 1 and 2 for
     * normal, newest and hottest order.
     */
    internal fun showOrderDialog() {
        // The last argument is the number the listener receives for each dialog: 0 for recommend,
        // 1 for order, 2 for post type.
        if (orderDialog == null) {
            val bottomDialogItems = ArrayList<BottomDialogItem>()
            bottomDialogItems.add(BottomDialogItem(0, getString(R.string.community_forum_normal_order)))
            bottomDialogItems.add(BottomDialogItem(1, getString(R.string.community_forum_newest_order)))
            bottomDialogItems.add(BottomDialogItem(2, getString(R.string.community_forum_hottest_order)))
            orderDialog = BottomDialog(context, bottomDialogItems, CommunityForumFilterListener(this, 1))
        }
        orderDialog!!.show()
    }

    /**
     * Item ids are the enum type values converted to Int, so the chosen id can be used directly as
     * a post type.
     */
    internal fun showPostTypeDialog() {
        if (postTypeDialog == null) {
            val bottomDialogItems = ArrayList<BottomDialogItem>()
            bottomDialogItems.add(
                BottomDialogItem(
                    PostsReviewTypeConfEnum.ALL.type.toInt(),
                    getString(R.string.all)
                )
            )
            bottomDialogItems.add(
                BottomDialogItem(
                    PostsReviewTypeConfEnum.ARTICLE.type.toInt(),
                    getString(R.string.article)
                )
            )
            bottomDialogItems.add(
                BottomDialogItem(
                    PostsReviewTypeConfEnum.DYNAMIC.type.toInt(),
                    getString(R.string.dynamic)
                )
            )
            bottomDialogItems.add(
                BottomDialogItem(
                    PostsReviewTypeConfEnum.VOTE.type.toInt(),
                    getString(R.string.vote)
                )
            )
            postTypeDialog = BottomDialog(context, bottomDialogItems, CommunityForumFilterListener(this, 2))
            postTypeDialog!!.setOnDismissListener(CommunityForumDismissListener(this, 1))
        }
        postTypeDialog!!.show()
        // Turns the post-type arrow to point up while the dialog is open.
        updateAllArrow(true)
    }

    /**
     * Item ids 1 and 2 stand for recommend and follow.
     */
    internal fun showRecommendDialog() {
        if (recommendDialog == null) {
            val dialogItems = ArrayList<BottomDialogItem>()
            dialogItems.add(BottomDialogItem(1, getString(R.string.community_forum_recommend)))
            dialogItems.add(BottomDialogItem(2, getString(R.string.community_forum_follow)))
            recommendDialog = BottomDialog(context, dialogItems, CommunityForumFilterListener(this, 0))
            recommendDialog!!.setOnDismissListener(CommunityForumDismissListener(this, 0))
        }
        recommendDialog!!.show()
        updateRecommendArrow(true)
    }

    // Shows the hot topic block only when there are topics to bind
    internal fun updateLabelUI(list: List<TopicVO>?) {
        if (CollectionUtils.isEmpty(list)) {
            mFlHotTopic.visibility = View.GONE
        } else {
            mFlHotTopic.visibility = View.VISIBLE
            // isEmpty is true for null, so list is non-null in this branch and the !! cannot
            // throw.
            mHotTopicView.bindData(list!!)
        }
    }

    // Loading finishes once both posts and hot topics have arrived
    internal fun updateLoadingSuc() {
        if (postsLoaded && hotTopicLoaded) {
            mProgress.loadingSuccess()
        }
    }

    /**
     * Set in onViewCreated; calling refreshData or the retry callbacks before then throws.
     */
    lateinit var mProgress: UiProgress

    /**
     * Builds a posts query from the current filter fields. For example, with pageNo 0, orderBy
     * null, postType ALL and isFollow false, it asks for the first 20 posts, sorted descending,
     * with follow set to 0.
     */
    fun loadPosts() {
        GenericDataHelper.appId = appId
        val cmd = SearchPostsDTO()
        cmd.namespaceId = TaltevoApp.getBaseConfig().namespace
        // The community comes from GenericDataHelper, so a community change followed by a reload
        // queries the new community.
        cmd.communityId = GenericDataHelper.getCurrentCommunityId()
        cmd.appId = GenericDataHelper.appId
        cmd.pageSize = 20
        cmd.pageNo = pageNo
        cmd.orderBy = orderBy
        cmd.orderByType = "desc"
        cmd.type = postType
        cmd.isFollow = if (isFollow) 1 else 0

        // The request goes through the lazy handler; handling its result, and setting postsLoaded,
        // happens there.
        mHandler.forumPostsList(cmd)
    }

    fun loadHotTopics() {
        GenericDataHelper.appId = appId
        mHandler.forumTopicHotList()
    }

    val mHandler: CommunityForumFragmentMHandlerClosure2x1
        get() = handlerLazy.value

    /**
     * A full reload: shows the loading view, returns to the first page and requests both hot
     * topics and posts.
     */
    fun refreshData() {
        mProgress.loading()
        pageNo = 0
        loadHotTopics()
        loadPosts()
    }

    /**
     * A lighter reload used for posts only: it resets paging and does not show the loading view.
     */
    fun reloadPosts() {
        pageNo = 0
        loadPosts()
    }

    @JvmField
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // Ignored once the fragment is detached, so no update is scheduled for a view
                    // that is gone.
                    if (!isAdded) {
                        return
                    }
                    removeMessages(1)
                    sendEmptyMessageDelayed(1, 200)
                }
                1 -> updateMessageBadge()
            }
        }
    }

    /**
     * Only index mode inside MainActivity has the alert menu; the cast throws if menu_alert's
     * action provider is not a MessageAlterProvider.
     */
    fun updateMessageBadge() {
        if (mIndex) {
            if (activity is MainActivity) {
                val menu = binding.toolbar.menu
                val menuItem = menu.findItem(R.id.menu_alert)
                val messageAlterProvider = MenuItemCompat.getActionProvider(menuItem) as MessageAlterProvider
                messageAlterProvider.update()
            }
        }
    }

    /**
     * Only scrolls to the first position; it does not reset pageNo or send a request.
     */
    fun loadFirstPageAndScrollToTop() {
        binding.rvShots.scrollToPosition(0)
    }


    /**
     * fold true shows the up arrow while the dialog is open. setBounds is needed because
     * setCompoundDrawables draws the drawable at its existing bounds.
     */
    fun updateRecommendArrow(fold: Boolean) {
        val up: Int = if (fold) R.drawable.icon_up_arrow_black else R.drawable.icon_down_arrow_black
        val drawable = ContextCompat.getDrawable(requireContext(), up)
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.includeListFilter.tvRecommend.setCompoundDrawables(null, null, drawable, null)
        mTvRecommend2.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Same as updateRecommendArrow but with grey arrows, and it skips the update when the drawable
     * cannot be loaded.
     */
    fun updateAllArrow(fold: Boolean) {
        val up: Int = if (fold) R.drawable.icon_up_arrow_grey else R.drawable.icon_down_arrow_grey
        val drawable = ContextCompat.getDrawable(requireContext(), up)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.includeListFilter.tvAll.setCompoundDrawables(null, null, drawable, null)
            mTvAll2.setCompoundDrawables(null, null, drawable, null)
        }
    }


    /**
     * The listener is used once: it is cleared before it is called, so it can set a new listener,
     * and a consumed result is not passed on to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (null != activityResultListener) {
            val listener = activityResultListener as RequestHandler.OnRequestForResultListener
            activityResultListener = null
            listener.onActivityResult(requestCode, resultCode, data)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Ignores the change while there is no current address.
     */
    override fun onAddressChanged() {
        val addressDTO = AddressHelper.getCurrent()
        if (addressDTO == null) {
            return
        }
        // Refreshes only while the fragment is attached and its activity is not finishing, and
        // posts the work to the UI thread because the listener may be called from another thread.
        if (isAdded && activity != null && !requireActivity().isFinishing) {
            requireActivity().runOnUiThread(CommunityForumRefreshTask(this, 1))
        }
    }

    override fun onCommunityChanged() {
        if (isAdded && activity != null && !requireActivity().isFinishing) {
            requireActivity().runOnUiThread(CommunityForumRefreshTask(this, 0))
        }
    }

    override fun todoAfterEmpty() {}
    /**
     * Retries only what has not loaded: if posts arrived but hot topics failed, only loadHotTopics
     * runs. pageNo is not reset, so the same page is asked for again.
     */
    override fun todoAfterError() {
        mProgress.loading()
        if (!postsLoaded) {
            loadPosts()
        }
        if (!hotTopicLoaded) {
            loadHotTopics()
        }
    }

    override fun todoAfterNetworkBlocked() {
        mProgress.loading()
        if (!postsLoaded) {
            loadPosts()
        }
        if (!hotTopicLoaded) {
            loadHotTopics()
        }
    }

    /**
     * EventBus is unregistered before _binding is cleared, so no handler that reads binding can
     * run against a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        EventBus.getDefault().run {
            if (isRegistered(this@CommunityForumFragment)) {
                unregister(this@CommunityForumFragment)
            }
        }

        changeNotifier?.unregister()
        _binding = null
    }

    /**
     * Starts the pull-to-refresh animation and its refresh callback, so favourite changes reload
     * the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFavourite(event: UpdateFavouriteEvent) {
        binding.smartRefreshLayout.autoRefresh()
    }

    /**
     * Reloads the list the same way after a post changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostUpdateEvent(event: PostUpdateEvent?) {
        binding.smartRefreshLayout.autoRefresh()
    }
}
