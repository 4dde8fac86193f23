/*
 * Shows form fields in a SmartTable that sizes itself to its rows and to the screen width. It
 * draws fading shadow strips on edges that have more content. measureTableInfo measures against
 * the view's own measured width. onMeasure triggers notifyDataChanged whenever the table comes out
 * narrower than the view, which causes a re-measure at the new width. updateTableSize derives the
 * height from the row count and clamps the width to the screen's right edge. It requests a new
 * layout only when the size differs from the last recorded one. onDraw reuses one Rect and one
 * Paint for all three strips, changing only the bounds and the shader each time.
 */
package com.taltevo.android.modual.form.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.modual.form.component.table.FormTableConstants
import com.taltevo.android.sdk.widget.smartTable.core.SmartTable
import com.taltevo.android.sdk.widget.smartTable.data.TableInfo
import com.taltevo.android.utils.DensityUtils
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import kotlin.math.min

/**
 * 表单的表格组件实现 => 自适应大小，边缘阴影
 * */
class FormTable : SmartTable<GeneralFormFieldDTO> {

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Shared by all three shadow strips; reset with set before each drawRect, so nothing from one
     * strip leaks into the next.
     */
    private val shadowRect: Rect = Rect()

    private val shadowPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * Five dp converted once through the application context; only the left strip uses this width.
     */
    private val shadowWidth = DensityUtils.dp2px(ModuleApplication.getContext(), 5F)

    // 更改 measure Table 的测量区域
    override fun measureTableInfo(): TableInfo {
        // Passing measuredWidth makes column layout follow the view's current width, which
        // onMeasure keeps in step.
        return measurer.measure(tableData, config, measuredWidth)
    }

    // 更改组件的显示大小 => 自适应
    override fun updateTableSize() {
        // Skipped while an update is running, before the first measure gives a height, or before
        // the table has a measured rect.
        if (!isUpdating && measuredHeight != 0 && tableData != null && tableData.tableInfo.tableRect != null) {
            val lineSize = tableData?.lineSize ?: 0
            // 我们的底部页需要更加一行 Row 的高度
            var height =
                min(FormTableConstants.tableWidgetMaxHeight, (lineSize + 1) * FormTableConstants.tableRowHeight)
            var width = tableData.tableInfo.tableRect.width()
            val position = IntArray(2)
            getLocationInWindow(position) // table 在屏幕中的位置

            // 如果当前的 table 的右边超过屏幕宽度，则限制到屏幕右边
            context.resources.displayMetrics.widthPixels.let {
                // Space left between the table's left edge and the screen edge: on a 1080 px
                // screen with the table at x=100, that is 980, so a 1200 px table is shown 980
                // wide.
                val areaRight = it - position[0]
                if (width > areaRight) {
                    width = areaRight
                }
            }

            // 需要更改高度/宽度 才能 适应变化
            if (lastHeight != height || lastWidth != width) {
                lastHeight = height
                lastWidth = width
                // Posted so the layout request runs from the message queue after this call
                // returns, not inside it.
                post { requestLayout() }
            }
        }
    }

    // 绘制阴影，用于松开之后自适应，有边缘缺失增强的视觉效果
    // todo : 可以把这几个相同的方法提取出来，需要 dx dy，有时间再添加
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The left strip is drawn only when matrixHelper.toRectLeft() is false. Its gradient runs
        // left to right across shadowWidth.
        if (!matrixHelper.toRectLeft()) {
            // 左边阴影
            shadowRect.set(
                showRect.left,
                paddingTop,
                showRect.left + shadowWidth,
                showRect.bottom
            )
            // A new LinearGradient is needed on each draw because its coordinates follow showRect,
            // which moves; hence the DrawAllocation suppression.
            shadowPaint.shader = LinearGradient(
                shadowRect.left.toFloat(),
                shadowRect.top.toFloat(),
                shadowRect.right.toFloat(),
                shadowRect.top.toFloat(),
                Color.parseColor("#0F000000"), Color.parseColor("#00000000"), Shader.TileMode.CLAMP
            )
            canvas.drawRect(shadowRect, shadowPaint)
        }

        if (!matrixHelper.toRectRight()) {
            // 右边阴影
            shadowRect.set(
                showRect.right - (FormTableConstants.tableContentMinWidth / 2 + FormTableConstants.tableHorizontalPadding),
                paddingTop,
                showRect.right,
                showRect.bottom
            )
            shadowPaint.shader = LinearGradient(
                shadowRect.left.toFloat(),
                shadowRect.top.toFloat(),
                shadowRect.right.toFloat(),
                shadowRect.top.toFloat(),
                Color.parseColor("#00000000"), Color.parseColor("#b2ffffff"), Shader.TileMode.CLAMP
            )
            canvas.drawRect(shadowRect, shadowPaint)
        }

        // The bottom strip is exactly one row tall and spans from paddingLeft to showRect.right.
        if (!matrixHelper.toRectBottom()) {
            // 底部阴影
            shadowRect.set(
                paddingLeft,
                showRect.bottom - FormTableConstants.tableRowHeight,
                showRect.right,
                showRect.bottom
            )
            // Both x coordinates are the same, so this gradient runs top to bottom instead of
            // sideways.
            shadowPaint.shader = LinearGradient(
                shadowRect.left.toFloat(),
                shadowRect.top.toFloat(),
                shadowRect.left.toFloat(),
                shadowRect.bottom.toFloat(),
                Color.parseColor("#00000000"), Color.parseColor("#b2ffffff"), Shader.TileMode.CLAMP
            )
            canvas.drawRect(shadowRect, shadowPaint)
        }
    }

    // 如果 table 宽度小于组件测量宽度 => 更新
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A table narrower than the view triggers notifyDataChanged, which re-measures through
        // measureTableInfo against the new measuredWidth; a missing rect counts as width 0.
        if ((tableData?.tableInfo?.tableRect?.width() ?: 0) < measuredWidth) {
            notifyDataChanged()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
