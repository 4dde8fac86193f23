/*
 * Background colours for the row sequence cells: row 1 gets one fixed grey, and every other row
 * gets a lighter one.
 */
package com.taltevo.android.modual.form.component

import android.graphics.Color

import com.taltevo.android.sdk.widget.smartTable.data.format.bg.BaseCellBackgroundFormat

class SubFormViewInitTableViewClosure1x6: BaseCellBackgroundFormat<Any>()  {
    override fun getBackGroundColor(row: Any?) : Int {
        // The untyped row is cast to Number, so a null or non-numeric value throws here instead of
        // falling back to a default colour.
        return getBackGroundColor((row as Number).toInt())
    }

    fun getBackGroundColor(row: Int): Int {
        if (row == 1) {
            return Color.parseColor("#DFE4E5")
        }
        return Color.parseColor("#F1F2F3")
    }
}
