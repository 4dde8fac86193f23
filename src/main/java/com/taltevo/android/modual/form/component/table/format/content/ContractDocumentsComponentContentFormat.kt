/*
 * Contract document cells parse fieldValue as the same ContractAttachmentsDTO used for
 * attachments. They show form_filled_in when the file list is non-empty and an empty string
 * otherwise.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.propertymgr.rest.contract.contractFlow.ContractAttachmentsDTO
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

class ContractDocumentsComponentContentFormat(editMode: Boolean) :
    BaseComponentContentFormat(editMode) {

    override fun getEmptyMsg(columnName: String): String =
        ModuleApplication.getContext().getString(R.string.form_edit_empty_hint, columnName)

    override fun format(dto: GeneralFormFieldDTO?): String {
        val value = GsonHelper.fromJson(dto?.fieldValue, ContractAttachmentsDTO::class.java)
        // A null DTO, a null parse result, a null file list and an empty one all give "".
        return if (value?.files.isNullOrEmpty()) "" else ModuleApplication.getString(
            R.string.form_filled_in
        )
    }
}
