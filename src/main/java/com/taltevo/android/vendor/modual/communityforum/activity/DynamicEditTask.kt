/*
 * Runnable whose index picks the work: 0 and 1 both focus the content editor and raise the soft
 * keyboard, and any other value sizes the content area against the topic bar.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.widget.LinearLayout
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.oa.base.utils.SoftInputUtils

class DynamicEditTask(private val activity: DynamicEditActivity, private val index: Int): Runnable {
    override fun run() {
        when (index) {
            0 -> {
                activity.binding.editContent.requestFocus()
                SoftInputUtils.showSoftInputFromWindow(activity, activity.binding.editContent)
            }
            1 -> {
                activity.binding.editContent.requestFocus()
                SoftInputUtils.showSoftInputFromWindow(activity, activity.binding.editContent)
            }
            else -> {
                val topicViewHeight = activity.binding.includeTopicChoose.llTopicRelevance.height
                // The bar reports height 0 until it has been laid out, so 55dp is used instead;
                // e.g. container 1200px, bar unmeasured at density 3 (165px) and top margin 30px
                // give a minimum of 1200 - 165 - 30 = 1005px, and nothing changes unless the bar
                // has LinearLayout params.
                val height = if (0 >= topicViewHeight) DensityUtils.dp2px(activity, 55f) else topicViewHeight
                // Keep the content at least as tall as the scroll container minus the topic bar
                if (activity.binding.includeTopicChoose.llTopicRelevance.layoutParams is LinearLayout.LayoutParams) {
                    val margin = (activity.binding.includeTopicChoose.llTopicRelevance.layoutParams as LinearLayout.LayoutParams).topMargin
                    activity.binding.llContent.minimumHeight = activity.binding.svContainer.height - height - margin
                }
            }
        }
    }

}
