/*
 * Displays a reset screen driven by Bridetia500ResetViewModel, with a refresh control that asks
 * the view model to reset again. onCreate inflates the layout, sets the optional title, calls
 * reset(true) and observes resetQRCode and response through Bridetia500ResetObserver instances
 * told apart by 0 and 1. While the activity is resumed, its window brightness is forced to full,
 * and on pause it is set back to the system brightness read at resume.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import bridetia.weigen.ui.Bridetia500ResetObserver
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.TopTip
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.Bridetia500ResetViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityResetBinding
import com.gyf.immersionbar.ImmersionBar

class Bridetia500ResetActivity : BaseFragmentActivity() {

    lateinit var binding: BridetiaAdmin500ActivityResetBinding
    /**
     * Renaming the property getter avoids a JVM signature clash with the explicit getViewModel()
     * below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModels<Bridetia500ResetViewModel>()

    fun getViewModel() = viewModel

    companion object {

        @JvmStatic
        fun actionActivity(context: Context, displayName: String) {
            context.startActivity(Intent(context, Bridetia500ResetActivity::class.java).apply {
                putExtra("displayName", displayName)
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdmin500ActivityResetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        val displayName = intent.getStringExtra("displayName") ?: ""
        // An absent or empty display name keeps the activity's default title.
        if (displayName.isNotEmpty()) {
            title = displayName
        }

        viewModel.reset(true)
        viewModel.resetQRCode.observe(this, Bridetia500ResetObserver(this, 0))
        viewModel.response.observe(this, Bridetia500ResetObserver(this, 1))
        binding.refreshContainer.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // 360 * 2 - 1f is 719 degrees, so the icon turns almost two full circles in 800 ms
                // at constant speed on each refresh.
                binding.ivRefresh.animate()
                    .rotationBy(360 * 2 - 1f)
                    .setDuration(800)
                    .setInterpolator(LinearInterpolator())
                    .start()
                viewModel.reset(true)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        TopTip.dismiss()
    }


    /* 保存旧的亮度 */
    private var savedBrightness = 0

    /**
     * 设置 Activity 窗口亮度
     * @param light 0 - 255
     */
    fun setWindowBrightness(light: Float) {
        /* 设置 Activity 亮度 */
        val params = window.attributes
        // Scales the 0–255 input to the 0.0–1.0 range that screenBrightness takes; for example,
        // 255 gives 1.0 and 128 gives about 0.502.
        params.screenBrightness = light * 1.0f / 255
        window.attributes = params
    }

    /**
     * 恢复旧亮度
     */
    override fun onPause() {
        super.onPause()
        // Applies the system brightness saved in onResume to this window only.
        setWindowBrightness(savedBrightness.toFloat())
    }

    /**
     * 保存旧亮度，设置新亮度
     */
    override fun onResume() {
        super.onResume()
        try {
            // The value is read before brightness is overridden, so onPause has a value to
            // restore. If the setting is missing, the stack trace is printed and the previously
            // stored value stays.
            savedBrightness =
                Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        setWindowBrightness(255f)
    }
}
