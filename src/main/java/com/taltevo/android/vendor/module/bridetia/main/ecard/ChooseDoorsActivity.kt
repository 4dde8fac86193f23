package com.taltevo.android.vendor.module.bridetia.main.ecard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.bridetia.rest.bridetia.key.ListUserKeysCommand
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardChooseDoorsBinding
import com.taltevo.android.vendor.module.bridetia.main.ecard.adapter.ChooseDoorsAdapter
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.EcardViewModel

/**
 * Picks one of the user's doors; the door id, name, group and password flag go back as the result.
 */
class ChooseDoorsActivity : BaseFragmentActivity() {

    val viewModel by viewModels<EcardViewModel>()
    lateinit var binding: BridetiaActivityEcardChooseDoorsBinding
    lateinit var adapter: ChooseDoorsAdapter

    @JvmField
    val command = ListUserKeysCommand()

    companion object {
        @JvmStatic
        fun actionActivityForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ChooseDoorsActivity::class.java), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityEcardChooseDoorsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = ChooseDoorsAdapter(mutableListOf())
        // The second argument sets the listener's role: 1 for item clicks here, 0 for load-more
        // below.
        adapter.setOnItemClickListener(ChooseDoorsListener(this, 1))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this))
        binding.smartRefreshLayout.setOnLoadMoreListener(ChooseDoorsListener(this, 0))

        viewModel.keys.observe(this) { event ->
            binding.smartRefreshLayout.finishRefresh()
            // No next anchor means this was the last page, so load-more is closed and no further
            // page is requested.
            if (viewModel.getNextPageAnchorValue() != null) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            val keys = event.peek()
            // A null anchor marks the first page, which replaces the list.
            if (viewModel.pageAnchor == null) {
                adapter.setNewInstance(keys.toMutableList())
            } else if (keys.isNotEmpty()) {
                adapter.addData(keys)
            }
        }
        viewModel.fail.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            // Passing false marks the load-more as failed rather than finished.
            binding.smartRefreshLayout.finishLoadMore(false)
        }
        // The command goes in after the observers, so they are attached before results come.
        viewModel.setCommand(command)
    }
}
