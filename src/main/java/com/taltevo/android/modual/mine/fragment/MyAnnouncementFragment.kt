/*
 * Shows a paged list of announcement posts, or of favourited announcements when the actionType
 * argument is not DEFAULT_ACTION_TYPE, and opens a bulletin detail page when an item is clicked.
 * onCreate reads actionType, onCreateView inflates binding, and onViewCreated wires UiProgress,
 * the refresh layout and the adapter before the first refresh and EventBus registration. Every
 * load goes through refresh, which sends pageAnchor as the page number. A null anchor means the
 * first page and makes the response replace posts; otherwise items are appended. The posts list is
 * shared with the adapter, so each change is followed by notifyDataSetChanged.
 */
package com.taltevo.android.modual.mine.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.android.R
import com.taltevo.android.annotation.Router
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.base.FragmentLaunch
import com.taltevo.android.databinding.FragmentMyAnnouncementBinding
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.mine.adapter.MyAnnouncementAdapter
import com.taltevo.android.modual.mine.event.UpdateFavouriteEvent
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.router.Route
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.customsp.operational.OperationalFavoriteListRequest
import com.taltevo.customsp.rest.customsp.operational.OperationalFavoriteListRestResponse
import com.taltevo.customsp.rest.customsp.operational.OperationalPostListRequest
import com.taltevo.customsp.rest.customsp.operational.OperationalPostListRestResponse
import com.taltevo.customsp.rest.operational.OperationalDTO
import com.taltevo.customsp.rest.operational.OperationalForumDTO
import com.taltevo.customsp.rest.operational.OperationalListCommand
import com.taltevo.customsp.rest.operational.OperationalOwnerTypeEnum
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的公告
 */
@Router(value = ["mine/announcement"], intParams = ["actionType"])
class MyAnnouncementFragment: BaseFragment(), UiProgress.Callback {
    /**
     * Set in onCreateView and dereferenced with !! from onViewCreated and the callbacks, so it
     * must be inflated before any of them run.
     */
    internal var binding: FragmentMyAnnouncementBinding? = null
    /**
     * DEFAULT_ACTION_TYPE loads the post list; any other value loads the favourite list.
     */
    private var actionType = DEFAULT_ACTION_TYPE
    private lateinit var adapter: MyAnnouncementAdapter
    private lateinit var uiProgress: UiProgress
    /**
     * A null value means the next request fetches the first page. After a response, it holds that
     * response's nextPageAnchor, which the following load-more sends as pageNo.
     */
    internal var pageAnchor: Int? = null
    /**
     * This same list instance is handed to the adapter, so it is mutated in place rather than
     * replaced.
     */
    private val posts: ArrayList<OperationalDTO> = ArrayList()

    companion object {
        const val DEFAULT_ACTION_TYPE = 0 //默认
    }

