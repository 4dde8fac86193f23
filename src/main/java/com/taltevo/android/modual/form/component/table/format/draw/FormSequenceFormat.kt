/*
 * Formats and draws row sequence numbers, leaving position zero and negative positions blank.
 */
package com.taltevo.android.modual.form.component.table.format.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.taltevo.android.sdk.widget.smartTable.core.TableConfig
import com.taltevo.android.sdk.widget.smartTable.data.format.sequence.ISequenceFormat
import com.taltevo.android.sdk.widget.smartTable.utils.DrawUtils

class FormSequenceFormat : ISequenceFormat {
    override fun format(position: Int): String {
        return if (position > 0) position.toString() else ""
    }

    override fun draw(canvas: Canvas, position: Int, rect: Rect, config: TableConfig) {
        val paint: Paint = config.paint
        // Zoom is capped at 1, so numbers shrink when zoomed out but never grow: zoom 0.5 halves
        // textSize, and zoom 2 leaves it unchanged.
        val zoom = if (config.zoom > 1.0f) 1.0f else config.zoom
        // Changes textSize on the shared config paint itself.
        paint.textSize = paint.textSize * zoom
        // x is the rect's horizontal centre, and y is the vertical centre computed by
        // DrawUtils.getTextCenterY.
        canvas.drawText(format(position), rect.centerX().toFloat(),
                DrawUtils.getTextCenterY(rect.centerY(), paint), paint)
    }
}
