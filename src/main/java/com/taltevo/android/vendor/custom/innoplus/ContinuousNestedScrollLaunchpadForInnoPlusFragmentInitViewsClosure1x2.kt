/*
 * Toolbar click handler. The avatar tap does nothing. The community tap logs a navigation
 * statistic and opens the address switching screen.
 */
package com.taltevo.android.vendor.custom.innoplus

import com.taltevo.android.statistics.StatisticsUtils
import com.taltevo.android.vendor.modual.address.ui.activity.SceneSwitchAddressActivity

/*
 * 工具栏点击监听器
 */
class ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitViewsClosure1x2(private val fragment: ContinuousNestedScrollLaunchpadForInnoPlusFragment) :
    RuiAnLaunchpadToolbarView.OnClickListener {

    override fun onAvatarClick() {
        // 個人頭像
    }

    override fun onCommunityClick() {
        // 地址認證
        StatisticsUtils.logNavigationClick("地址认证")

        // requireContext throws if the fragment is no longer attached when the click arrives.
        SceneSwitchAddressActivity.actionActivity(fragment.requireContext())
    }
}
