/*
 * Draws column header titles as one line of the column name, with a fixed height. Width is the
 * name's measured width clamped between the table's minimum and maximum content widths. draw
 * narrows the rect by the horizontal padding on each side before handing it to the base title
 * drawing.
 */
package com.taltevo.android.modual.form.component.table.format.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.taltevo.android.modual.form.component.table.FormTableConstants
import com.taltevo.android.sdk.widget.smartTable.core.TableConfig
import com.taltevo.android.sdk.widget.smartTable.data.column.Column
import com.taltevo.android.sdk.widget.smartTable.data.format.title.TitleDrawFormat
import com.taltevo.android.sdk.widget.smartTable.utils.DrawUtils

class FormColumnTitleTextDrawFormat : TitleDrawFormat() {
    override fun drawText(c: Canvas, column: Column<*>?, rect: Rect, paint: Paint?) {
        // Expects a non-null column; a null one throws.
        DrawUtils.drawSingleText(c, paint, rect, column!!.columnName, true)
    }

    override fun measureHeight(config: TableConfig?): Int {
        return FormTableConstants.tableContentHeight
    }

    override fun measureWidth(column: Column<*>, config: TableConfig): Int {
        val paint: Paint = config.paint
        // Applies the content style to the shared config paint first, so the name is measured with
        // the content text style.
        config.contentStyle.fillPaint(paint)
        val maxWidth = FormTableConstants.tableContentMaxWidth
        var minWidth = FormTableConstants.tableContentMinWidth
        val textWidth = paint.measureText(column.columnName).toInt()
        if (minWidth < textWidth) minWidth = textWidth
        // Clamps the text width to min..max; for example, with min 100 and max 300, text 250 gives
        // 250, text 50 gives 100 and text 400 gives 300.
        return if (maxWidth > minWidth) minWidth else maxWidth
    }

    override fun draw(canvas: Canvas?, column: Column<*>?, rect: Rect, config: TableConfig) {
        // Mutates the caller's Rect in place, so the narrowed bounds persist after this call.
        rect.left += config.horizontalPadding
        rect.right -= config.horizontalPadding
        super.draw(canvas, column, rect, config)
    }
}
