/*
 * Shows QR code pages for the device given by the "sn" and "doorNo" intent extras, and below the
 * pager a table of door group names for the selected page. onCreate starts the config request
 * through the view model. The response observer fills groups, doorGroups and qrCodes, then tells
 * the pager adapter to redraw. Each page change rebuilds the table from doorGroups. While resumed,
 * the window brightness is pushed to maximum and set back to the saved system value on pause.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.taltevo.bridetia.rest.bridetia.DoorGroupQrDTO
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.adapter.Bridetia500ConfigQRPagerAdapter
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.No2Chinese
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.Bridetia500ConfigViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigNextBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar

import timber.log.Timber

/**
 * Implements UiProgress.Callback so that the error and network-blocked retry actions can send the
 * same config request again with the same intent extras.
 */
internal class Bridetia500ConfigNextActivity : BaseFragmentActivity(), UiProgress.Callback {

    internal lateinit var binding : BridetiaAdmin500ActivityConfigNextBinding

    /**
     * Read only in onNavigationBarAttached; while it is false, no text menu with id 0 is added
     * here for onMenuClick to handle.
     */
    internal var testMenuEnabled = false

    override fun onNavigationBarAttached(navigationBar: ZlNavigationBar) {
        if (testMenuEnabled) {
            navigationBar.addTextMenuView(0, R.string.bridetia_menu_test)
        }
    }

    /* 设置亮度 0-255 */
    fun setScreenBrightness(brightness: Float) {
        // Scales a 0–255 value into the 0–1 range of screenBrightness, so 255 gives 1.0 and 128
        // gives about 0.5. The attributes must be assigned back to the window for the change to
        // take effect.
        val window = window
        val attributes = window.attributes
        attributes.screenBrightness = brightness * (1f / 255f) // 0 ~ 1
        window.attributes = attributes
    }

    internal lateinit var uiProgress: UiProgress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdmin500ActivityConfigNextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        val displayName = intent.getStringExtra("displayName") ?: ""
        if (displayName.isNotEmpty()) {
            title = displayName
        }
        // Stays in the loading state until the response observer calls error or loadingSuccess.
        uiProgress = UiProgress(this, this).attach(findViewById(android.R.id.content), binding.rootContainer).apply { loading() }

