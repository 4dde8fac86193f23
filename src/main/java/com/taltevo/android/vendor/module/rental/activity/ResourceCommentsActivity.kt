/*
 * Shows the paged list of user evaluations for one resource, whose id arrives as the "resourceId"
 * intent extra. onCreate sets up the progress view, a header row for the total count and the list.
 * It then calls loadData with a null anchor to fetch the first page. Each response either replaces
 * the list (first page) or appends to it, stores the returned anchor in nextPageAnchor and updates
 * the header. Load-more, error retry and blocked-network retry all call loadData with that stored
 * anchor, and whether a response belongs to the first page is decided by the pageNum of the
 * command that produced it.
 */
package com.taltevo.android.vendor.module.rental.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.vendor.module.rental.adapter.ResourceCommentAdapter
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityResourceCommentsBinding
import com.taltevo.android.vendor.module.rental.databinding.RentalRecyclerHeaderResourceCommentBinding
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.customsp.rest.customsp.rentalv2.ListUserEvaluationsByResourceIdRequest
import com.taltevo.customsp.rest.customsp.rentalv2.RentalListUserEvaluationByResourceIdRestResponse
import com.taltevo.customsp.rest.rentalv2.ListUserEvaluationsByResourceIdCommand
import com.taltevo.rest.RestResponseBase
import com.gyf.immersionbar.ImmersionBar

class ResourceCommentsActivity : BaseFragmentActivity(), UiProgress.Callback {

    private lateinit var binding: RentalActivityResourceCommentsBinding
    /**
     * Inflated without a parent and handed to the adapter as its header; its tvTotalCount is
     * filled in after every successful response.
     */
    private lateinit var headerBinding: RentalRecyclerHeaderResourceCommentBinding
    private lateinit var adapter: ResourceCommentAdapter
    private lateinit var uiProgress: UiProgress

    /**
     * Anchor returned by the last response that carried one; null until then, which makes loadData
     * request the first page. Only onRestComplete writes it.
     */
    @JvmField
    var nextPageAnchor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RentalActivityResourceCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        navigationBar?.setShowDivider(false)
        navigationBar?.setBackgroundColor(Color.WHITE)

        // The loading, empty and error states are laid over topLayout and smartRefreshLayout;
        // loading() is shown right away because the first request is sent at the end of onCreate.
        uiProgress = UiProgress(this, this).attach(binding.topLayout, binding.smartRefreshLayout)
        uiProgress.loading()
        // Each pull-up asks for the page named by the last stored anchor.
        binding.smartRefreshLayout.setOnLoadMoreListener { loadData(nextPageAnchor) }

        adapter = ResourceCommentAdapter(mutableListOf())
        headerBinding = RentalRecyclerHeaderResourceCommentBinding.inflate(layoutInflater, null, false)
        adapter.setHeaderView(headerBinding.root)
        binding.recyclerView.run {
            // The header sits at adapter position 0, so it gets empty offsets while every other
            // row gets the spacing of the divider drawable set below.
            addItemDecoration(object : DividerItemDecoration(context, VERTICAL) {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    if (parent.getChildAdapterPosition(view) == 0) {
                        //第一项为头部，不显示分割线
                        outRect.setEmpty()
                    } else {
                        super.getItemOffsets(outRect, view, parent, state)
                    }
                }
            }.also { decor ->
                decor.setDrawable(ContextCompat.getDrawable(context, R.drawable.layer_list_divider_nobg_with_margin_xl_c107)!!)
            })
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@ResourceCommentsActivity.adapter
        }
        loadData(nextPageAnchor)
    }

    fun loadData(pageAnchor: Int?) {
        val cmd = ListUserEvaluationsByResourceIdCommand().also {
            it.namespaceId = TaltevoApp.getBaseConfig().namespace
            // A missing extra yields resourceId 0.
            it.resourceId = intent.getLongExtra("resourceId", 0)
            // pageNum is left unset for a null anchor; the callbacks below test cmd.pageNum ==
            // null to recognise a first-page request.
            if (pageAnchor != null) {
                it.pageNum = pageAnchor
            }
        }
        executeRequest(ListUserEvaluationsByResourceIdRequest(this, cmd).apply {
            restCallback = object : RestCallback {
                override fun onRestStateChanged(request: RestRequestBase, state: RestState) {
                    if (state == RestState.QUIT) {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            uiProgress.networkNo()
                        } else {
                            uiProgress.networkblocked()
                        }
                    }
                }

                @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
                override fun onRestComplete(request: RestRequestBase, response: RestResponseBase?): Boolean {
                    // A null response and a response of another type both end in the empty view,
                    // even on a later page.
                    if (response == null) {
                        uiProgress.loadingSuccessButEmpty()
                        return true
                    }

                    val res = (response as? RentalListUserEvaluationByResourceIdRestResponse)?.response
                    if (res == null) {
                        uiProgress.loadingSuccessButEmpty()
                        return true
                    }

                    val evaluations = res.evaluations
                    // First page: an empty result shows the empty view, otherwise the list is
                    // replaced. Later page: results are appended, and an empty page leaves the
                    // list unchanged.
                    if (cmd.pageNum == null) {
                        if (evaluations.isNullOrEmpty()) {
                            uiProgress.loadingSuccessButEmpty()
                        } else {
                            adapter.setNewInstance(res.evaluations)
                            uiProgress.loadingSuccess()
                        }
                    } else {
                        if (!evaluations.isNullOrEmpty()) {
                            adapter.addData(evaluations)
                            uiProgress.loadingSuccess()
                        }
                    }

                    // With anchor 2 in the response the field becomes 2 and the next load-more
                    // requests pageNum 2; a null anchor shows the no-more-data footer and leaves
                    // the field at its previous value.
                    if (res.nextPageAnchor != null) {
                        nextPageAnchor = res.nextPageAnchor
                        binding.smartRefreshLayout.finishLoadMore()
                    } else {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    // For totalNum 12 the header reads 用户评价·12; without a total the header text is
                    // hidden.
                    if (res.totalNum != null) {
                        headerBinding.tvTotalCount.text = StringBuilder().apply {
                            append("用户评价")
                            append("·")
                            append(res.totalNum)
                        }
                        headerBinding.tvTotalCount.visibility = View.VISIBLE
                    } else {
                        headerBinding.tvTotalCount.visibility = View.GONE
                    }
                    return true
                }

                override fun onRestError(request: RestRequestBase, errorCode: Int, errorDesc: String): Boolean {
                    // A null pageNum means the first page, so a first-page error shows
                    // the full error view; a later-page error only ends the load-more spinner as
                    // failed.
                    if (cmd.pageNum == null) {
                        uiProgress.error(errorDesc, getString(R.string.retry))
                    } else {
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }
                    return true
                }
            }
        }.call())
    }

    /**
     * The empty state needs no follow-up here; the error view's retry and a blocked network reload.
     */
    override fun todoAfterEmpty() {
        // ignore
    }

    /**
     * Retries with the stored anchor, which is still null when the first page failed, so the first
     * page is requested again.
     */
    override fun todoAfterError() {
        loadData(nextPageAnchor)
    }

    override fun todoAfterNetworkBlocked() {
        loadData(nextPageAnchor)
    }

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, resourceId: Long) {
            val intent = Intent(context, ResourceCommentsActivity::class.java).apply {
                putExtra("resourceId", resourceId)
            }
            context.startActivity(intent)
        }
    }

}
