/*
 * Shows one card's authorization records in a three-tab pager, with each page built by
 * ICCardAuthFragmentAdapter for the card id from the launch intent. When the intent's sync status
 * is the failed code, or is absent, a sync button appears that asks this activity's
 * ICCardAuthViewModel to refresh the card, and the outcome reaches a ResultObserver through
 * syncResult. This view model is scoped to the activity, so it is a different instance from the
 * ones the page fragments create for themselves.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.bridetia.rest.card.CardSyncStatusEnum
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.StatusBarHelper
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.alarm.enforceSingleScrollDirection
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityIccardAsyncBinding
import com.taltevo.android.vendor.module.bridetia.main.iccard.adapter.ICCardAuthFragmentAdapter
import com.taltevo.android.vendor.module.bridetia.main.iccard.viewmodel.ICCardAuthViewModel
import app.bridetia.monitor.ListenerDispatcher
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

class ICCardAuthActivity : BaseFragmentActivity() {

    val viewModel by viewModels<ICCardAuthViewModel>()

    lateinit var binding: BridetiaActivityIccardAsyncBinding

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, id: Long, syncStatus: Byte) {
            val intent = Intent(context, ICCardAuthActivity::class.java).apply {
                putExtra("id", id)
                putExtra("syncStatus", syncStatus)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityIccardAsyncBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.setStatusBarStyle(
            ImmersionBar.with(this).supportActionBar(true),
            R.color.sdk_color_status_bar,
            true
        )

        // A missing extra gives 0, and the sync button reads the same extra again with the same
        // default.
        val id = intent.getLongExtra("id", 0)

        binding.pager.adapter = ICCardAuthFragmentAdapter(this, id)
        // ViewPager2's first child is its internal RecyclerView, so prefetch is turned off there
        // and scrolling is limited to one direction at a time.
        val child = binding.pager.getChildAt(0) as RecyclerView
        child.apply {
            layoutManager?.isItemPrefetchEnabled = false
        }
        child.enforceSingleScrollDirection()
        // -1 is ViewPager2's default limit, which leaves off-screen pages to the RecyclerView's
        // own caching.
        binding.pager.offscreenPageLimit = -1
        TabLayoutMediator(binding.tabLayout, binding.pager, true, ListenerDispatcher(this)).attach()

        // This defaults to the failed code, so an intent without the extra still shows the sync
        // button.
        val syncStatus = intent.getByteExtra("syncStatus", CardSyncStatusEnum.SYNC_FAILED.code)
        if (syncStatus == CardSyncStatusEnum.SYNC_FAILED.code) {
            binding.buttonContainer.visibility = View.VISIBLE
            // 同步卡片
            binding.btnSync.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View) {
                    binding.btnSync.updateState(2)
                    viewModel.refresh(intent.getLongExtra("id", 0))
                }
            })
        } else {
            binding.btnSync.visibility = View.GONE
        }

        viewModel.syncResult.observe(this, ResultObserver(this))

    }

    @JvmField
    val tabTitles = arrayOf("全部", "正常", "异常")

}
