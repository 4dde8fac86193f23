/*
 * Hosts a two-page pager of evaluations, pending and done, for one resource type. actionActivity
 * passes the resourceTypeId and a starting page, 0 by default; the success screen passes 1 to open
 * the second page. onCreate gives the id to CommentCenterFragmentAdapter, selects the requested
 * page and lets TabLayoutMediator label each tab from tabTitles.
 */
package com.taltevo.android.vendor.module.rental.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.vendor.module.rental.adapter.CommentCenterFragmentAdapter
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityCommentCenterBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

/**
 * 未评论、已评论
 */
class CommentCenterActivity : BaseFragmentActivity() {

    companion object {
        /**
         * Read by pager position in the mediator, so the adapter must not report more pages than
         * these two titles.
         */
        private val tabTitles = arrayOf("待评价", "已评价")
        @JvmStatic
        @JvmOverloads
        fun actionActivity(context: Context, resourceTypeId: Long, position: Int = 0) {
            val intent = Intent(context, CommentCenterActivity::class.java)
            intent.putExtra("resourceTypeId", resourceTypeId)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    lateinit var binding: RentalActivityCommentCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RentalActivityCommentCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        // navigation bar
        navigationBar?.showDivider = false
        navigationBar?.setBackgroundColor(Color.WHITE)

        binding.pager.adapter = CommentCenterFragmentAdapter(this@CommentCenterActivity, intent.getLongExtra("resourceTypeId", 0L))
        // Selected before the mediator attaches; on attach the mediator keeps the tab selection in
        // step with the pager.
        binding.pager.currentItem = intent.getIntExtra("position", 0)
        // The true argument makes the mediator rebuild the tabs whenever the adapter's data
        // changes.
        TabLayoutMediator(binding.tabs, binding.pager, true
        ) { tab, position ->
            tab.text = CommentCenterActivity.tabTitles[position]
        }.attach()
    }
}
