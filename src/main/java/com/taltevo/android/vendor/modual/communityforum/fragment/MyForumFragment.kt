/*
 * Shows a paged list of forum entries, either the user's own posts or their favourites, depending
 * on the int actionType read from the fragment arguments. Each load goes through refresh(), which
 * sends the current pageAnchor as the page number and, on reply, replaces or appends to the shared
 * posts list that the adapter was built with. Pull-to-refresh, favourite-change events and the
 * error retry callbacks reset or reuse pageAnchor before calling refresh(). UiProgress switches
 * between the loading, content, empty and blocked states. The smart refresh layout's header and
 * footer are closed from the same callbacks.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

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
import com.taltevo.android.databinding.FragmentMyForumBinding
import com.taltevo.android.modual.mine.event.UpdateFavouriteEvent
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.router.Route
import com.taltevo.android.vendor.modual.communityforum.adapter.MyForumAdapter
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
 * The router passes actionType as an int argument, which onCreate reads.
 */
@Router(value = ["mine/forum"], intParams = ["actionType"])
class MyForumFragment : BaseFragment(), UiProgress.Callback {

    /**
     * Passes no actionType of its own, so unless FragmentLaunch adds one, onCreate falls back to
     * DEFAULT_ACTION_TYPE and the post list is shown.
     */
    fun actionActivity(context: Context) {
        FragmentLaunch.launch(context, MyForumFragment::class.java)
    }

