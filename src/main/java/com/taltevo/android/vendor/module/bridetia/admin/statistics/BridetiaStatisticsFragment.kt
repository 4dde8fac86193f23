/*
 * Hosts the statistics screen as a fragment: three tabbed record pages in a ViewPager2, under a
 * toolbar installed as the host activity's action bar. Once the view is inflated, onViewCreated
 * pushes the toolbar and tabs down by the status bar height and pads the pager by the same amount.
 * It then binds a RecordFragmentAdapter and a TabLayoutMediator that labels each tab from titles
 * by position. The up arrow finishes the whole host activity rather than leaving the fragment.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.adapter.RecordFragmentAdapter
import com.taltevo.android.vendor.module.bridetia.base.ImmersionFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionOwner

class BridetiaStatisticsFragment : ImmersionFragment(), ImmersionOwner {

    /**
     * Lazy because requireContext throws until the fragment is attached; the first read happens in
     * the tab callback, after the view exists. Indexes 0 to 2 map to tab positions, so the adapter
     * must report no more than three pages.
     */
    private val titles by lazy {
        arrayOf(
            requireContext().getString(R.string.bridetia_open_record),
            requireContext().getString(R.string.bridetia_enter_record),
            requireContext().getString(R.string.bridetia_leave_record)
        )
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bridetia_admin_statistics_activity, container, false)
    }

    /**
     * Only the home item is consumed here; every other item falls through to the base class.
     */
    override fun onOptionsItemMildSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.finish()
                true
            }
            else -> super.onOptionsItemMildSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // Throws if the layout has no toolbar; the cast needs a parent whose layout params carry
        // margins.
        val lp = toolbar!!.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = DensityUtils.getStatusBarHeight(activity)

        val tabs = view.findViewById<TabLayout>(R.id.tabs)
        val tabLp = tabs!!.layoutParams as ViewGroup.MarginLayoutParams
        tabLp.topMargin = DensityUtils.getStatusBarHeight(activity)

        val pager = view.findViewById<ViewPager2>(R.id.pager)
        pager!!.setPadding(0, DensityUtils.getStatusBarHeight(activity), 0, 0)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // The cast above throws if the host is not an AppCompatActivity.
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setDisplayShowHomeEnabled(false)
        supportActionBar.setDisplayShowTitleEnabled(false)

        setTitle("")

        pager!!.adapter =
            RecordFragmentAdapter(
                requireActivity()
            )
        (pager!!.getChildAt(0) as RecyclerView).apply {
            // ViewPager2 holds its RecyclerView as child 0; turning off prefetch stops the layout
            // manager from building the next page ahead of time.
            layoutManager?.isItemPrefetchEnabled = false
        }
        TabLayoutMediator(tabs, pager, true) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
