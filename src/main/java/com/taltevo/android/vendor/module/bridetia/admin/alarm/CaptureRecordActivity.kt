/*
 * Shows capture records for one id passed in the launching intent. onCreate reads the id, asks
 * CaptureViewModel for the record list, and observes the view model's response with a
 * ResultObserver bound to this activity. It then puts UiProgress into its loading state over the
 * refresh layout and sets up the list with dividers and an empty CaptureAdapter. The activity
 * implements UiProgress.Callback so that UiProgress can call back into it.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.StatusBarHelper
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.alarm.adapter.CaptureAdapter
import com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel.CaptureViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminCaptureRecordActivityBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 抓拍记录
 */
class CaptureRecordActivity : BaseFragmentActivity() , UiProgress.Callback {

    /**
     * Created lazily on first access and scoped to this activity, so the same instance is returned
     * across configuration changes.
     */
    private val viewModel : CaptureViewModel by viewModels()

    internal lateinit var binding: BridetiaAdminCaptureRecordActivityBinding

    internal lateinit var uiProgress: UiProgress

    internal lateinit var adapter : CaptureAdapter
    companion object {
        @JvmStatic
        fun actionActivity(context : Context, id : Long) {
            // The "id" key must match the key that onCreate reads.
            context.startActivity(Intent(context, CaptureRecordActivity::class.java).putExtra("id", id))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdminCaptureRecordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.setStatusBarStyle(
            ImmersionBar.with(this).supportActionBar(true),
            R.color.sdk_color_status_bar,
            true
        )

        // Falls back to 0 when the intent has no "id" extra, and that 0 is still passed to the
        // view model.
        val aid = intent.getLongExtra("id", 0L)

        viewModel.getRecordList(aid)

        viewModel.response.observe(this, ResultObserver(this))

        // attach wraps rootContainer and smartRefreshLayout, and loading() shows the loading state
        // right away.
        uiProgress = UiProgress(this, this).attach(binding.rootContainer, binding.smartRefreshLayout).apply { loading() }
        binding.smartRefreshLayout.setOnLoadMoreListener { }

        adapter = CaptureAdapter(arrayListOf())

        binding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also {
                // The !! throws if the divider drawable can't be resolved.
                it.setDrawable(ContextCompat.getDrawable(context, R.drawable.bridetia_divider_14000000)!!)
            })
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@CaptureRecordActivity.adapter
        }
    }

    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
    }

    override fun todoAfterNetworkBlocked() {
    }
}
