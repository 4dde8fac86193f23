/*
 * Holds one on/off setting: the check-change callback turns the switch state into the TRUE or
 * FALSE code on MonitorViewModel.status. In onCreate, waringStatus is watched by a ResultObserver,
 * and after that status is cleared to null.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.monitor.viewmodel.MonitorViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorSettingActivityBinding
import com.taltevo.rest.common.TrueOrFalseFlag
import com.gyf.immersionbar.ImmersionBar
import timber.log.Timber

class SettingActivity : BaseFragmentActivity(), CompoundButton.OnCheckedChangeListener {

    lateinit var binding: BridetiaAdminMonitorSettingActivityBinding
    private val viewModel: MonitorViewModel by viewModels()

    companion object {
        @JvmStatic
        fun actionActivity(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    /**
     * Each change writes the matching TrueOrFalseFlag code, which replaces the previous value of
     * status instead of toggling it.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Timber.i(isChecked.toString())
        if (isChecked) {
            viewModel.status.value = TrueOrFalseFlag.TRUE.code
        } else {
            viewModel.status.value = TrueOrFalseFlag.FALSE.code
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdminMonitorSettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        viewModel.waringStatus.observe(this, ResultObserver(this))
        // Set to null after the waringStatus observer is registered, so status starts with no
        // choice until a check change writes TRUE or FALSE.
        viewModel.status.value = null
    }
}
