/*
 * Loads and lists the recognition records for one alarm id and drives a loading, success, error or
 * network state screen through UiProgress. actionActivity puts the id in the intent. onCreate
 * shows the loading state, sets up the list over the records collection and sends a single
 * AlarmRecordListRequest. The RestCallback then appends the returned records to that collection,
 * refreshes the adapter and switches UiProgress to the matching state. uiProgress and adapter must
 * be assigned before the request is sent, because each callback uses them.
 */
package com.taltevo.android.vendor.modual.workflow.yunanju

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionRecordDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmRecordListCommand
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmVisitorRecordListRestResponse
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivitySnapshotBinding
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.modual.workflow.yunanju.adapter.SnapshotAdapter
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmRecordListRequest
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.gyf.immersionbar.ImmersionBar

class SnapshotActivity : BaseFragmentActivity(), UiProgress.Callback {

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, id: Long) {
            val intent = Intent(context, SnapshotActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivitySnapshotBinding
    lateinit var adapter: SnapshotAdapter
    /**
     * This collection is handed to SnapshotAdapter and filled later by the success callback, which
     * then calls notifyDataSetChanged.
     */
    val records = ArrayList<BridetiaRecognitionRecordDTO>()
    lateinit var uiProgress: UiProgress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySnapshotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true).init()
        // The loading state is shown before the request goes out; one of the callbacks later
        // replaces it.
        uiProgress = UiProgress(this, this).attach(binding.rootContainer, binding.contentContainer).apply { loading() }
        val recyclerView = binding.recyclerView
        val decoration =
            DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.divider_c107)!!
        decoration.setDrawable(drawable)
        recyclerView.addItemDecoration(decoration)
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
        adapter = SnapshotAdapter(records)
        binding.recyclerView.adapter = adapter
        val cmd = AlarmRecordListCommand()
        // If the extra is missing, the command is sent with id 0.
        cmd.id = intent.getLongExtra("id", 0)
        val request = AlarmRecordListRequest(this, cmd)
        request.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                // Any other response type returns false and leaves the loading state showing.
                if (response is AnjufangAlarmVisitorRecordListRestResponse) {
                    // A null body or null records list adds nothing, yet the screen still moves to
                    // the success state with an empty list.
                    records.addAll(response.getResponse()?.records ?: emptyList())
                    adapter.notifyDataSetChanged()
                    uiProgress.loadingSuccess()
                    return true
                }
                return false
            }

            override fun onRestError(request: RestRequestBase?, errorCode: Int, message: String?): Boolean {
                // Every error code and message leads to the same generic load-error text.
                uiProgress.error(getString(R.string.load_data_error_2))
                return true
            }

            override fun onRestStateChanged(requestBase: RestRequestBase?, state: RestRequestBase.RestState?) {
                when (state) {
                    // On QUIT, the screen shows "no network" when the device is offline and
                    // "network blocked" otherwise; every other state is ignored.
                    RestRequestBase.RestState.QUIT -> {
                        if (!TaltevoApp.getNetHelper().isConnected()) {
                            uiProgress.networkNo()
                        } else {
                            uiProgress.networkblocked()
                        }
                    }
                    else -> {}
                }
            }
        }
        // The request is queued together with this activity as its context.
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * The empty, network-blocked and error follow-ups on the state screen do nothing here; no
     * reload is attempted.
     */
    override fun todoAfterEmpty() {
    }

    override fun todoAfterNetworkBlocked() {
    }

    override fun todoAfterError() {
    }
}