    fun actionActivity(context: Context) {
        // Passes only the fragment class, with no arguments bundle in this call.
        FragmentLaunch.launch(context, MyAnnouncementFragment::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no arguments are set, actionType keeps DEFAULT_ACTION_TYPE.
        arguments?.apply {
            actionType = getInt("actionType", DEFAULT_ACTION_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyAnnouncementBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the guarded register at the end of onViewCreated, so that each created view
        // is subscribed once and unsubscribed when it is destroyed.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFavourite(event: UpdateFavouriteEvent){
        // Resetting the anchor makes the coming response clear posts and refill them from the
        // first page.
        pageAnchor = null
        // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
        binding!!.smartRefreshLayout.resetNoMoreData()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the loading state until the first response or failure switches it.
        uiProgress = UiProgress(context, this).attach(binding!!.content, binding!!.recyclerView)
        uiProgress.loading()
        //刷新
        binding!!.smartRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this))
        // Load-more reuses refresh, which sends the current pageAnchor and so fetches the next
        // page.
        binding!!.smartRefreshLayout.setOnLoadMoreListener { refresh() }

        // The click position indexes posts directly. The detail route gets the post's ownerId as
        // bulletinId, together with the current community id.
        adapter = MyAnnouncementAdapter(posts) { position ->
            val post: OperationalDTO = posts[position]

            val profileDTO: OperationalForumDTO? = GsonHelper.fromJson(post.info, OperationalForumDTO::class.java)

            com.taltevo.android.router.Router.open(
                Route.Builder(activity)
                    .path("zl://bulletin/detail")
                    .withParam("bulletinId", post.ownerId)
                    .withParam("communityId", CommunityHelper.getCommunityId())
                    .build()
            )
        }

        binding!!.recyclerView.apply {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(context, R.drawable.layer_list_divider_8dp_c003)
            // Throws if the divider drawable cannot be resolved.
            divider.setDrawable(drawable!!)
            addItemDecoration(divider)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because a plain adapter inside apply refers to the
            // RecyclerView's own property.
            adapter = this@MyAnnouncementFragment.adapter
        }

        // Starts the first-page load before subscribing. The isRegistered guard matters because
        // EventBus throws when the same subscriber registers twice.
        refresh()
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    fun refresh() {
        // Both branches build the same command: the app namespace, the ANNOUNCEMENT owner type and
        // pageAnchor as pageNo. They differ only in the request class and the callback.
        if (actionType == DEFAULT_ACTION_TYPE) {
            val listCommand = OperationalListCommand()
            listCommand.namespaceId = TaltevoApp.getBaseConfig().namespace
            listCommand.ownerType = OperationalOwnerTypeEnum.ANNOUNCEMENT.code
            listCommand.pageNo = pageAnchor
            val postRequest = OperationalPostListRequest(requireContext(), listCommand)
            postRequest.restCallback = object : RestCallback {
                override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                }

                // As in the favourites branch, a first-page failure shows the blocked state and a
                // paging failure fails only the load-more.
                override fun onRestError(request: RestRequestBase?, code: Int, errDesc: String?): Boolean {
                    if (pageAnchor == null) uiProgress.networkblocked(code) else {
                        binding!!.smartRefreshLayout.finishLoadMore(false)
                    }
                    // In this branch, the pull-to-refresh indicator stops on both first-page and
                    // paging failures.
                    binding!!.smartRefreshLayout.finishRefresh()
                    return false
                }

                override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {

                // Example: on the first call pageAnchor is null and the response holds 10 items
                // with nextPageAnchor 5. posts is cleared, the 10 items are added, and pageAnchor
                // becomes 5. The next load-more sends pageNo 5 and appends. A response with a null
                // nextPageAnchor ends paging with no more data.
                if (response is OperationalPostListRestResponse && response.response != null) {
                    val theList = response.response.list
                    if (theList != null && !theList.isEmpty()) {
                        if (pageAnchor == null) posts.clear()
                        posts.addAll(response.response.list)
                        adapter.notifyDataSetChanged()
                        uiProgress.loadingSuccess()
                        if (response.response.nextPageAnchor != null) {
                            pageAnchor = response.response.nextPageAnchor
                            binding!!.smartRefreshLayout.finishLoadMore()
                        } else {
                            binding!!.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        // An empty first page shows the empty state. An empty later page leaves
                        // posts as they are.
                        if (pageAnchor == null) uiProgress.loadingSuccessButEmpty(getString(R.string.not_yet_moment))
                    }
                } else {
                    // A response of another type, or one with a null body, shows the empty state
                    // even when posts already hold items.
                    uiProgress.loadingSuccessButEmpty(getString(R.string.not_yet_moment))
                }
                binding!!.smartRefreshLayout.finishRefresh()
                return false
                }

            }
            // Hands the built call to the base fragment's executeRequest.
            executeRequest(postRequest.call())
        } else {
            val listCommand = OperationalListCommand()
            listCommand.namespaceId = TaltevoApp.getBaseConfig().namespace
            listCommand.ownerType = OperationalOwnerTypeEnum.ANNOUNCEMENT.code
            listCommand.pageNo = pageAnchor
            val request = OperationalFavoriteListRequest(requireContext(), listCommand)
            request.restCallback = object : RestCallback {
                override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                    // A QUIT state is handled like an error: the blocked view for the first page,
                    // or a failed load-more for later pages.
                    if (state === RestRequestBase.RestState.QUIT) {
                        if (pageAnchor == null) uiProgress.networkblocked() else {
                            binding!!.smartRefreshLayout.finishLoadMore(false)
                        }
                    }
                }

                override fun onRestError(request: RestRequestBase?, code: Int, errDesc: String?): Boolean {
                    // Unlike the post branch, this error path does not call finishRefresh.
                    if (pageAnchor == null) uiProgress.networkblocked(code) else {
                        binding!!.smartRefreshLayout.finishLoadMore(false)
                    }
                    return false
                }


                override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                    // Same page handling as the post branch, but only an
                    // OperationalFavoriteListRestResponse is accepted.
                    if (response is OperationalFavoriteListRestResponse && response.response != null) {
                        val theList = response.response.list
                        if (theList != null && !theList.isEmpty()) {
                            if (pageAnchor == null) posts.clear()
                            posts.addAll(response.response.list)
                            adapter.notifyDataSetChanged()
                            uiProgress.loadingSuccess()
                            if (response.response.nextPageAnchor != null) {
                                pageAnchor = response.response.nextPageAnchor
                                binding!!.smartRefreshLayout.finishLoadMore()
                            } else {
                                binding!!.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            if (pageAnchor == null) uiProgress.loadingSuccessButEmpty(getString(R.string.not_yet_moment))
                        }
                    } else {
                        uiProgress.loadingSuccessButEmpty(getString(R.string.not_yet_moment))
                    }
                    binding!!.smartRefreshLayout.finishRefresh()
                    return false
                }

            }
            executeRequest(request.call())
        }
    }

    /**
     * The empty state triggers no action.
     */
    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
        // Retries with the current pageAnchor. A failure does not advance the anchor, so the same
        // page is requested again.
        refresh()
    }

    override fun todoAfterNetworkBlocked() {
        refresh()
    }
}
