/*
 * Hosts a two-tab screen for camera monitoring. A fragment tab host shows the real-time monitor
 * and exception warning fragments, and each is created with the launching intent's extras as its
 * arguments. On every resume the screen reads the monitor owner type from the "bridetia" MMKV
 * store to choose the title and send the matching tracking event. Switching tabs sets the title
 * again by matching the tab id against the same string resources that serve as tab tags.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.StatusBarHelper
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.BridetiaTrack
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorActivityBinding
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV

/**
 * 监控.
 */
class MonitorActivity : BaseFragmentActivity(), TabHost.OnTabChangeListener {
    private lateinit var binding: BridetiaAdminMonitorActivityBinding
    /**
     * These arrays line up by index with tabTitles, and the setup loop walks tabTitles.indices, so
     * all three arrays must have the same length.
     */
    private val tabFragments = arrayOf<Class<*>>(RealTimeMonitorFragment::class.java, ExceptionWarningFragment::class.java)
    private val tabIcons = intArrayOf(R.drawable.bridetia_selector_real_time_monitor, R.drawable.bridetia_selector_exception_reminder)

    companion object {
        // These strings are resolved once through the application context when the companion is
        // first initialized, and they act both as tab tags and as the ids compared in
        // onTabChanged.
        private val tabTitles = arrayOf(ModuleApplication.getContext().getString(R.string.bridetia_real_time_monitor), ModuleApplication.getContext().getString(R.string.bridetia_exception_reminder))

        @JvmStatic
        fun actionActivity(context: Context, extras: Bundle) {
            val intent = Intent(context, MonitorActivity::class.java)
            intent.putExtras(extras)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdminMonitorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this)
                .supportActionBar(true), R.color.sdk_color_status_bar, true)

        // The tab host must be bound to the fragment manager and content container before any
        // addTab call.
        binding.tabhost.setup(this@MonitorActivity, supportFragmentManager, R.id.realtabcontent)
        val tabWidget = binding.tabhost.tabWidget
        tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        // A single Bundle goes to both fragments, and RealTimeMonitorFragment reads its appId from
        // it.
        val arguments = intent.extras
        for (i in tabTitles.indices) {
            // The tab tag is the title text, which is what onTabChanged later receives as tabId.
            val tabSpec = binding.tabhost.newTabSpec(tabTitles[i])
            val tabIndicator = View.inflate(this@MonitorActivity, R.layout.bridetia_tabcontent, null)
            val icon = tabIndicator.findViewById<View>(R.id.image) as ImageView
            val title = tabIndicator.findViewById<View>(R.id.text) as TextView
            icon.setImageResource(tabIcons[i])
            title.text = tabTitles[i]
            binding.tabhost.addTab(tabSpec.setIndicator(tabIndicator), tabFragments[i], arguments)
        }
        binding.tabhost.setOnTabChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        val map = MMKV.mmkvWithID("bridetia")
        // A missing key falls back to the COMMUNITY code, and the stored int is narrowed to a byte
        // for fromCode. A code that maps to neither owner type lands in the else branch, so the
        // title and tracking are left untouched.
        val monitorOwnerType = map?.decodeInt("monitor_owner_type", BridetiaValueOwnerType.COMMUNITY.code.toInt())
        val ownerType = BridetiaValueOwnerType.fromCode(monitorOwnerType?.toByte())
        when (ownerType) {
            BridetiaValueOwnerType.ENTERPRISE -> {
                // A non-empty displayName takes priority over the owner-specific default title.
                if (!displayName.isNullOrEmpty()) {
                    title = displayName
                } else {
                    setTitle(R.string.bridetia_title_enterprise_monitor)
                }
                BridetiaTrack.visitComcameraEvent()
            }
            BridetiaValueOwnerType.COMMUNITY -> {
                if (!displayName.isNullOrEmpty()) {
                    title = displayName
                } else {
                    setTitle(R.string.bridetia_title_community_monitor)
                }
                BridetiaTrack.visitParkcameraEvent()
            }
            else -> {
            }
        }
    }

    override fun onTabChanged(tabId: String) {
        if (tabId == ModuleApplication.getContext().getString(R.string.bridetia_real_time_monitor)) {
            // On this tab displayName is assigned as it is, without the string-resource fallback
            // used in onResume.
            title = displayName

        } else if (tabId == ModuleApplication.getContext().getString(R.string.bridetia_exception_reminder)) {
            setTitle(R.string.bridetia_monitor_exception_reminder)

        }
    }
}
