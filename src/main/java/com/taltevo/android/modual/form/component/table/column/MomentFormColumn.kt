/*
 * Defines a table column that pairs a MomentComponentContentFormat, built from the editable flag,
 * with a plain FormTextDrawFormat; the remaining arguments go straight through to BaseFormColumn.
 */
package com.taltevo.android.modual.form.component.table.column

import com.taltevo.android.modual.form.component.table.format.content.MomentComponentContentFormat
import com.taltevo.android.modual.form.component.table.format.draw.FormTextDrawFormat

class MomentFormColumn(
        dataPoolKey: String?,
        tableName: String?,
        columnName: String,
        fieldName: String?,
        columnWidth: Int,
        editable: Boolean
) : BaseFormColumn(dataPoolKey, tableName, columnName, fieldName, columnWidth, editable,
        contentFormat = MomentComponentContentFormat(editable),
        drawFormat = FormTextDrawFormat()
)
