/*
 * Shows the leave-request records for one meeting reservation in a single list, with pending
 * records (status APPROVING) first, then a text row, then all other records. onCreate builds the
 * three adapters, reads the reservation id from the intent and starts the first load.
 * loadAskForLeaveRecords fetches the records, splits them into the two backing lists, notifies the
 * adapters and moves UiProgress to a success, empty, error or network state. The approvedCount
 * field is shared by the load callback and the text row's click callback, and it decides what
 * count the text row is given.
 */
package com.taltevo.android.vendor.module.meeting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.router.Route
import com.taltevo.android.router.Router
import com.taltevo.android.vendor.module.meeting.R
import com.taltevo.android.vendor.module.meeting.adapter.AskForLeaveApplyAdapter
import com.taltevo.android.vendor.module.meeting.adapter.TextAdapter
import com.taltevo.android.vendor.module.meeting.databinding.MeetingActivityAskForLeaveApplyBinding
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.officeauto.rest.meeting.AskForLeaveRecordDTO
import com.taltevo.officeauto.rest.meeting.AskForLeaveStatus
import com.taltevo.officeauto.rest.meeting.ListMeetingAskForLeaveRecordsCommand
import com.taltevo.officeauto.rest.officeauto.meeting.ListMeetingAskForLeaveRecordsRequest
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMeetingAskForLeaveRecordsRestResponse
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.flow.FlowUserType
import com.gyf.immersionbar.ImmersionBar

/**
 * 请假申请记录
 */
class MeetingAskForLeaveApplyActivity : BaseFragmentActivity() {

    internal lateinit var binding: MeetingActivityAskForLeaveApplyBinding
    private lateinit var uiProgress: UiProgress
    private lateinit var adapter: ConcatAdapter

    // 审批列表
    private lateinit var approvalAdapter: AskForLeaveApplyAdapter
    private lateinit var textAdapter: TextAdapter
    // 审批结果列表
    private lateinit var approvedAdapter: AskForLeaveApplyAdapter

