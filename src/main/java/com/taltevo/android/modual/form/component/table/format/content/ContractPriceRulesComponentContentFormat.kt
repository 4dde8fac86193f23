/*
 * Content format for price rule cells. The text is the form_filled_in string whatever the DTO
 * holds, and the empty hint fills form_edit_empty_hint with the column name.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

class ContractPriceRulesComponentContentFormat(editMode: Boolean) :
    BaseComponentContentFormat(editMode) {

    override fun getEmptyMsg(columnName: String): String =
        ModuleApplication.getContext().getString(R.string.form_edit_empty_hint, columnName)

    override fun format(dto: GeneralFormFieldDTO?): String =
        ModuleApplication.getString(R.string.form_filled_in)

}
