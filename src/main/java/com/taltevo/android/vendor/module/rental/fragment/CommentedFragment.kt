/*
 * Lists the user's evaluated rental orders for one resource type, with paging. onViewCreated
 * builds the progress overlay, the load-more listener and the list, then calls loadData with
 * nextPageAnchor. Each response either replaces the list or appends to it, stores the next anchor,
 * and ends the refresh layout's load-more state. Network failures and errors go to UiProgress,
 * whose network-blocked callback reloads from the stored anchor.
 */
package com.taltevo.android.vendor.module.rental.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.module.moment.activity.MultiTypeClickListener
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.vendor.module.rental.adapter.CommentedAdapter
import com.taltevo.android.vendor.module.rental.databinding.RentalFragmentCommentCenterBinding
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.rentalv2.GetUserEvaluationsRequest
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetUserEvaluationsRestResponse
import com.taltevo.customsp.rest.rentalv2.GetUserEvaluationsCommand
import com.taltevo.customsp.rest.rentalv2.UserEvaluationStatusEnum
import com.taltevo.rest.RestResponseBase

class CommentedFragment: BaseFragment(), UiProgress.Callback {
    private var _binding: RentalFragmentCommentCenterBinding? = null
    /**
     * Throws if read while _binding is null, so only use it between onCreateView and the view's
     * teardown.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: CommentedAdapter
    private lateinit var uiProgress: UiProgress

    @JvmField
    var nextPageAnchor: Int? = null

    /**
     * A null pageNum leaves the command's page unset. The callback reads that as a first load and
     * replaces the list instead of appending.
     */
    fun loadData(pageNum: Int?) {
        val command = GetUserEvaluationsCommand()
        command.namespaceId = TaltevoApp.getBaseConfig().namespace
        // Resolves to null when the fragment was not built through newInstance.
        command.resourceTypeId = arguments?.getLong("resourceTypeId")
        //已评价
        command.status = UserEvaluationStatusEnum.EVALUATED.code
        if (pageNum != null) command.pageNum = pageNum

        val request = GetUserEvaluationsRequest(requireContext(), command)
        request.restCallback = object : RestCallback {
            override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
                // A null response or a missing payload shows the empty state, whatever is already
                // in the list.
                if (response == null) {
                    uiProgress.loadingSuccessButEmpty("暂时没有已评价的订单")
                    return true
                }
                val evaluationsResponse = response as? RentalGetUserEvaluationsRestResponse
                if (evaluationsResponse?.response == null) {
                    uiProgress.loadingSuccessButEmpty("暂时没有已评价的订单")
                    return true
                }
                val evaluations = evaluationsResponse.response.evaluations

                // Example: the first call has pageNum null, and 5 results replace the list. A
                // later call with pageNum 2 appends its results. An empty later page changes
                // neither the list nor the overlay.
                if (command.pageNum == null) {
                    if (evaluations.isNullOrEmpty()) {
                        uiProgress.loadingSuccessButEmpty("暂时没有已评价的订单")
                    } else {
                        adapter.setNewInstance(evaluations)
                        uiProgress.loadingSuccess()
                    }
                } else {
                    if (!evaluations.isNullOrEmpty()) {
                        adapter.addData(evaluations)
                        uiProgress.loadingSuccess()
                    }
                }

                // A present anchor keeps load-more enabled. A null anchor marks the list as fully
                // loaded, so no further load-more is shown.
                if (evaluationsResponse.response.nextPageAnchor != null) {
                    nextPageAnchor = evaluationsResponse.response.nextPageAnchor
                    binding.smartRefreshLayout.finishLoadMore()
                } else {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                return true
            }

            override fun onRestError(base: RestRequestBase?, errorCode: Int, desc: String?): Boolean {
                // An empty list means nothing is on screen yet, so the full-screen error with a
                // retry label is shown. Otherwise only the load-more indicator is marked as
                // failed, and the loaded items stay visible.
                if (adapter.itemCount == 0) {
                    uiProgress.error(desc, getString(R.string.retry))
                } else {
                    binding.smartRefreshLayout.finishLoadMore(false)
                }
                return true
            }

            override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
                // On QUIT, the app's connectivity check decides which overlay appears: no network
                // at all, or a blocked network.
                if (state == RestRequestBase.RestState.QUIT) {
                    if (!TaltevoApp.getNetHelper().isConnected) {
                        uiProgress.networkNo()
                    } else {
                        uiProgress.networkblocked()
                    }
                }
            }
        }
        executeRequest(request.call())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RentalFragmentCommentCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay attaches over the refresh layout and starts in the loading state before the
        // first request is sent.
        uiProgress = UiProgress(context, this).attach(binding.root, binding.smartRefreshLayout).apply { loading() }
        binding.smartRefreshLayout.setOnLoadMoreListener(MultiTypeClickListener(this))
        adapter = CommentedAdapter(mutableListOf())
        binding.recyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.layer_list_divider_nobg_with_margin_xl_c107
                        )!!
                    )
                }
            )
            // Fixed size is declared because the list's bounds come from its layout, not from item
            // count.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
        binding.recyclerView.adapter = adapter
        // nextPageAnchor is normally still null here, so this is a first-page load.
        loadData(nextPageAnchor)
    }


    override fun todoAfterNetworkBlocked() {
        // Retries from the stored anchor: a blocked first load starts over, and a blocked later
        // page is fetched again.
        loadData(nextPageAnchor)
    }

    override fun todoAfterError() {

    }

    override fun todoAfterEmpty() {

    }

    companion object {
        @JvmStatic
        fun newInstance(
            resourceTypeId: Long
        ): CommentedFragment {
            return CommentedFragment().apply {
                arguments = bundleOf(
                    "resourceTypeId" to resourceTypeId
                )
            }
        }
    }
}
