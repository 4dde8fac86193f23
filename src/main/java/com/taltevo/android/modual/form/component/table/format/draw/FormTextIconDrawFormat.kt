/*
 * Base for cells that show an icon beside text; subclasses choose the image through getResourceID.
 * Text measuring and drawing go to an internal FormTextDrawFormat. Width is the clamped text width
 * plus the icon width plus iconPadding. draw falls back to plain text when the value is empty or
 * no resource is found. Otherwise it draws the text right of the scaled icon, then the icon
 * through the base image format, reusing one scratch Rect for both.
 */
package com.taltevo.android.modual.form.component.table.format.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect

import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.modual.form.component.table.FormTableConstants
import com.taltevo.android.sdk.widget.smartTable.core.TableConfig
import com.taltevo.android.sdk.widget.smartTable.data.CellInfo
import com.taltevo.android.sdk.widget.smartTable.data.column.Column
import com.taltevo.android.sdk.widget.smartTable.data.format.draw.ImageResDrawFormat
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

abstract class FormTextIconDrawFormat : ImageResDrawFormat<GeneralFormFieldDTO>(FormTableConstants.iconSize, FormTableConstants.iconSize) {

    override fun getContext(): Context {

        // Resources are resolved with the application context.
        return ModuleApplication.getContext()
    }

    private val textFormat = FormTextDrawFormat()

    /**
     * Holds the text area and then the icon area in turn, so the text draw must finish before the
     * rect is reset for the icon.
     */
    private val cellRect = Rect()

    override fun measureHeight(column: Column<GeneralFormFieldDTO>, position: Int, config: TableConfig): Int {
        return textFormat.measureHeight(column, position, config)
    }

    override fun measureWidth(column: Column<GeneralFormFieldDTO>, position: Int, config: TableConfig): Int {
        val textWidth = clampTextWidth(column, position, config)
        val imageWidth = imageWidth
        // For example, icon width 40, iconPadding 10 and clamped text 150 give 200.
        return textWidth + imageWidth + FormTableConstants.iconPadding
    }

    override fun draw(canvas: Canvas, rect: Rect, cellInfo: CellInfo<GeneralFormFieldDTO>, config: TableConfig) {
        val resId = getResourceID(cellInfo.data, cellInfo.value, cellInfo.row)
        val value = cellInfo.value
        // An empty value or a null resource means text only, drawn across the full rect.
        if (value == null || value.isEmpty() || resId == null) {
            textFormat.draw(canvas, rect, cellInfo, config)
            return
        }

        val imageWidth = imageWidth
        // The icon is scaled by zoom when drawn, while measureWidth uses the unscaled imageWidth.
        val exactImageWidth = (config.zoom * imageWidth).toInt()

        // The text area starts after the scaled icon and padding; FormTextDrawFormat then narrows
        // it again by horizontalPadding.
        cellRect.set(rect.left + exactImageWidth + FormTableConstants.iconPadding, rect.top, rect.right, rect.bottom)
        textFormat.draw(canvas, cellRect, cellInfo, config)


        // The icon's right edge is the rect centre minus half the clamped text width plus
        // iconPadding: a rect 0..400 with text 200 and padding 10 gives 110.
        val left = (rect.right + rect.left) / 2 - clampTextWidth(cellInfo.column, cellInfo.row, config) / 2 + FormTableConstants.iconPadding
        cellRect.set(left - exactImageWidth, rect.top, left, rect.bottom)
        super.draw(canvas, cellRect, cellInfo, config)
    }

    /**
     * 钳制文字的有效宽度
     */
    private fun clampTextWidth(column: Column<GeneralFormFieldDTO>, position: Int, config: TableConfig): Int {
        val textWidth = textFormat.measureWidth(column, position, config)
        // Subtracting the icon and padding from the cell limits keeps text plus icon within the
        // content widths; for example, max 300, icon 40 and padding 10 let the text reach 250.
        val maxWidth: Int = FormTableConstants.tableContentMaxWidth - imageWidth - FormTableConstants.iconPadding
        var minWidth = FormTableConstants.tableContentMinWidth - imageWidth - FormTableConstants.iconPadding
        if (minWidth < textWidth) minWidth = textWidth
        return if (maxWidth > minWidth) minWidth else maxWidth
    }
}
