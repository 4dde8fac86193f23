/*
 * Hosts the alarm screen: a tab bar linked to a ViewPager2 whose pages come from
 * AlarmFragmentAdapter. onCreate does all the work in this order: it inflates and sets the layout,
 * styles the status bar through StatusBarHelper, attaches the adapter, tunes the pager's inner
 * RecyclerView, and then links the tabs to the pages.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.StatusBarHelper
import com.taltevo.android.user.account.ActivityLauncher
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.alarm.adapter.AlarmFragmentAdapter
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminWarningActivityBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

@Suppress("DEPRECATION")
class AlarmActivity : BaseFragmentActivity() {

    private lateinit var binding: BridetiaAdminWarningActivityBinding

    /**
     * Two tab title strings, public, so they can be read from outside the class.
     */
    val tabTitles = arrayOf("住户预警", "访客预警")

    companion object {
        @JvmStatic
        fun actionActivity(context : Context) {
            ActivityLauncher.launchActivity(context, "context", context, AlarmActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdminWarningActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarHelper.setStatusBarStyle(
            ImmersionBar.with(this).supportActionBar(true),
            R.color.sdk_color_status_bar,
            true
        )

        binding.pager.adapter = AlarmFragmentAdapter(this)
        // ViewPager2 keeps its pages in a RecyclerView that is its first child; the cast throws if
        // that child is anything else.
        val recyclerView = binding.pager.getChildAt(0) as RecyclerView
        recyclerView.layoutManager?.isItemPrefetchEnabled = false
        recyclerView.enforceSingleScrollDirection()
        // With autoRefresh set to true, the mediator rebuilds the tabs whenever the adapter's data
        // changes. attach() must run after the pager's adapter is set, or it throws.
        TabLayoutMediator(binding.tabs, binding.pager, true, CallbackForwarder(this)).attach()

    }
}
