/*
 * Marks a service alliance contract field with a fixed filled-in label once its parsed value has
 * contract fields, and shows an empty string otherwise.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.yellowPage.formV2.ServiceAllianceContractFieldsDTO
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

class ServiceAllianceContractComponentContentFormat(editMode: Boolean) : BaseComponentContentFormat(editMode) {


    override fun format(value: GeneralFormFieldDTO?): String {
        val formValue = GsonHelper.fromJson(value?.fieldValue, ServiceAllianceContractFieldsDTO::class.java)
        return when {
            // Only nullness of serviceAllianceContractFields is checked, so its contents never
            // change the label.
            formValue?.serviceAllianceContractFields == null -> ""
            else -> {
               return ModuleApplication.getString(R.string.form_filled_in)
            }
        }
    }

    override fun getEmptyMsg(columnName: String): String {
        // The empty-cell hint is form_edit_empty_hint formatted with the column name.
        return ModuleApplication.getContext().getString(R.string.form_edit_empty_hint, columnName)
    }

}
