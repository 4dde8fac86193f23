/*
 * Shows forum topics of one type as a paged list with pull-to-refresh and load-more, and lets the
 * user open a topic or follow and unfollow it. initialize reads the topic type, sets up the
 * RecyclerView, the UiProgress overlay and the refresh layout, then requests page 0 through
 * mHandler. The handler's onComplete and onError callbacks fill the adapter and close the refresh
 * or load-more state, choosing what to do by request id. The page field is shared: the refresh
 * listener resets it, load-more advances it and onError rolls it back. Follow changes post a
 * TopicUpdateEvent, and this fragment listens for that event between onViewCreated and
 * onDestroyView.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.android.R
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.databinding.FragmentTopicListBinding
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity
import com.taltevo.android.vendor.modual.communityforum.adapter.TopicListAdapter
import com.taltevo.android.vendor.modual.communityforum.event.TopicUpdateEvent
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumTopicListRestResponse
import com.taltevo.customsp.rest.forum.dto.ListTopicDTO
import com.taltevo.customsp.rest.forum.vo.TopicVO
import com.taltevo.rest.RestResponseBase
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TopicListFragment: BaseFragment(), UiProgress.Callback {

    /**
     * Built lazily on first use, which is the first loadTopics call in initialize, so
     * requireActivity() runs only after the fragment is attached.
     */
    val mHandler: ForumHandler by lazy {
        object : ForumHandler(requireActivity()) {
            override fun call(request: Request<*>?) {
                executeRequest(request)
            }

            override fun cancel(request: Request<*>?) {
                executeCancel(request)
            }

            override fun onError(request: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                // Only the topic list request gets error handling here; failed follow and unfollow
                // requests fall through with no action.
                when (request?.id) {
                    // topic list request
                    1007 -> {
                        // The error view with a retry action replaces the list only when nothing
                        // is shown yet; rows that were already loaded stay visible.
                        if (mAdapter.isEmptyData()) {
                            mProgress.error(
                                errorDescription,
                                getStaticString(R.string.retry))
                        }
                        val command = request.command
                        // The counter is rolled back only when the failed request was for the
                        // current page and page is above 0, so a failed refresh at page 0 leaves
                        // it unchanged. If page is 3, a late failure for page 2 also leaves it at
                        // 3.
                        if (command is ListTopicDTO && command.pageNo == page && page > 0) {
                            page--
                        }
                        binding.smartRefreshLayout.finishRefresh()
                        // Passing false marks the load-more as failed rather than finished.
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }
                }
                return false
            }

            override fun onComplete(request: RestRequestBase?, response: RestResponseBase?) {
                when (request?.id) {
                    // topic list request
                    1007 -> {
                        if (response is ForumTopicListRestResponse && request.command is ListTopicDTO) {
                            // A null list is treated as empty, so a null first page shows the
                            // empty state.
                            val list = response.response.list ?: arrayListOf()
                            val command = request.command as ListTopicDTO
                            // Page 0 replaces the adapter contents and sets the overlay state;
                            // later pages are appended and leave the overlay as it is.
                            if (command.pageNo != null && command.pageNo == 0) {
                                if (CollectionUtils.isEmpty(list)) {
                                    mProgress.loadingSuccessButEmpty()
                                } else {
                                    mProgress.loadingSuccess()
                                }
                                mAdapter.setList(list)
                            } else {
                                mAdapter.addList(list)
                            }
                            binding.smartRefreshLayout.finishRefresh()
                            // A page with fewer than 20 items is taken as the last one. With 13
                            // items, load-more is turned off. With exactly 20 it stays on, and a
                            // following empty page then ends it.
                            if (list.size < 20) {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                binding.smartRefreshLayout.finishLoadMore()
                            }
                        }
                    }
                    // follow / unfollow requests
                    1015 -> {
                        // Redraws every row and posts an event with this fragment's topic type so
                        // other topic lists can reload.
                        mAdapter.notifyDataSetChanged()
                        EventBus.getDefault().post(TopicUpdateEvent(topicType))
                    }
                    1016 -> {
                        mAdapter.notifyDataSetChanged()
                        EventBus.getDefault().post(TopicUpdateEvent(topicType))
                    }
                }
            }

            override fun progressShow() {

            }

            override fun progressHide() {

            }

            override fun onStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                // Hides the progress shown by onFollowClick once a follow or unfollow request
                // reaches the DONE state.
                when (request?.id) {
                    1015 -> {
                        if (state == RestRequestBase.RestState.DONE) {
                            hideProgress()
                        }
                    }
                    1016 -> {
                        if (state == RestRequestBase.RestState.DONE) {
                            hideProgress()
                        }
                    }
                }
            }

            override fun requestForResult(listener: RequestHandler.OnRequestForResultListener?, intent: Intent?, local: Int) {

            }
        }
    }

    lateinit var mProgress: UiProgress
    lateinit var mAdapter: TopicListAdapter
    /**
     * Zero-based index of the last page requested.
     */
    var page = 0

    @Subscribe
    fun getTopicUpdateEvent(event: TopicUpdateEvent) {
        // Reloads only when the event type is null or differs from this fragment's type. If a type
        // 1 list posts after a follow change, type 2 lists refresh and the type 1 list does not
        // reload itself.
        if ((event.type != null && topicType == event.type).not()) {
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    private fun loadTopics() {
        // Does not reset page, so a retry asks for the same page that was last requested.
        mProgress.loading()
        mHandler.forumTopicList(page, topicType)
    }

    /**
     * Used as is when the arguments have no "topicType" entry.
     */
    var topicType = 1

    private fun initialize() {
        arguments?.let {
            topicType = it.getInt("topicType", topicType)
        }
        mAdapter = TopicListAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, 1, ContextCompat.getDrawable(requireContext(), R.drawable.community_forum_topic_list_divider)))
        mProgress = UiProgress(context, this)
        mProgress.attach(binding.flContainer, binding.smartRefreshLayout)
        mProgress.loading()
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Requesting page 0 makes onComplete replace the list instead of appending to it.
                page = 0
                mHandler.forumTopicList(page, topicType)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page counter is advanced before the request and is rolled back if the
                // request fails, so the next load-more asks for the same page again.
                mHandler.forumTopicList(++page, topicType)
            }
        })
        mAdapter.setOnItemClickListener(object : TopicListAdapter.OnItemClickListener {
            override fun onItemClick(dto: TopicVO) {
                CommunityForumTrack.trackForumTopicsClick(dto?.name ?: "")
                // context!! throws if the click arrives after the fragment has detached.
                TopicDetailActivity.actionActivity(context!!, dto.id.toLong(), dto.name)
            }

            override fun onFollowClick(dto: TopicVO) {
                // The progress shown here is hidden in onStateChanged when the request is DONE.
                showProgressFromRes(7)
                binding.recyclerView.postDelayed({
                    // A followFlag of 1 sends an unfollow request; any other value sends a follow
                    // request.
                    if (dto.followFlag == 1) {
                        mHandler.unFollowTopic(dto)
                    } else {
                        mHandler.followTopic(dto)
                    }
                }, 300) //延迟发送请求
            }
        })
        loadTopics()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTopicListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so no event can reach this fragment after
        // its binding is cleared.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    private var _binding: FragmentTopicListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; at any other time it throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Retrying after an error reloads the current page.
     */
    override fun todoAfterError() {
        loadTopics()
    }

    override fun todoAfterNetworkBlocked() {
        loadTopics()
    }

    override fun todoAfterEmpty() {

    }

    companion object {

        /**
         * Keeping the type in the arguments lets it survive when the fragment is recreated,
         * because initialize reads it back.
         */
        fun newInstance(topicType: Int) = TopicListFragment().apply {
            arguments = bundleOf(
                "topicType" to topicType)
        }
    }
}
