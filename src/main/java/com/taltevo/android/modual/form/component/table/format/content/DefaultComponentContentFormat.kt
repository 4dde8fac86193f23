/*
 * Fallback content format that shows nothing: the cell text and the empty hint are both empty
 * strings, whatever the field holds.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

class DefaultComponentContentFormat(editMode: Boolean) :
    BaseComponentContentFormat(editMode) {
    override fun getEmptyMsg(columnName: String): String {
        return ""
    }

    override fun format(dto: GeneralFormFieldDTO?): String {
        return ""
    }
}
