/*
 * Reports a signature field with a fixed signed label instead of the signature itself, and uses
 * the common edit hint for empty cells.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.PostGeneralFormSignatureValue

class SignatureComponentContentFormat(editMode: Boolean) : BaseComponentContentFormat(editMode) {

    override fun format(value: GeneralFormFieldDTO?): String {
        val formValue = GsonHelper.fromJson(value?.fieldValue, PostGeneralFormSignatureValue::class.java)
        // Both url and uri must be non-empty; if either is null or empty, or parsing yields null,
        // the text is empty. For example, url set with uri "" gives "".
        return if (formValue?.url.isNullOrEmpty() || formValue?.uri.isNullOrEmpty()) {
            ""
        } else {
            ModuleApplication.getString(R.string.form_signed)
        }
    }

    override fun getEmptyMsg(columnName: String): String {
        return ModuleApplication.getContext().getString(R.string.form_edit_empty_hint, columnName)
    }
}