    /**
     * Set only between onCreateView and onDestroyView. The binding!! uses in listeners and REST
     * callbacks assume a reply never arrives outside that window.
     */
    private var binding: FragmentMyForumBinding? = null
    private var actionType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Any value other than DEFAULT_ACTION_TYPE, for example 1, makes refresh() load
            // favourites instead of posts.
            actionType = it.getInt("actionType", DEFAULT_ACTION_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyForumBinding .inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration at the end of onViewCreated, so favourite events stop before
        // the binding is cleared below.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the loading state over the content until the first reply moves it to content,
        // empty or blocked.
        progress = UiProgress(context, this)
            .attach(binding!!.content, binding!!.recyclerView)
        progress.loading()

        binding!!.smartRefreshLayout.run {
            setOnRefreshListener {
                // Clearing the anchor marks the next reply as page one, so the callback clears
                // posts instead of appending.
                pageAnchor = null
                this@MyForumFragment.refresh()
            }
            setOnLoadMoreListener {
                // Keeps the anchor saved from the last reply, so the request asks for the next
                // page.
                this@MyForumFragment.refresh()
            }
        }
        // The adapter receives the same posts list that refresh() mutates in place. The click
        // lambda gets a position that indexes into that list.
        adapter = MyForumAdapter(requireActivity(), actionType, posts) {
            val operationalDTO = posts[it]
            // The entry's info field holds JSON; only its type is read, to tell the detail page
            // which kind of post to open.
            val operationalForumDTO =
                GsonHelper.fromJson(operationalDTO.info, OperationalForumDTO::class.java)

            // Opens the detail route with the entry's ownerId as postId.
            com.taltevo.android.router.Router.open(
                Route.Builder(activity)
                    .path("zl://forum-circle/detail")
                    .withParam("postId", operationalDTO.ownerId)
                    .withParam("postType", operationalForumDTO.type)
                    .build()
            )
        }
        binding!!.recyclerView.run {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be resolved.
            divider.setDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.layer_list_divider_8dp_c003
                )!!
            )
            addItemDecoration(divider)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyForumFragment.adapter
        }
        // Initial load with pageAnchor still null, so the first page is requested.
        refresh();

        // Registered only after the binding and adapter exist, because onUpdateFavourite uses
        // both.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The blocked state is shown only when pageAnchor is null, so this retry reloads the first
     * page.
     */
    override fun todoAfterError() {
        refresh()
    }

    override fun todoAfterNetworkBlocked() {
        refresh()
    }

    /**
     * The empty state triggers no reload.
     */
    override fun todoAfterEmpty() {
    }

    private lateinit var progress: UiProgress

    /**
     * Null means the next reply is treated as the first page. Otherwise it holds the
     * nextPageAnchor from the last successful reply and is sent as pageNo.
     */
    internal var pageAnchor: Int? = null

    private lateinit var adapter: MyForumAdapter

    /**
     * Filled only by refresh(). It is cleared only when a first-page reply carries a non-empty
     * list.
     */
    private val posts = ArrayList<OperationalDTO>()

    companion object {
        const val DEFAULT_ACTION_TYPE = 0
    }


    /**
     * Any favourite change reloads from page one. resetNoMoreData re-enables the footer if an
     * earlier reply had ended paging.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFavourite(event: UpdateFavouriteEvent) {
        pageAnchor = null;
        binding!!.smartRefreshLayout.resetNoMoreData()
        refresh();
    }

    // The default action type loads the post list, any other type loads the favourite list
    fun refresh() {
        if (actionType == DEFAULT_ACTION_TYPE) {
            val cmd = OperationalListCommand()
            cmd.namespaceId = TaltevoApp.getBaseConfig().namespace
            cmd.ownerType = OperationalOwnerTypeEnum.FORUM.code
            // Example: the first call sends null; a reply with nextPageAnchor 2 stores 2, so the
            // next load-more sends pageNo 2.
            cmd.pageNo = pageAnchor

            val request = OperationalPostListRequest(requireContext(), cmd)
            request.restCallback = object : RestCallback {
                override fun onRestComplete(
                    request: RestRequestBase?,
                    response: RestResponseBase?
                ): Boolean {
                    // Any other response type, or a null body, falls through to the empty state
                    // below.
                    if (response is OperationalPostListRestResponse &&
                        null != response.response
                    ) {
                        val list = response.response.list;
                        if (null != list && !list.isEmpty()) {
                            // pageAnchor is read when the reply arrives, so a refresh started
                            // before this reply also makes it replace the list.
                            if (pageAnchor == null) {
                                posts.clear();
                            }
                            posts.addAll(response.response.list);
                            adapter.notifyDataSetChanged();
                            progress.loadingSuccess();
                            // A missing anchor means the server has no further pages, so the
                            // footer switches to its no-more-data state.
                            if (null != response.response.nextPageAnchor) {
                                pageAnchor = response.response.nextPageAnchor;
                                binding!!.smartRefreshLayout.finishLoadMore();
                            } else {
                                binding!!.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // An empty later page leaves the already loaded posts on screen.
                            if (pageAnchor == null) {
                                progress.loadingSuccessButEmpty(
                                    getString(
                                        R.string.not_yet_moment
                                    )
                                );
                            }
                        }
                    } else {
                        // This empty state is shown whatever page was requested.
                        progress.loadingSuccessButEmpty(getString(R.string.not_yet_moment));
                    }
                    // Called on every completed reply, whether the load came from pull-to-refresh
                    // or load-more.
                    binding!!.smartRefreshLayout.finishRefresh();
                    return false
                }

                override fun onRestError(
                    request: RestRequestBase?,
                    errorCode: Int,
                    errorDescription: String?
                ): Boolean {
                    if (pageAnchor == null) {
                        progress.networkblocked(errorCode);
                    } else {
                        binding!!.smartRefreshLayout.finishLoadMore(false)
                    }
                    // The refresh header is closed whether the failed load was a first page or a
                    // later one.
                    binding!!.smartRefreshLayout.finishRefresh();
                    return false
                }

                override fun onRestStateChanged(
                    request: RestRequestBase?,
                    state: RestRequestBase.RestState?
                ) {
                    // On QUIT, a first page shows the blocked state without an error code, and a
                    // later page only fails the footer. The refresh header is not closed here.
                    if (state === RestRequestBase.RestState.QUIT) {
                        if (pageAnchor == null) {
                            progress.networkblocked();
                        } else {
                            binding!!.smartRefreshLayout.finishLoadMore(false)
                        }

                    }
                }
            }
            executeRequest(request.call());
        } else {

            // Builds the same command as the post branch; only the request and response types
            // differ.
            val cmd = OperationalListCommand()
            cmd.namespaceId = TaltevoApp.getBaseConfig().namespace
            cmd.ownerType = OperationalOwnerTypeEnum.FORUM.code
            cmd.pageNo = pageAnchor

            val request = OperationalFavoriteListRequest(requireContext(), cmd)
            request.restCallback = object : RestCallback {
                override fun onRestComplete(
                    request: RestRequestBase?,
                    response: RestResponseBase?
                ): Boolean {
                    // Handles the reply the same way as the post branch, but accepts only the
                    // favourite response type.
                    if (response is OperationalFavoriteListRestResponse &&
                        null != response.response
                    ) {
                        val list = response.response.list;
                        if (null != list && !list.isEmpty()) {
                            if (pageAnchor == null) {
                                posts.clear();
                            }
                            posts.addAll(response.response.list);
                            adapter.notifyDataSetChanged();
                            progress.loadingSuccess();
                            if (null != response.response.nextPageAnchor) {
                                pageAnchor = response.response.nextPageAnchor;
                                binding!!.smartRefreshLayout.finishLoadMore();
                            } else {
                                binding!!.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (pageAnchor == null) {
                                progress.loadingSuccessButEmpty(
                                    getString(
                                        R.string.not_yet_moment
                                    )
                                );
                            }
                        }
                    } else {
                        progress.loadingSuccessButEmpty(getString(R.string.not_yet_moment));
                    }
                    binding!!.smartRefreshLayout.finishRefresh();
                    return false
                }

                // A failed first page shows the blocked state; a failed later page keeps the
                // loaded posts and only fails the footer.
                override fun onRestError(
                    request: RestRequestBase?,
                    errorCode: Int,
                    errorDescription: String?
                ): Boolean {
                    if (pageAnchor == null) {
                        progress.networkblocked(errorCode);
                    } else {
                        binding!!.smartRefreshLayout.finishLoadMore(false)
                    }
                    binding!!.smartRefreshLayout.finishRefresh();
                    return false
                }

                override fun onRestStateChanged(
                    request: RestRequestBase?,
                    state: RestRequestBase.RestState?
                ) {
                    // Mirrors the QUIT handling of the post branch.
                    if (state === RestRequestBase.RestState.QUIT) {
                        if (pageAnchor == null) {
                            progress.networkblocked();
                        } else {
                            binding!!.smartRefreshLayout.finishLoadMore(false)
                        }
                    }
                }
            }

            // The request is sent through the base fragment's executeRequest, just like the post
            // list request.
            executeRequest(request.call());
        }
    }
}
