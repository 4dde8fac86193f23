/*
 * Turns a radio field's stored JSON into the text shown in a table cell. In edit mode it also
 * seeds a missing value with the configured default option. Both methods parse fieldValue as
 * PostGeneralFormRadioValue and fieldExtra as GeneralFormRadioDTO, and the extra's optionsConfig
 * decides which part of the value is used.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.GeneralFormRadioDTO
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue

class RadioComponentContentFormat(editMode: Boolean) : BaseComponentContentFormat(editMode) {

    override fun format(value: GeneralFormFieldDTO?): String {
        val formExtra = GsonHelper.fromJson(value?.fieldExtra, GeneralFormRadioDTO::class.java)
        val formValue = GsonHelper.fromJson(value?.fieldValue, PostGeneralFormRadioValue::class.java)
        return when {
            formValue == null -> ""
            // When optionsConfig is "selectUser", the cell shows the chosen user's contactName
            // instead of the option text; a missing user or name yields an empty string.
            formExtra?.optionsConfig == "selectUser" -> {
                if (formValue.user?.contactName == null) {
                    ""
                } else {
                    formValue.user!!.contactName!!
                }
            }
            else -> {
                // Any other optionsConfig, including a null extra, shows the option text.
                if (formValue.text == null) {
                    ""
                } else {
                    formValue.text!!
                }
            }
        }
    }

    override fun getEmptyMsg(columnName: String): String {
        // Uses form_switch_empty_hint rather than form_edit_empty_hint, with the column name as
        // the format argument.
        return ModuleApplication.getContext().getString(R.string.form_switch_empty_hint, columnName)
    }

    override fun handleDefaultValue(value: GeneralFormFieldDTO?) {
        // Only runs in edit mode, and only when parsing fieldValue yields null, so an existing
        // selection is never overwritten.
        if (value != null && isEditMode()) {
            val formExtra = GsonHelper.fromJson(value.fieldExtra, GeneralFormRadioDTO::class.java)
            val fieldValue = GsonHelper.fromJson(value.fieldValue, PostGeneralFormRadioValue::class.java)
            if (fieldValue == null) {
                val postGeneralFormRadioValue = PostGeneralFormRadioValue()
                // The default option applies only when optionsConfig is "default"; otherwise, or
                // if defaultOption is null, value becomes "".
                postGeneralFormRadioValue.value = if (formExtra != null && formExtra.optionsConfig == "default") {
                    formExtra.defaultOption ?: ""
                } else {
                    ""
                }
                // Writes into the caller's DTO, so later readers of this field see the seeded
                // value.
                value.fieldValue = GsonHelper.toJson(postGeneralFormRadioValue)
            }
        }
    }

}
