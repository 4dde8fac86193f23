/*
 * Shows a list of door access records, using the same layout binding as the capture record screen.
 * onCreate styles the status bar directly with ImmersionBar, puts UiProgress into its loading
 * state and sets up the list with an OpenDoorAdapter. It then fills the list with four
 * DoorAccessDTO entries built on the spot, marks the refresh layout as having no more data and
 * ends the loading state. No network call or view model is involved; the whole load runs
 * synchronously inside onCreate.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.user.account.ActivityLauncher
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.alarm.adapter.OpenDoorAdapter
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminCaptureRecordActivityBinding
import com.gyf.immersionbar.ImmersionBar
import java.sql.Timestamp

@Suppress("DEPRECATION")
class OpenDoorRecordActivity : BaseFragmentActivity(), UiProgress.Callback {

    private lateinit var binding: BridetiaAdminCaptureRecordActivityBinding
    private lateinit var uiProgress: UiProgress
    private lateinit var adapter: OpenDoorAdapter
    companion object {
        @JvmStatic
        fun actionActivity(context : Context) {
            ActivityLauncher.launchActivity(context, "context", context, OpenDoorRecordActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdminCaptureRecordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // autoStatusBarDarkModeEnable(true) lets ImmersionBar switch to dark status bar icons when
        // the chosen color is light, and init() applies the settings.
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init()
        // The loading state set here is ended by loadingSuccess() at the end of onCreate, so both
        // calls run before the screen is first drawn.
        uiProgress = UiProgress(this, this).attach(binding.rootContainer, binding.smartRefreshLayout).apply { loading() }
        binding.smartRefreshLayout.setOnLoadMoreListener {  }

        adapter = OpenDoorAdapter(arrayListOf())
        binding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also {
                it.setDrawable(ContextCompat.getDrawable(context, R.drawable.bridetia_divider_14000000)!!)
            })
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@OpenDoorRecordActivity.adapter
        }

        // 示例数据
        val list = mutableListOf<DoorAccessDTO>()

        // Each entry's createTime is the current clock time, so the four times differ only by the
        // milliseconds between these calls.
        val e1 = DoorAccessDTO().apply {
            name = "门禁一"
            createTime = Timestamp(System.currentTimeMillis())
        }
        list.add(e1)
        val e2 = DoorAccessDTO().apply {
            name = "门禁二"
            createTime = Timestamp(System.currentTimeMillis())
        }
        list.add(e2)
        val e3 = DoorAccessDTO().apply {
            name = "门禁三"
            createTime = Timestamp(System.currentTimeMillis())
        }
        list.add(e3)
        val e4 = DoorAccessDTO().apply {
            name = "名字很长很长很长很长很长很长很长很长很长很长很长很长很长很长的名字"
            createTime = Timestamp(System.currentTimeMillis())
        }
        list.add(e4)
        // Hands the four entries to the adapter as its whole data set.
        adapter.setNewInstance(list)

        // Puts the footer into its no-more-data state, so pulling up no longer triggers load more.
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()

        uiProgress.loadingSuccess()
    }

    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
    }

    override fun todoAfterNetworkBlocked() {
    }
}
