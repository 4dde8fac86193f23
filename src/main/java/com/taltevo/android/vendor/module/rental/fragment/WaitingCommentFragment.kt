/*
 * Shows the orders that still wait for the user's evaluation. They are loaded page by page with a
 * GetUserEvaluations request, filtered to WAITING_EVALUATE and to the resource type passed in
 * through newInstance. onViewCreated sets up the UiProgress overlay, the load-more listener, the
 * adapter and the list, then requests the first page with loadEvaluations(null). The REST callback
 * replaces the adapter data for the first page and appends later pages, stores the returned
 * nextPageAnchor, and tells the refresh layout whether more data exists. Errors and quit requests
 * are reported through uiProgress, and a network-blocked retry reloads using the stored anchor.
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
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.vendor.module.rental.adapter.WaitingCommentAdapter
import com.taltevo.android.vendor.module.rental.databinding.RentalFragmentCommentCenterBinding
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.rentalv2.GetUserEvaluationsRequest
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetUserEvaluationsRestResponse
import com.taltevo.customsp.rest.rentalv2.GetUserEvaluationsCommand
import com.taltevo.customsp.rest.rentalv2.UserEvaluationStatusEnum
import com.taltevo.rest.RestResponseBase

class WaitingCommentFragment : BaseFragment(), UiProgress.Callback {

    companion object {
        /**
         * Bundle key that newInstance writes the resource type id under and loadEvaluations reads
         * it back from.
         */
        private const val KMY_RESOURCE_TYPE_ID = "resourceTypeId"
        
        @JvmStatic
        fun newInstance(resourceTypeId: Long) = WaitingCommentFragment().apply {
            arguments = bundleOf(KMY_RESOURCE_TYPE_ID to resourceTypeId)
        }
    }
    
    private var _binding: RentalFragmentCommentCenterBinding? = null
    /**
     * Non-null access to the binding, valid only after onCreateView assigns _binding; reading it
     * earlier throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: WaitingCommentAdapter
    private lateinit var uiProgress: UiProgress
    var nextPageAnchor: Int? = null
    
    /**
     * A null pageNum leaves command.pageNum untouched, while any other value, for example 2, is
     * copied into the command; the callback later tests command.pageNum against null to choose
     * between replacing and appending.
     */
    fun loadEvaluations(pageNum:Int?) {
        val command = GetUserEvaluationsCommand()
        command.namespaceId = TaltevoApp.getBaseConfig().namespace
        command.resourceTypeId = arguments?.getLong(KMY_RESOURCE_TYPE_ID)
        command.status = UserEvaluationStatusEnum.WAITING_EVALUATE.code
        if (pageNum != null) {
            command.pageNum = pageNum
        }
        val request = GetUserEvaluationsRequest(requireContext(), command)
        request.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase, restResponse: RestResponseBase?): Boolean {
                // A null response is treated as an empty result rather than as an error.
                if (restResponse == null) {
                    uiProgress.loadingSuccessButEmpty("暂时没有待评价的订单")
                    return true
                }
                (restResponse as? RentalGetUserEvaluationsRestResponse)?.response?.let {
                    // Branching on the request's pageNum rather than on the response decides
                    // whether the list is replaced (first load, or empty state) or extended (later
                    // pages).
                    when(command.pageNum) {
                        null -> {
                            if (it.evaluations.isNullOrEmpty()) uiProgress.loadingSuccessButEmpty("暂时没有待评价的订单") else {
                                adapter.setNewInstance(it.evaluations)
                                uiProgress.loadingSuccess()
                            }
                        }
                        else -> {
                            // An empty later page adds nothing and leaves the overlay as it was,
                            // but the load-more footer is still finished below.
                            if (!it.evaluations.isNullOrEmpty()) {
                                adapter.addData(it.evaluations!!)
                                uiProgress.loadingSuccess()
                            }
                        }
                    }
                    // A present anchor means another page may follow, so load-more finishes
                    // normally; a missing anchor puts the footer into its no-more-data state.
                    it.nextPageAnchor?.let { pageAnchor ->
                        nextPageAnchor = pageAnchor
                        binding.smartRefreshLayout.finishLoadMore()
                    } ?: binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } ?: run {
                    // A response of another type, or one with a null body, gets the same empty
                    // state as a null response.
                    uiProgress.loadingSuccessButEmpty("暂时没有待评价的订单")
                }
                return true
            }
            
            override fun onRestError(request: RestRequestBase, errorCode: Int, message: String?): Boolean {
                // With an empty list, the error takes over the screen with a retry button; with
                // rows already shown, only the pending load-more is marked failed, so loaded rows
                // stay visible.
                if (adapter.itemCount == 0) {
                    uiProgress.error(message, getString(R.string.retry))
                } else {
                    binding.smartRefreshLayout.finishLoadMore(false)
                }
                return true
            }
            
            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
                // QUIT is shown as a network problem, split by whether the device currently
                // reports a connection.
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
        uiProgress = UiProgress(context, this).attach(
            binding.root, binding.smartRefreshLayout
        ).apply { loading() }
        binding.smartRefreshLayout.setOnLoadMoreListener(WaitingCommentListener(this, 1))
        adapter =  WaitingCommentAdapter(ArrayList()).apply {
            // Only taps on the btn_comment view inside a row are delivered to the child-click
            // listener.
            addChildClickViewIds(R.id.btn_comment)
            setOnItemChildClickListener(WaitingCommentListener(this@WaitingCommentFragment, 0))
        }
        binding.recyclerView.run {
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.layer_list_divider_nobg_with_margin_xl_c107
                        )!!
                    )
                }
            )
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@WaitingCommentFragment.adapter
        }
        // First page request; its response decides between showing rows and showing the empty
        // state.
        loadEvaluations(null)
    }
    
    override fun todoAfterEmpty() {
        
    }

    override fun todoAfterError() {
        
    }

    override fun todoAfterNetworkBlocked() {
        // Retries with the last stored anchor, so if no page has loaded yet (anchor still null)
        // the first page is requested again.
        loadEvaluations(nextPageAnchor)
    }
}
