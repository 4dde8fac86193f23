/*
 * Marks a go-out field as filled once its JSON value parses, showing the form_filled_in string.
 * Otherwise the cell text is blank, and getEmptyMsg names the column in its hint.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentGoOutValue
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

class OAGoOutComponentContentFormat(editMode: Boolean) : BaseComponentContentFormat(editMode) {

    override fun getEmptyMsg(columnName: String): String{
        return ModuleApplication.getContext().getString(R.string.form_edit_empty_hint, columnName)
    }

    override fun format(formFieldDTO: GeneralFormFieldDTO?): String {
        // None of the go-out details are shown. Only the null check on the parse result matters.
        val value: ComponentGoOutValue? = GsonHelper.fromJson(formFieldDTO?.fieldValue, ComponentGoOutValue::class.java)
        return if(value == null) "" else ModuleApplication.getString(R.string.form_filled_in)
    }
}
