/*
 * Charge settlement cells parse in two steps. fieldValue is read as
 * GeneralFormFieldCustomValueDTO, then its customObject is read as DurationParamDTO. The cell
 * shows form_filled_in when the second step gives an object, else an empty string.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.modual.workflow.model.GeneralFormFieldCustomValueDTO
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.propertymgr.rest.contract.DurationParamDTO
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

class ContractChargeSettledComponentContentFormat(editMode: Boolean) :
    BaseComponentContentFormat(editMode) {

    override fun getEmptyMsg(columnName: String): String =
        ModuleApplication.getContext().getString(R.string.form_edit_empty_hint, columnName)

    override fun format(dto: GeneralFormFieldDTO?): String {
        val value =
            GsonHelper.fromJson(dto?.fieldValue, GeneralFormFieldCustomValueDTO::class.java)
        // customObject is parsed again on its own; a null outer value passes null on here.
        val durationParamDTO =
            GsonHelper.fromJson(value?.customObject, DurationParamDTO::class.java)
        // Only whether the duration object exists is checked, not any of its fields.
        return if (durationParamDTO == null) {
            ""
        } else {
            ModuleApplication.getString(R.string.form_filled_in)
        }
    }
}
