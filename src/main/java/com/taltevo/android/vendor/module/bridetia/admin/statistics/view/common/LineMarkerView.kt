package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.bridetia.rest.bridetia.TimeAxisType

/** Marker of a time line chart: the point's time, labelled like the x axis, and its count. */
class LineMarkerView(context: Context?, private val timeAxisType: Byte, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val entry = e ?: return
        val x = entry.x.toInt()
        // Per hour, x = 9 shows "9:00". Otherwise x = 15 shows "15日".
        val time = if (timeAxisType == TimeAxisType.PER_HOUR.code) "$x:00" else "${x}日"
        // The count is truncated, so y = 3.7 shows 3.
        findViewById<TextView>(R.id.text)?.text = "$time ${entry.y.toInt()}"
        // The text is set before super, which measures and lays out the marker to fit it.
        super.refreshContent(e, highlight)
    }
}
