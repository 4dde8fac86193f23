/*
 * Table column whose cells use the check-box content format, built with the edit-mode flag, and
 * are drawn as plain text.
 */
package com.taltevo.android.modual.form.component.table.column

import com.taltevo.android.modual.form.component.table.format.content.CheckBoxComponentContentFormat
import com.taltevo.android.modual.form.component.table.format.draw.FormTextDrawFormat

class CheckBoxFormColumn(
    tableName: String?,
    dataPoolKey: String?,
    columnName: String,
    fieldName: String?,
    col: Int,
    editMode: Boolean
) : BaseFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode,
    CheckBoxComponentContentFormat(editMode),
    FormTextDrawFormat())
