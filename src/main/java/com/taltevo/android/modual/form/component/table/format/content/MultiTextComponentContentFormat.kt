/*
 * Shows a multi-line text field's stored text. In edit mode it fills an unset value from the
 * default set in the field's extra JSON and writes it back as serialized JSON, which format then
 * reads.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.GeneralFormMultiLineTextDTO
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue

class MultiTextComponentContentFormat(editMode: Boolean) : BaseComponentContentFormat(editMode) {

    override fun getEmptyMsg(columnName: String): String {
        return ModuleApplication.getContext().getString(R.string.form_edit_empty_hint, columnName)
    }

    override fun format(formFieldDTO: GeneralFormFieldDTO?): String {
        val value = GsonHelper.fromJson(formFieldDTO?.fieldValue, PostGeneralFormTextValue::class.java)
        return value?.text ?: ""
    }

    override fun handleDefaultValue(formFieldDTO: GeneralFormFieldDTO?) {
        formFieldDTO?.run {
            if (isEditMode()) {
                val value = GsonHelper.fromJson(this.fieldValue, PostGeneralFormTextValue::class.java)
                // This also replaces a parsed value whose text is null, so after this runs in edit
                // mode the stored text is never null.
                if (value?.text == null) {
                    val fieldValue = PostGeneralFormTextValue()
                    val postApprovalFormExtra = GsonHelper.fromJson(this.fieldExtra, GeneralFormMultiLineTextDTO::class.java)
                    // A missing extra or missing default gives an empty string rather than null.
                    fieldValue.text = postApprovalFormExtra?.defaultValue ?: ""
                    this.fieldValue = GsonHelper.toJson(fieldValue)
                }

            }
        }
    }
}
