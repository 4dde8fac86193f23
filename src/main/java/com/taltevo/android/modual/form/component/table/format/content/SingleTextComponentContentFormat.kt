/*
 * Shows a single-line text field's text in a table cell. In edit mode it fills a missing text with
 * the default value from the field's extra config.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.GeneralFormSingleLineTextDTO
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue

class SingleTextComponentContentFormat(editMode: Boolean) : BaseComponentContentFormat(editMode) {


    override fun format(value: GeneralFormFieldDTO?): String {
        val formValue = GsonHelper.fromJson(value?.fieldValue, PostGeneralFormTextValue::class.java)
        return if (formValue == null) {
            ""
        } else {
            // A parsed value with null text still shows as an empty string.
            if (formValue.text == null) "" else formValue.text!!
        }
    }

    override fun getEmptyMsg(columnName: String): String {
        return ModuleApplication.getContext().getString(R.string.form_edit_empty_hint, columnName)
    }


    override fun handleDefaultValue(value: GeneralFormFieldDTO?) {
        if (value != null && isEditMode()) {
            val newFormValue = GsonHelper.fromJson(value.fieldValue, PostGeneralFormTextValue::class.java)
            // Unlike the radio format, a value object whose text is null is also replaced, not
            // only a missing value.
            if (newFormValue?.text == null) {
                val postGeneralFormTextValue = PostGeneralFormTextValue()
                // Falls back to "" when the extra fails to parse or has no defaultValue.
                postGeneralFormTextValue.text = GsonHelper.fromJson(value.fieldExtra, GeneralFormSingleLineTextDTO::class.java)?.defaultValue
                        ?: ""
                // Serialized back into the passed DTO, so a later format call returns the default
                // text.
                value.fieldValue = GsonHelper.toJson(postGeneralFormTextValue)
            }
        }
    }
}
