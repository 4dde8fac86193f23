/*
 * Grid format that draws the sub-form table's lines. Columns are separated by vertical lines inset
 * by tableVerticalPadding at the top and bottom, and each content cell gets a full-width rule
 * along its bottom edge. The single cell equal to config.errorRow and config.errorCol is filled
 * red instead. The row sequence column gets bottom rules only from position 2 onward.
 */
package com.taltevo.android.modual.form.component

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import androidx.core.content.ContextCompat

import com.taltevo.android.R
import com.taltevo.android.modual.form.component.table.FormTableConstants
import com.taltevo.android.sdk.widget.smartTable.core.TableConfig
import com.taltevo.android.sdk.widget.smartTable.data.CellInfo
import com.taltevo.android.sdk.widget.smartTable.data.column.Column
import com.taltevo.android.sdk.widget.smartTable.data.format.grid.SimpleGridFormat

class SubFormViewInitTableViewClosure1x1(private val config: TableConfig, private val subFormView: SubFormView) : SimpleGridFormat() {

    override fun drawColumnTitleGrid(canvas: Canvas, rect: Rect, column: Column<*>?, columnPosition: Int, paint: Paint) {
        // Column 0 gets no separator, so no line is drawn along the table's left edge.
        if (columnPosition > 0) {
            canvas.drawLine(rect.left.toFloat(), rect.top.toFloat() + FormTableConstants.tableVerticalPadding, rect.left.toFloat(), rect.bottom.toFloat() - FormTableConstants.tableVerticalPadding, paint)
        }
    }

    override fun drawContentGrid(canvas: Canvas, col: Int, row: Int, rect: Rect, cellInfo: CellInfo<*>?, paint: Paint) {
        // The error cell is filled solid and returns early, so its separator and bottom rule are
        // not drawn over the red. Both coordinates must match, so a -1 marker disables it.
        if (row == config.errorRow && col == config.errorCol) {
            paint.color = ContextCompat.getColor(subFormView.context, R.color.sdk_color_red)
            canvas.drawRect(rect, paint)
            return
        }

        if (col > 0) {
            canvas.drawLine(rect.left.toFloat(), rect.top.toFloat() + FormTableConstants.tableVerticalPadding, rect.left.toFloat(), rect.bottom.toFloat() - FormTableConstants.tableVerticalPadding, paint)
        }
        // The bottom rule spans the cell's full width without padding, unlike the inset vertical
        // separators.
        canvas.drawLine(rect.left.toFloat(), rect.bottom.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(), paint)
    }

    override fun drawYSequenceGrid(canvas: Canvas, rowPosition: Int, rect: Rect, paint: Paint) {
        // Positions 0 and 1 get no line; each position from 2 upward gets one along its bottom
        // edge.
        if (rowPosition > 1) {//跳过title背景
            canvas.drawLine(rect.left.toFloat(), rect.bottom.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(), paint)
        }
    }
}
