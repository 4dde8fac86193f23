/*
 * Chart marker that, when a pie slice is highlighted, writes the slice's label and data object
 * into the layout's text view before the base MarkerView refreshes.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common

import android.content.Context
import android.widget.TextView

import com.taltevo.android.vendor.module.bridetia.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight

class PieMarkerView(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // The cast throws ClassCastException for any entry that is not a PieEntry, so this marker
        // fits pie charts only.
        val pieEntry = e as PieEntry

        val tvContent = findViewById<TextView>(R.id.text)
        // The data object is printed with its toString, for example a label followed by 13%; a
        // null data shows as null.
        tvContent!!.text = "${pieEntry.label} ${pieEntry.data}"
        super.refreshContent(e, highlight)
    }
}
