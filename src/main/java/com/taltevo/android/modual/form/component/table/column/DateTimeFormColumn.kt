/*
 * Table column whose cells are formatted by the date-time content format, created with the
 * edit-mode flag, and drawn as plain text.
 */
package com.taltevo.android.modual.form.component.table.column

import com.taltevo.android.modual.form.component.table.format.content.DateTimeComponentContentFormat
import com.taltevo.android.modual.form.component.table.format.draw.FormTextDrawFormat

class DateTimeFormColumn(
    tableName: String?,
    dataPoolKey: String?,
    columnName: String,
    fieldName: String?,
    col: Int,
    editMode: Boolean
) : BaseFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode,
    DateTimeComponentContentFormat(editMode),
    FormTextDrawFormat())
