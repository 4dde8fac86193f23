/*
 * Image field cells show how many images the value lists, as text, and the empty hint fills
 * form_add_empty_hint with the column name.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.PostGeneralFormImageValue

class ImageComponentContentFormat(editMode: Boolean) :
    BaseComponentContentFormat(editMode) {

    override fun getEmptyMsg(columnName: String): String =
        ModuleApplication.getContext().getString(R.string.form_add_empty_hint, columnName)

    override fun format(dto: GeneralFormFieldDTO?): String {
        val value = GsonHelper.fromJson(dto?.fieldValue, PostGeneralFormImageValue::class.java)
        // A null DTO, value or list counts as 0; two images give "2", and zero gives "" instead of
        // "0".
        val size = value?.files?.size ?: 0
        return if (size > 0) size.toString() else ""
    }
}
