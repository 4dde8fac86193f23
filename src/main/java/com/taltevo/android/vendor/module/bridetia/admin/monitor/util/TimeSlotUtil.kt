/*
 * Builds a TimeSlotSectionList styled with this module's colour resources.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.taltevo.android.contacts.widget.module.TimeSlotSectionList
import com.taltevo.android.vendor.module.bridetia.R

object TimeSlotUtil {
    @JvmStatic
    fun createSectionListRank(context: Context?) = TimeSlotSectionList().apply {
        listBackgroundColor = ContextCompat.getColor(context!!, R.color.sdk_color_001)
        defaultItemColor = Color.TRANSPARENT
        defaultTextColor = ContextCompat.getColor(context, R.color.sdk_color_008)
        selectedItemColor = Color.parseColor("#efeff4")
        selectedTextColor = ContextCompat.getColor(context, R.color.sdk_color_008)
        selectedDotColor = ContextCompat.getColor(context, R.color.sdk_color_114)
    }
}
