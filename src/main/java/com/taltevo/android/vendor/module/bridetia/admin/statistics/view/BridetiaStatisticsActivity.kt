/*
 * Shows the statistics screen as its own activity: it inflates the same layout as the fragment and
 * installs the toolbar as the action bar with an up arrow and no title. It then binds a
 * RecordFragmentAdapter to the pager, with tab labels taken from titles by position. Unlike the
 * fragment, it adds no status-bar offsets, and the up arrow simply finishes this activity.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.adapter.RecordFragmentAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Standalone activity form of the statistics screen, showing the same three record tabs as
 * BridetiaStatisticsFragment.
 */
class BridetiaStatisticsActivity : BaseFragmentActivity() {

    /**
     * Built at construction from the application context, so no activity context is needed;
     * positions 0 to 2 must match the adapter's pages.
     */
    private val titles = arrayOf(
        ModuleApplication.getContext().getString(R.string.bridetia_open_record),
        ModuleApplication.getContext().getString(R.string.bridetia_enter_record),
        ModuleApplication.getContext().getString(R.string.bridetia_leave_record)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bridetia_admin_statistics_activity)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val pager = findViewById<ViewPager2>(R.id.pager)
        pager!!.adapter =
            RecordFragmentAdapter(
                this
            )
        (pager!!.getChildAt(0) as RecyclerView).apply {
            // Turns off prefetch on the pager's internal RecyclerView, as the fragment does.
            layoutManager?.isItemPrefetchEnabled = false
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabs)!!, pager, true) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * JvmStatic lets Java callers call actionActivity on the class itself; the intent carries
         * no extras or flags.
         */
        @JvmStatic
        fun actionActivity(context: Context) {
            val activity = Intent(context, BridetiaStatisticsActivity::class.java)
            context.startActivity(activity)
        }
    }
}
