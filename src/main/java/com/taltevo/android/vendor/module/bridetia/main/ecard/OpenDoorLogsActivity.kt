package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridetia.monitor.ListenerDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.bridetia.rest.bridetia.BridetiaLogDTO
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardOpenDoorLogsBinding
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.OpenDoorLogsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The user's door opening records, page by page.
 */
class OpenDoorLogsActivity : BaseFragmentActivity(), UiProgress.Callback {

    val viewModel by viewModels<OpenDoorLogsViewModel>()
    lateinit var binding: BridetiaActivityEcardOpenDoorLogsBinding
    lateinit var adapter: BaseQuickAdapter<BridetiaLogDTO, BaseViewHolder>
    lateinit var uiProgress: UiProgress

    /**
     * One command object serves every load, so its pageAnchor carries paging state from one
     * request to the next.
     */
    @JvmField
    val command = ListDoorAuthCommand()

    companion object {
        @JvmStatic
        fun actionActivity(context: Context) {
            context.startActivity(Intent(context, OpenDoorLogsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityEcardOpenDoorLogsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This activity is the UiProgress callback, so the retry hooks below reload the list.
        uiProgress = UiProgress(this, this).attach(binding.root, binding.smartRefreshLayout)
        uiProgress.loading()

        // Times are formatted in the device's locale and time zone; logTime is read as epoch
        // milliseconds.
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        adapter = object : BaseQuickAdapter<BridetiaLogDTO, BaseViewHolder>(
            R.layout.bridetia_recycler_item_ecard_open_door_logs, mutableListOf()) {
            override fun convert(holder: BaseViewHolder, item: BridetiaLogDTO) {
                // Null fields are set to empty text, so a recycled row never keeps a previous
                // record's values.
                holder.setText(R.id.tv_info, item.doorName ?: "")
                    .setText(R.id.tv_open_door_time, item.logTime?.let { timeFormat.format(Date(it)) } ?: "")
                    .setText(R.id.tv_open_method, item.userName ?: "")
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this))
        binding.smartRefreshLayout.setOnLoadMoreListener(ListenerDispatcher(this))

        viewModel.getLogs().observe(this, OpenDoorLogsObserver(this, 0))
        viewModel.getFail().observe(this, OpenDoorLogsObserver(this, 1))
        // The first load starts only after both observers are in place.
        viewModel.setCommand(command)
    }

    /**
     * Error and blocked-network retries both clear pageAnchor and reload from the first page.
     */
    override fun todoAfterError() {
        command.pageAnchor = null
        viewModel.setCommand(command)
    }

    override fun todoAfterNetworkBlocked() {
        command.pageAnchor = null
        viewModel.setCommand(command)
    }

    /**
     * An empty list starts no reload.
     */
    override fun todoAfterEmpty() {
    }
}
