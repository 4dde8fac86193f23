/*
 * Shows a divided vertical list of door-open records, filled from a hard-coded in-memory list of
 * labels rather than any network call. Everything happens in onCreate: the binding is inflated and
 * set as content, the status bar is styled, the RecyclerView gets its divider, layout manager and
 * adapter, and only then does the list appear. actionActivity is the entry point, handing the
 * launch to ActivityLauncher.
 */
package com.taltevo.android.vendor.modual.workflow.yunanju

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.android.R
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.StatusBarHelper
import com.taltevo.android.databinding.ActivityOpenDoorRecordBinding
import com.taltevo.android.user.account.ActivityLauncher
import com.taltevo.android.vendor.modual.workflow.yunanju.adapter.OpenDoorAdapter
import com.gyf.immersionbar.ImmersionBar

class OpenDoorRecordActivity : BaseFragmentActivity() {

    lateinit var binding: ActivityOpenDoorRecordBinding

    companion object {
        fun actionActivity(context: Context) {
            ActivityLauncher.launchActivity(context, "context", context, OpenDoorRecordActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenDoorRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Styles the status bar with the shared status bar colour, with action bar support turned
        // on.
        StatusBarHelper.setStatusBarStyle(
            ImmersionBar.with(this).supportActionBar(true),
            R.color.sdk_color_status_bar, true
        )
        val recyclerView = binding.recyclerView
        val decoration =
            DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        // The !! throws at startup if the divider drawable cannot be loaded, so this resource must
        // exist.
        val drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.divider_c107)!!
        decoration.setDrawable(drawable)
        recyclerView.addItemDecoration(decoration)
        // Tells the RecyclerView that changes to the adapter's contents never change its own size,
        // which lets it skip relayout of the whole view.
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
        // The list holds three entries, and the third is far longer than the first two, so row
        // layouts must cope with long text.
        val list = mutableListOf(
            "\u95e8\u7981\u4e00", "\u95e8\u7981\u4e8c",
            "\u540d\u5b57\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u7684\u540d\u5b57"
        )
        val adapter = OpenDoorAdapter(list)
        binding.recyclerView.adapter = adapter
    }

}
