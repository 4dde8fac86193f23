/*
 * Reuses the image-style community binding for the "more" dialog, differing from its parent only
 * in reporting view type 5.
 */
package com.taltevo.android.vendor.modual.address.adapter.provider

import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback

/**
 * 小区更多对话框，图片样式的列表
 */
class CommunityMoreImageStyleItemProvider(activityCallback: ActivityCallback) : CommunityImageStyleItemProvider(activityCallback) {
    override val itemViewType: Int get() {
        return 5
    }
}
