/*
 * Supplies a ViewPager2 with two pages created once in init: a ResidentFragment at position 0 and
 * a VisitorFragment at position 1.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.taltevo.android.vendor.module.bridetia.admin.alarm.ResidentFragment
import com.taltevo.android.vendor.module.bridetia.admin.alarm.VisitorFragment

class AlarmFragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Pages keyed by their pager position; the capacity of 2 matches the two entries added in
     * init.
     */
    private val fragments: SparseArray<Fragment> = SparseArray<Fragment>(2)

    init {
        fragments.append(0, ResidentFragment.newInstance())
        fragments.append(1, VisitorFragment.newInstance())
    }

    /**
     * Hands back the prebuilt instance instead of a new one; only positions 0 and 1 have entries.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }

    /**
     * The count follows the array, so a page appended in init is shown without other changes.
     */
    override fun getItemCount(): Int {
        return fragments.size()
    }
}
