/*
 * Abstract base for cell content formats: each subclass turns a GeneralFormFieldDTO into cell text
 * through IFormat and supplies an empty-column hint.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.sdk.widget.smartTable.data.format.IFormat
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

abstract class BaseComponentContentFormat(@JvmField val editMode: Boolean) :
    IFormat<GeneralFormFieldDTO?> {
    abstract fun getEmptyMsg(columnName: String): String
    /**
     * Does nothing by default; checkbox and date formats override it to seed fieldValue.
     */
    open fun handleDefaultValue(dto: GeneralFormFieldDTO?){}
    fun isEditMode(): Boolean {
        return editMode
    }
}
