/*
 * Base table column holding one GeneralFormFieldDTO per row in the inherited datas list, with the
 * table name, data-pool key, column index and edit-mode flag. Subclasses override addData,
 * removeData and replaceData to keep their own per-row state aligned with datas. Validation runs
 * through the content format: it turns a row into display text, and empty text drives both the
 * required-field check and the emptiness test.
 */
package com.taltevo.android.modual.form.component.table.column

import com.taltevo.android.modual.form.component.table.format.content.BaseComponentContentFormat
import com.taltevo.android.sdk.widget.smartTable.data.column.Column
import com.taltevo.android.sdk.widget.smartTable.data.format.draw.IDrawFormat
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

open class BaseFormColumn(
    val tableName: String?,
    val dataPoolKey: String?,
    columnName: String,
    fieldName: String?,
    val col: Int,
    val isEditMode: Boolean,
    contentFormat: BaseComponentContentFormat,
    drawFormat: IDrawFormat<GeneralFormFieldDTO>
) : Column<GeneralFormFieldDTO>(columnName, fieldName, contentFormat, drawFormat) {

    open fun addData(generalFormFieldDTO: GeneralFormFieldDTO) {
        datas.add(generalFormFieldDTO)
    }

    open fun removeData(position: Int) {
        datas.removeAt(position)
    }

    open fun replaceData(index: Int, generalFormFieldDTO: GeneralFormFieldDTO) {
        datas[index] = generalFormFieldDTO
    }

    /**
     * Returns an Empty only when the row is in range, the column is in edit mode, the cell is not
     * read-only and is flagged required. For example, a null readonly with a required flag equal
     * to TRUE is checked. Any other case gives null.
     */
    fun checkEmptyValue(position: Int): BaseFormColumn.Empty? {
        var empty: BaseFormColumn.Empty? = null

        if (position >= 0 && position < datas.size
            && isEditMode
            && TrueOrFalseFlag.TRUE.code?.toInt() != datas[position].readonly?.toInt()
            && TrueOrFalseFlag.TRUE.code?.toInt() == datas[position].requiredFlag?.toInt()) {
            // 非编辑模式不需要校验
            if (position >= 0 && position < size) {
                val text = getFormat().format(datas[position])
                // DefaultFormColumn is never reported, even when its formatted text is empty.
                if (text.isNullOrEmpty() && this !is DefaultFormColumn) {
                    val row = position
                    val col = col
                    empty = Empty(row, col, getFormat().getEmptyMsg(columnName))
                }
            }
        }

        return empty
    }

    /**
     * Null-safe row count; 0 when datas is null.
     */
    val size: Int
        get() = datas?.size ?: 0

    /**
     * Out-of-range positions count as empty. This check ignores edit mode and the required and
     * read-only flags.
     */
    fun isEmptyValue(position: Int): Boolean {
        if (position >= 0 && position < datas.size) {
            val text = getFormat().format(datas[position])
            if (text.isNullOrEmpty()) {
                // For DefaultFormColumn, empty formatted text counts as empty only if the raw
                // fieldValue is also empty.
                return if (this is DefaultFormColumn) {
                    datas[position].fieldValue.isNullOrEmpty()
                } else {
                    true
                }
            }
            return false
        }
        return true
    }

    /**
     * Narrows the inherited format so callers can use format and getEmptyMsg directly.
     */
    override fun getFormat(): BaseComponentContentFormat {
        return super.getFormat() as BaseComponentContentFormat
    }

    open fun onDestroy() {

    }

    /**
     * Row and column of a required cell with no value, with the message the format builds from the
     * column name.
     */
    data class Empty(val row: Int, val col: Int, val msg: String)
}
