package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardTempAuthLogsBinding
import com.taltevo.android.vendor.module.bridetia.main.ecard.adapter.TempAuthLogsAdapter
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.TempAuthLogsViewModel

/**
 * The user's temporary authorizations, page by page; a tapped record opens its detail.
 */
class TempAuthLogsActivity : BaseFragmentActivity(), UiProgress.Callback {

    val viewModel by viewModels<TempAuthLogsViewModel>()
    lateinit var binding: BridetiaActivityEcardTempAuthLogsBinding
    lateinit var adapter: TempAuthLogsAdapter
    lateinit var uiProgress: UiProgress

    /**
     * One command object serves every load, so pageAnchor keeps paging state between requests.
     */
    @JvmField
    val command = ListDoorAuthCommand()

    companion object {
        @JvmStatic
        fun actionActivity(context: Context) {
            context.startActivity(Intent(context, TempAuthLogsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityEcardTempAuthLogsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        uiProgress = UiProgress(this, this).attach(binding.root, binding.smartRefreshLayout)
        uiProgress.loading()

        adapter = TempAuthLogsAdapter(mutableListOf())
        // One listener class serves both roles: mode 1 handles item taps here, mode 0 handles
        // load-more below.
        adapter.setOnItemClickListener(TempAuthLogsListener(this, 1))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this))
        binding.smartRefreshLayout.setOnLoadMoreListener(TempAuthLogsListener(this, 0))

        viewModel.logs.observe(this, TempAuthLogsObserver(this, 0))
        viewModel.fail.observe(this, TempAuthLogsObserver(this, 1))
        // The first load starts only after both observers are attached.
        viewModel.setCommand(command)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A record changed on the detail screen (request code 1) reloads the first page.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            command.pageAnchor = null
            viewModel.setCommand(command)
        }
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

    override fun todoAfterEmpty() {
    }
}
