/*
 * Shows a paged view with an indicator for configuring a device, and forces the window to full
 * brightness while it is in the foreground. onCreate puts UiProgress into its loading state,
 * attaches the pager and observes the view model's response and result through
 * DeviceConfigObserver. The error and network callbacks, and refresh, rerun configWeigen with the
 * intent's "sn" and "doorNo" extras, both defaulting to 0. onResume saves the system brightness
 * before maxing out the window, and onPause writes that level back.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import bridetia.weigen.ui.DeviceConfigObserver
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.adapter.Bridetia500ConfigQRPagerAdapter
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.Bridetia500ConfigViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigNextBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar

class WeigenDeviceQRScanActivity : BaseFragmentActivity(), UiProgress.Callback {

    internal lateinit var binding: BridetiaAdmin500ActivityConfigNextBinding
    /**
     * Checked only when the navigation bar attaches, so it must be set before then for the test
     * menu item with id 0 to appear.
     */
    internal var testMenuEnabled: Boolean = false

    /**
     * Serialized to JSON for the test screen; while it is null or empty, the test menu click does
     * nothing but is still consumed.
     */
    internal var groups: List<WeigenGroupQrDTO>? = null

    internal lateinit var uiProgress: UiProgress

    internal val titles = arrayListOf("", "")

    override fun onNavigationBarAttached(navigationBar: ZlNavigationBar) {
        if (testMenuEnabled) {
            navigationBar.addTextMenuView(0, R.string.bridetia_menu_test)
        }
    }

    private val viewModel by viewModels<Bridetia500ConfigViewModel>()

    val model: Bridetia500ConfigViewModel
        get() {
            return viewModel
        }

    /**
     * System brightness on a 0–255 scale, captured in onResume; it stays 0, or keeps the last
     * value read, if the setting cannot be read.
     */
    private var brightness: Int = 0

    /**
     * Maps a 0–255 level onto the window's 0.0–1.0 brightness override, so 255 gives 1.0 and 128
     * gives about 0.50.
     */
    fun setWindowBrightness(brightness: Float) {
        val window = window
        val lp = window.attributes
        lp.screenBrightness = brightness * (1 / 255.0f) // 调节该窗口的亮度，范围在[0.0,1.0],0.0代表黑夜，1.0代表明亮
        window.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdmin500ActivityConfigNextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        uiProgress = UiProgress(this, this)
            .attach(findViewById(android.R.id.content), binding.rootContainer)
            .also { it.loading() }

        binding.pager.adapter = Bridetia500ConfigQRPagerAdapter(
            this,
            titles,
            System.currentTimeMillis(),
            System.currentTimeMillis()
        )
        binding.indicator.setViewPager(binding.pager)
        // The first argument, 0 or 1, tells the shared observer class which of the two LiveData
        // sources it is handling.
        viewModel.response.observe(this, DeviceConfigObserver(0, this))
        viewModel.result.observe(this, DeviceConfigObserver(1, this))
    }

    override fun onMenuClick(id: Int): Boolean {
        var consume = true
        if (id == 0) {
            if (groups.isNullOrEmpty()) return true
            Bridetia500ConfigTestActivity.actionActivity(
                this, intent.getIntExtra(
                    "sn",
                    0
                ), intent.getByteExtra("doorNo", 0), GsonHelper.toJson(groups), ""
            )
        } else {
            consume = super.onMenuClick(id)
        }
        return consume
    }

    override fun onPause() {
        super.onPause()
        setWindowBrightness(brightness.toFloat())
    }

    override fun onResume() {
        super.onResume()
        //获得当前屏幕亮度值 0-255
        try {
            // Read before the window is forced to 255, so that onPause can restore this level; if
            // the setting is missing, the previous value stays.
            brightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch(e: Settings.SettingNotFoundException) {
            e.printStackTrace();
        }
        setWindowBrightness(255f)

    }

    fun refresh(i: Int) {
        viewModel.configWeigen(intent.getIntExtra("sn", 0), intent.getByteExtra("doorNo", 0))
    }

    /**
     * Retrying after an error or a blocked network reloads the same device configuration.
     */
    override fun todoAfterError() {
        viewModel.configWeigen(intent.getIntExtra("sn", 0), intent.getByteExtra("doorNo", 0))
    }

    override fun todoAfterNetworkBlocked() {
        viewModel.configWeigen(intent.getIntExtra("sn", 0), intent.getByteExtra("doorNo", 0))
    }

    override fun todoAfterEmpty() {
        // to do nothing
    }

    companion object {

        @JvmStatic
        fun actionActivity(
            context: Context, data: String
        ) {
            // Launches the screen with only a "data" extra; the screen's configuration calls read
            // "sn" and "doorNo", which default to 0 when they are absent.
            val intent = Intent(context, WeigenDeviceQRScanActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

}
