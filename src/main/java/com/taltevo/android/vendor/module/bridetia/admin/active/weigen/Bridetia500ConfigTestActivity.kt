/*
 * Shows swipeable test QR pages, one for each WeigenGroupQrDTO parsed from the JSON "data" extra.
 * Neighbouring pages peek in at the sides because of the page transformer, and an indicator
 * follows the pager. refresh(page) records the page and requests the config again. The view
 * model's groups feed refills the same list object that was given to the adapter, and its result
 * feed redraws the recorded page. Brightness is forced to maximum while resumed, and the activity
 * enters from and leaves toward the bottom.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.TopTip
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.adapter.Bridetia500ConfigTestQRAdapter
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.Bridetia500ConfigViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigTestBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar

internal class Bridetia500ConfigTestActivity : BaseFragmentActivity() {

    /* 设置亮度 0-255 */
    fun setScreenBrightness(brightness: Float) {
        val window = window
        val attributes = window.attributes
        // Maps 0–255 to the window's 0–1 brightness, so 255 becomes 1.0.
        attributes.screenBrightness = brightness * (1f / 255f) // 0 ~ 1
        window.attributes = attributes
    }

    override fun finish() {
        super.finish()
        // This close animation pairs with the bottom-enter transition set in actionActivity.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.dialog_bottom_out);
    }

    lateinit var binding: BridetiaAdmin500ActivityConfigTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdmin500ActivityConfigTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The navigation bar must be placed in the content container before the styling calls
        // below use navigationBar.
        setNavigationBarToViewGroup(binding.contentContainer)

        val displayName = intent.getStringExtra("displayName") ?: ""
        if (displayName.isNotEmpty()) {
            title = displayName
        } else {
            title = getString(R.string.bridetia_title_test)
        }
        navigationBar.setNavigationBarStyle(ZlNavigationBar.NavigationBarStyle.TRANSPARENT)
        navigationBar.setHomeBackStyle(ZlNavigationBar.HomeBackStyle.CLOSE)
        // A solid green background is set on top of the transparent style.
        navigationBar.setBackgroundColor(ContextCompat.getColor(this, R.color.bridetia_green))

        ImmersionBar.with(this)
            .titleBar(navigationBar.toolbar, false)
            .transparentBar()
            .init()

        // Keeps one page built on each side, so the neighbours shown by the transformer already
        // exist.
        binding.pager.offscreenPageLimit = 1
        // sets pagerMargin
        val pageMargin = resources.getDimensionPixelOffset(R.dimen.bridetia_pageMargin_small)
        val offset = resources.getDimensionPixelOffset(R.dimen.bridetia_offset_small)
        // Shifts each page toward the centre by its offset. For example, with offset 20px and
        // margin 10px, the page at position 1 moves -50px and the page at -1 moves +50px.
        binding.pager.setPageTransformer { page, position ->
            page.translationX = position * -(2 * offset + pageMargin)
        }

        val data = intent.getStringExtra("data") ?: ""

        // With empty data, no adapter is set and the indicator is not bound. Later
        // notifyItemChanged calls then do nothing because adapter is null.
        if (data.isNotEmpty()) {
            val type = object : TypeToken<ArrayList<WeigenGroupQrDTO>>() {}.type
            val groups = GsonHelper.fromJson<ArrayList<WeigenGroupQrDTO>>(data, type)
            this.groups = groups
            binding.pager.adapter = Bridetia500ConfigTestQRAdapter(this, this.groups)
            binding.indicator.setViewPager(binding.pager)
        }

        // A null or empty result leaves the current list unchanged.
        viewModel.groups.observe(this) { groups ->
            if (!groups.isNullOrEmpty()) {
                this.groups.clear()
                this.groups.addAll(groups)
            }
        }

        viewModel.result.observe(this) {
            // Redraws only the page last recorded by refresh.
            binding.pager.adapter?.notifyItemChanged(currentPage)
        }
    }

    @JvmField
    var groups: ArrayList<WeigenGroupQrDTO> = ArrayList()

    private val viewModel: Bridetia500ConfigViewModel by viewModels()

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, sn: Int, doorNo: Byte, data: String, displayName: String) {
            // After starting, the context is cast to Activity to set the transition, so callers
            // must pass an Activity.
            val intent = Intent(context, Bridetia500ConfigTestActivity::class.java)
            intent.putExtra("sn", sn)
            intent.putExtra("doorNo", doorNo)
            intent.putExtra("data", data)
            intent.putExtra("displayName", displayName)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any TopTip that is still showing when the screen is destroyed.
        TopTip.dismiss()
    }

    var originalBrightness = 0

    override fun onPause() {
        super.onPause()
        setScreenBrightness(originalBrightness.toFloat())
    }

    override fun onResume() {
        super.onResume()
        //保存原来亮度
        try {
            // Reads the system brightness (0–255) before forcing the maximum, so onPause can
            // restore it.
            originalBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        //设置为最大亮度
        setScreenBrightness(255f)
    }

    @JvmField
    var currentPage: Int = 0

    fun refresh(page: Int) {
        // Recorded before the request so the result observer redraws this page.
        currentPage = page
        viewModel.configWeigen(intent.getIntExtra("sn", 0), intent.getByteExtra("doorNo", 0.toByte()))
    }
}
