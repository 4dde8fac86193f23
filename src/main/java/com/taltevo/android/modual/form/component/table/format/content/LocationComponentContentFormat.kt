/*
 * Renders a location field as table cell text and supplies its empty-cell hint from the column
 * name. The stored JSON value is parsed into a location value, and only its text is shown.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.PostGeneralFormLocationValue

class LocationComponentContentFormat(editMode: Boolean) : BaseComponentContentFormat(editMode) {
    override fun getEmptyMsg(columnName: String): String {
        return ModuleApplication.getContext().getString(R.string.form_switch_empty_hint, columnName)
    }

    override fun format(formFieldDTO: GeneralFormFieldDTO?): String {
        // The result is blank when the value can't be parsed or has no text.
        val value = GsonHelper.fromJson(formFieldDTO?.fieldValue, PostGeneralFormLocationValue::class.java)
        return value?.text ?: ""
    }
}
