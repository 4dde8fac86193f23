package com.taltevo.android.vendor.module.bridetia.main.iccard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthFragment

/**
 * The card's door authorizations in three pages (all, normal, abnormal), one list fragment each.
 */
class ICCardAuthFragmentAdapter(activity: FragmentActivity, private val id: Long) :
    FragmentStateAdapter(activity) {

    /**
     * Three pages. The position and the card id go to each page's fragment.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = ICCardAuthFragment.newInstance(position, id)
}
