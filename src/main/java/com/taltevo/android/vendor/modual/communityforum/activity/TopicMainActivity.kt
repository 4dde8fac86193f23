/*
 * Hosts the forum's three topic lists in a tabbed ViewPager. onCreate inflates the binding, styles
 * the status and navigation bars, builds one TopicListFragment per title and wires the pager to
 * the custom tab layout, whose items come from wrap(). The fragment count, the tab items and the
 * offscreen limit are all derived from the titles list, so they stay in step with it.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.taltevo.android.R
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.ActivityTopicMainBinding
import com.taltevo.android.oa.base.adapter.BaseViewPagerAdapter
import com.taltevo.android.sdk.widget.zltablayout.TabItem
import com.taltevo.android.user.account.ActivityLauncher
import com.taltevo.android.vendor.modual.communityforum.fragment.TopicListFragment
import com.gyf.immersionbar.ImmersionBar

class TopicMainActivity : BaseFragmentActivity() {

    private lateinit var binding: ActivityTopicMainBinding
    /**
     * Resolved from the application context when the activity object is constructed, before
     * onCreate runs.
     */
    private val titles = arrayListOf(
        ModuleApplication.getContext().getString(R.string.newest),
        ModuleApplication.getContext().getString(R.string.hottest),
        ModuleApplication.getContext().getString(R.string.community_forum_my_follow)
    )
    private val fragments: MutableList<Fragment> = mutableListOf()

    companion object {

        @JvmStatic
        fun actionActivity(context: Context) {
            ActivityLauncher.launchActivity(context, "context", context, TopicMainActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopicMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        val navigationBar = getNavigationBar()
        navigationBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.sdk_color_001))

        // Passes index + 1, so the three fragments receive 1, 2 and 3 in title order.
        titles.forEachIndexed { index, _ ->
            fragments.add(TopicListFragment.newInstance(index + 1))
        }

        binding.viewpager.adapter = BaseViewPagerAdapter(supportFragmentManager, titles, fragments)
        // With three titles the limit is 2, so both pages beside the current one are kept and all
        // three fragments stay alive while switching tabs.
        binding.viewpager.offscreenPageLimit = titles.size - 1

        binding.tablayout.setupWithViewPager(binding.viewpager)
        binding.tablayout.setTabItems(wrap(titles))
    }

    /**
     * Builds one TabItem per title, with id and position both set to its index; for example, three
     * titles give items 0, 1 and 2, and an empty list gives an empty result.
     */
    fun wrap(mTitleList: List<String>): List<TabItem> {
        val list = arrayListOf<TabItem>()
        if (mTitleList.isNotEmpty()) {
            val count = mTitleList.size
            for (i in 0 until count) {
                val item = TabItem().apply {
                    id = i
                    position = i
                    name = mTitleList[i]
                }
                list.add(item)
            }
        }
        return list
    }
}
