/*
 * Pixel sizes for the form table, each converted once from dp when the object is first used, so
 * the module context must be available by then. Row height is derived from padding and content
 * height: 12 + 12 + 17 gives about 41 dp. The widget's maximum height is eleven such rows, about
 * 451 dp, so taller tables stop growing past that.
 */
package com.taltevo.android.modual.form.component.table

import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.DensityUtils

object FormTableConstants {

    val minYSequenceWidth: Int = DensityUtils.dp2px(ModuleApplication.getContext(), 36f)
    val ySequenceHorizontalPadding: Int = DensityUtils.dp2px(ModuleApplication.getContext(), 8f)

    val tableHorizontalPadding: Int = DensityUtils.dp2px(ModuleApplication.getContext(), 16f)
    val tableVerticalPadding: Int = DensityUtils.dp2px(ModuleApplication.getContext(), 12f)
    val tableContentHeight: Int = DensityUtils.dp2px(ModuleApplication.getContext(), 17f)
    val tableContentMinWidth: Int = DensityUtils.dp2px(ModuleApplication.getContext(), 48f)
    val tableContentMaxWidth: Int = DensityUtils.dp2px(ModuleApplication.getContext(), 104f)
    val tableRowHeight: Int = tableVerticalPadding * 2 + tableContentHeight
    val tableWidgetMaxHeight: Int = tableRowHeight * 11

    val iconSize: Int = DensityUtils.dp2px(ModuleApplication.getContext(), 12f)
    val iconPadding: Int = DensityUtils.dp2px(ModuleApplication.getContext(), 6f)
}
