/*
 * Gives each table cell a background and text colour based only on its row. The row equal to
 * config.pressedRow gets a highlight pair of colours, and every other row gets a white background
 * with the default text colour. Setting pressedRow to -1, as the sub-form callback does, removes
 * the highlight.
 */
package com.taltevo.android.modual.form.component

import androidx.core.content.ContextCompat

import com.taltevo.android.R
import com.taltevo.android.sdk.widget.smartTable.core.TableConfig
import com.taltevo.android.sdk.widget.smartTable.data.CellInfo
import com.taltevo.android.sdk.widget.smartTable.data.format.bg.BaseCellBackgroundFormat

class SubFormViewInitTableViewClosure1x4(private val config: TableConfig, private val subFormView: SubFormView): BaseCellBackgroundFormat<CellInfo<*>>() {

    override fun getBackGroundColor(t: CellInfo<*>): Int {
        if (t.row == config.pressedRow) {
            return ContextCompat.getColor(subFormView.context, R.color.sdk_color_148)
        }
        return ContextCompat.getColor(subFormView.context, R.color.bg_white)
    }

    override fun getTextColor(t: CellInfo<*>): Int {
        if (t.row == config.pressedRow) {
            return ContextCompat.getColor(subFormView.context, R.color.sdk_color_134)
        }
        return ContextCompat.getColor(subFormView.context, R.color.sdk_color_008)
    }
}
