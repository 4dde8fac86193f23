package com.taltevo.android.vendor.module.rental.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.taltevo.customsp.rest.customsp.rentalv2.FindEvaluationByOrderIdRequest
import com.taltevo.customsp.rest.rentalv2.FindEvaluationByOrderIdCommand
import com.taltevo.customsp.rest.rentalv2.RentalEvaluationDTO

/**
 * Listener of the waiting-for-evaluation list: type 1 loads the next page, type 0 handles the
 * evaluate button of a row by checking with the server that the order may still be evaluated.
 */
class WaitingCommentListener(private val fragment: WaitingCommentFragment, private val type: Int) :
    OnLoadMoreListener, OnItemChildClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only type 1 loads pages; the fragment's anchor picks the next one.
        if (type == 1) {
            fragment.loadEvaluations(fragment.nextPageAnchor)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only type 0 handles row buttons.
        if (type != 0) {
            return
        }
        val item = adapter.getItem(position) as RentalEvaluationDTO
        // A row without an order is ignored.
        val order = item.order ?: return
        val command = FindEvaluationByOrderIdCommand().apply { setOrderId(item.orderId) }
        val request = FindEvaluationByOrderIdRequest(fragment.requireContext(), command)
        // The server's reply goes to the closure, which gets this row's order.
        request.restCallback = WaitingCommentFragmentFindEvaluationByOrderIdClosure(fragment, order)
        fragment.executeRequest(request.call())
    }
}