    /**
     * Filled from the intent in onCreate before the first load, and 0 when the extra is missing;
     * the retry callbacks read this field when they run, not a copy.
     */
    internal var meetingReservationId = 0L
    // 审批列表数据源
    private val approvalRecords = mutableListOf<AskForLeaveRecordDTO>()
    /**
     * Starts at -1 and changes only in two cases: the text row's click callback runs, or a load
     * returns only decided records. Either case sets it to approvedRecords.size.
     */
    private var approvedCount = -1
    // 审批结果列表数据源
    private val approvedRecords = mutableListOf<AskForLeaveRecordDTO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MeetingActivityAskForLeaveApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        // All three UiProgress retry paths reissue the same load for the current reservation id.
        val callback = object : UiProgress.Callback {
            override fun todoAfterEmpty() {
                loadAskForLeaveRecords(meetingReservationId)
            }

            override fun todoAfterError() {
                loadAskForLeaveRecords(meetingReservationId)
            }

            override fun todoAfterNetworkBlocked() {
                loadAskForLeaveRecords(meetingReservationId)
            }
        }
        // loading() is called right away, so the loading state shows until the request callback
        // reports success, empty or an error.
        uiProgress = UiProgress(this, callback)
            .attach(binding.container, binding.smartRefreshLayout)
            .apply { loading() }
        binding.smartRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this))

        /**
         * 设置 isolateViewTypes 属性为 true ，这样避免同一个视图被两个不同的适配器结构使用。
         */
        val config = ConcatAdapter.Config
            .Builder()
            .setIsolateViewTypes(true) // 默认为true
            .build()

        // 审批
        approvalAdapter = AskForLeaveApplyAdapter(approvalRecords) { item ->
            Router.open(
                Route.Builder(this)
                    .path("zl://workflow/detail")
                    .withParam("flowCaseId", item.flowCaseId)
                    .withParam("flowUserType", FlowUserType.PROCESSOR.code)
                    .withParam("moduleId", 0)
                    .build()
            )
        }

        // Both record adapters open the same workflow detail route, with PROCESSOR user type and
        // moduleId 0; only their backing list differs.
        approvedAdapter = AskForLeaveApplyAdapter(approvedRecords) { item ->
            Router.open(
                Route.Builder(this)
                    .path("zl://workflow/detail")
                    .withParam("flowCaseId", item.flowCaseId)
                    .withParam("flowUserType", FlowUserType.PROCESSOR.code)
                    .withParam("moduleId", 0)
                    .build()
            )
        }

        // On click the count is set to the number of decided records, and the text row and decided
        // list are both notified. After this, reloads with mixed data keep the count in step.
        textAdapter = TextAdapter(approvedCount) {
            approvedCount = approvedRecords.size
            textAdapter.setCount(approvedCount)
            textAdapter.notifyDataSetChanged()
            approvedAdapter.notifyDataSetChanged()
        }

        // Adapter order fixes the display order: pending rows, then the text row, then decided
        // rows.
        adapter = ConcatAdapter(config, approvalAdapter, textAdapter, approvedAdapter)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@MeetingAskForLeaveApplyActivity.adapter
        }

        // 会议预约 id
        meetingReservationId = intent.getLongExtra("meetingReservationId", 0L)
        // 加载请假申请记录
        loadAskForLeaveRecords(meetingReservationId)

        // Observation is tied to this activity's lifecycle; what happens on the event is handled
        // by ResultObserver.
        LiveEventBus.get<Any>("refresh_ask_for_level")
            .observe(this, ResultObserver(this))
    }

    /**
     * Sends one list request for the given reservation. The callbacks below then rebuild both
     * backing lists in place, so the adapters keep pointing at the same list objects.
     */
    internal fun loadAskForLeaveRecords(meetingReservationId: Long) {
        val cmd = ListMeetingAskForLeaveRecordsCommand()
        cmd.meetingReservationId = meetingReservationId
        val request = ListMeetingAskForLeaveRecordsRequest(this, cmd)
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, result: RestResponseBase?): Boolean {
                // Only a typed response with a non-empty list replaces the data. A null or empty
                // result shows the empty state and leaves the previous lists as they were.
                if (result is MeetingListMeetingAskForLeaveRecordsRestResponse && !result.response.isNullOrEmpty()) {
                    approvalRecords.clear()
                    approvedRecords.clear()
                    // The status split puts each record in exactly one list. Example: 5 records, 2
                    // of them APPROVING, gives 2 pending and 3 decided.
                    approvalRecords.addAll(result.response.filter { it.status == AskForLeaveStatus.APPROVING.code })
                    approvedRecords.addAll(result.response.filter { it.status != AskForLeaveStatus.APPROVING.code})
                    approvalAdapter.notifyDataSetChanged()
                    // Both lists cannot be empty here, because the response was non-empty, so
                    // exactly one branch covers each split.
                    when {
                        approvedRecords.isEmpty() -> {
                            // 只展示审批中的数据
                            textAdapter.setCount(0)
                            textAdapter.notifyDataSetChanged()
                            approvedAdapter.notifyDataSetChanged()
                        }
                        approvalRecords.isEmpty() -> {
                            // 数据全部在审批结果列表中
                            approvedCount = approvedRecords.size
                            textAdapter.setCount(approvedCount)
                            textAdapter.notifyDataSetChanged()
                            approvedAdapter.notifyDataSetChanged()
                        }
                        else -> {
                            // 审批结果与审批中都有数据，根据点击更新
                            if (approvedCount != -1) {
                                approvedCount = approvedRecords.size
                                approvedAdapter.notifyDataSetChanged()
                            }
                            textAdapter.setCount(approvedCount)
                            textAdapter.notifyDataSetChanged()
                        }
                    }
                    // The success state and the end of pull-to-refresh are reached only in the
                    // non-empty branch.
                    uiProgress.loadingSuccess()
                    binding.smartRefreshLayout.finishRefresh()
                } else {
                    uiProgress.loadingSuccessButEmpty("暂无请假申请")
                }
                return true
            }

            override fun onRestError(request: RestRequestBase?, ex: Int, message: String?): Boolean {
                // Any REST error maps to the API error state, whose retry reloads the list.
                uiProgress.apiError()
                return true
            }

            override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState) {
                // On QUIT the net helper tells apart no connection at all (networkNo) from a
                // connection whose request did not get through (networkblocked).
                if (state == RestRequestBase.RestState.QUIT) {
                    if (!TaltevoApp.getNetHelper().isConnected) {
                        uiProgress.networkNo()
                    } else {
                        uiProgress.networkblocked()
                    }
                }
            }
        })
        executeRequest(request.call())
    }

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, meetingReservationId: Long) {
            val intent = Intent(context, MeetingAskForLeaveApplyActivity::class.java).apply {
                putExtra("meetingReservationId", meetingReservationId)
            }
            context.startActivity(intent)
        }
    }
}
