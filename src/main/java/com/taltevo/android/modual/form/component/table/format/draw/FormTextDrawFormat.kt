/*
 * Renders a form field cell's formatted text on a single line at a fixed row height. measureWidth
 * measures column.format(position) with the content style applied to the shared paint, then clamps
 * it between the table's content min and max widths. draw narrows the rect by horizontal padding
 * before delegating to the base TextDrawFormat. The drawText override renders through
 * DrawUtils.drawSingleText. FormTextIconDrawFormat reuses this class for its text part.
 */
package com.taltevo.android.modual.form.component.table.format.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.taltevo.android.modual.form.component.table.FormTableConstants
import com.taltevo.android.sdk.widget.smartTable.core.TableConfig
import com.taltevo.android.sdk.widget.smartTable.data.CellInfo
import com.taltevo.android.sdk.widget.smartTable.data.column.Column
import com.taltevo.android.sdk.widget.smartTable.data.format.draw.TextDrawFormat
import com.taltevo.android.sdk.widget.smartTable.utils.DrawUtils
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

class FormTextDrawFormat : TextDrawFormat<GeneralFormFieldDTO>() {
    override fun drawText(canvas: Canvas?, text: String?, rect: Rect?, p: Paint?) {
        DrawUtils.drawSingleText(canvas, p, rect, text, true)
    }

    override fun measureHeight(column: Column<GeneralFormFieldDTO>, position: Int, config: TableConfig): Int {
        // Height ignores the text, so every content row uses tableContentHeight.
        return FormTableConstants.tableContentHeight
    }

    override fun measureWidth(column: Column<GeneralFormFieldDTO>, position: Int, config: TableConfig): Int {
        // Measures the same string the column formats for this row.
        val measureText = column.format(position)
        val paint: Paint = config.paint
        config.contentStyle.fillPaint(paint)
        val maxWidth = FormTableConstants.tableContentMaxWidth
        var minWidth = FormTableConstants.tableContentMinWidth
        val textWidth = paint.measureText(measureText).toInt()
        if (minWidth < textWidth) minWidth = textWidth
        // Same clamp as column titles: min 100, max 300 and text 400 give 300.
        return if (maxWidth > minWidth) minWidth else maxWidth
    }

    override fun draw(canvas: Canvas?, rect: Rect, cellInfo: CellInfo<GeneralFormFieldDTO>?, config: TableConfig) {
        // The passed Rect is modified in place, so callers reusing it see the narrowed bounds.
        rect.left += config.horizontalPadding
        rect.right -= config.horizontalPadding
        super.draw(canvas, rect, cellInfo, config)
    }
}