        // qrCodes is still empty when the adapter is built, so nothing is drawn until the observer
        // fills it and calls notifyDataSetChanged.
        binding.pager.adapter = Bridetia500ConfigQRPagerAdapter(this, qrCodes, System.currentTimeMillis(), System.currentTimeMillis())

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                /**
                 * Pages 0 and 1 have no door group; door groups start at page 2.
                 */
                if (position == 0 || position == 1) {
                    binding.groupContainer.visibility = View.GONE
                } else {
                    binding.groupContainer.visibility = View.VISIBLE
                    // One LayoutParams instance is shared by every row added below. Each row gets
                    // full width and a small top margin.
                    val layoutParams = TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.sdk_spacing_small)
                    Timber.i("${doorGroups.isNullOrEmpty()}")
                    if (!doorGroups.isNullOrEmpty()) {
                        // Clears the previous page's rows before adding new ones. When doorGroups
                        // is empty, this step is skipped and any old rows stay.
                        binding.tableLayout.removeAllViews()
                        // Pages from 2 on map to doorGroups[position - 2]. For example, page 3
                        // shows the groups of doorGroups[1].
                        if (!doorGroups[position - 2].groups.isNullOrEmpty()) {
                            val groupSize = doorGroups[position - 2].groups.size
                            for (i in 0 until groupSize) {
                                // Group labels are one-based, so the first group is labelled with
                                // No2Chinese.getCnStr(1).
                                val index = i + 1
                                val group = doorGroups[position - 2].groups[i]
                                Timber.i("分组${No2Chinese.getCnStr(index)}：${group.groupName ?: ""}")
                                val view = LayoutInflater.from(this@Bridetia500ConfigNextActivity).inflate(R.layout.bridetia_layout_table, null)
                                view.findViewById<TextView>(R.id.key)!!.text = getString(R.string.bridetia_500_group_label, No2Chinese.getCnStr(index))
                                view.findViewById<TextView>(R.id.value)!!.text = group.groupName ?: ""
                                binding.tableLayout.addView(view, layoutParams)
                            }

                        }
                    }
                }
            }
        })

        // A missing extra falls back to 0 for both sn and doorNo.
        viewModel.configWeigen(intent.getIntExtra("sn", 0), intent.getByteExtra("doorNo", 0.toByte()))

        viewModel.response.observe(this) { response ->
            // One reply carries both the group QR codes and the door group table; a failed
            // request gives null.
            if (response == null || response.groups.isNullOrEmpty()) {
                uiProgress.error()
                return@observe
            }
            Timber.i("onCreate: ${GsonHelper.toJson(response)}")
            // Copied so the test menu can pass these groups on to the test activity.
            groups = ArrayList(response.groups)
            doorGroups = response.doorGroupQrList ?: emptyList()
            qrCodes.clear()
            // Replaces any earlier labels with three fixed page titles, so pages 0 and 1 come
            // before the door group pages.
            qrCodes.addAll(listOf("分组二维码", "测试二维码", "门禁二维码"))
            binding.pager.adapter?.notifyDataSetChanged()
            // Even when groups are present, a missing or empty door group list ends in the error
            // state.
            if (doorGroups.isNullOrEmpty()) {
                uiProgress.error()
            } else {
                uiProgress.loadingSuccess()
            }
        }
    }

    internal var doorGroups: List<DoorGroupQrDTO> = emptyList()

    internal var qrCodes: ArrayList<String> = ArrayList()

    private val viewModel: Bridetia500ConfigViewModel by viewModels()

    internal var groups: ArrayList<WeigenGroupQrDTO> = ArrayList()

    override fun onMenuClick(id: Int): Boolean {
        return when (id) {
            0 -> {
                // With no groups there is nothing to test. The click is still consumed by
                // returning true.
                if (groups.isNullOrEmpty()) {
                    return true
                }
                val sn = intent.getIntExtra("sn", 0)
                val doorNo = intent.getByteExtra("doorNo", 0)
                // The groups go to the test activity as the "data" extra. There they are parsed
                // back with a TypeToken for ArrayList<WeigenGroupQrDTO>.
                val data = GsonHelper.toJson(groups)
                Bridetia500ConfigTestActivity.actionActivity(this, sn, doorNo, data, "")
                return true
            }
            else -> super.onMenuClick(id)
        }
    }

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, sn: Int, doorNo: Byte, displayName: String) {
            // The extra keys must match those read in onCreate, refresh and the retry callbacks.
            val intent = Intent(context, Bridetia500ConfigNextActivity::class.java)
            intent.putExtra("sn", sn)
            intent.putExtra("doorNo", doorNo)
            intent.putExtra("displayName", displayName)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the system brightness (0–255) read in onResume. It stays 0 if no read has succeeded.
     */
    var originalBrightness = 0

    override fun onPause() {
        super.onPause()
        // Sets the window back to the brightness saved in onResume, scaled through
        // setScreenBrightness.
        setScreenBrightness(originalBrightness.toFloat())
    }

    override fun onResume() {
        super.onResume()
        //保存原来亮度
        try {
            // If the setting is not found, originalBrightness keeps its earlier value.
            originalBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        //设置为最大亮度
        setScreenBrightness(255f)
    }

    // Reloads the config; the page argument is not used here.
    fun refresh(page: Int) {
        viewModel.configWeigen(intent.getIntExtra("sn", 0), intent.getByteExtra("doorNo", 0.toByte()))
    }

    override fun todoAfterError() {
        // Retry after an error sends the same request as onCreate.
        viewModel.configWeigen(intent.getIntExtra("sn", 0), intent.getByteExtra("doorNo", 0.toByte()))
    }

    override fun todoAfterNetworkBlocked() {
        viewModel.configWeigen(intent.getIntExtra("sn", 0), intent.getByteExtra("doorNo", 0.toByte()))
    }

    /**
     * No action is needed for the empty state.
     */
    override fun todoAfterEmpty() {}

}
