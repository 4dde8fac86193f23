/*
 * Table column for single-line text fields. It reads the cell text from the field's JSON value and
 * the default from the field's extra JSON. transformData runs the column formula over the
 * formatted field, then writes the result both into the row's data provider and back into the
 * field DTO. The column pairs a SingleTextComponentContentFormat, given the same editMode, with a
 * FormTextDrawFormat.
 */
package com.taltevo.android.modual.form.component.table.column

import com.taltevo.android.modual.form.component.table.format.content.SingleTextComponentContentFormat
import com.taltevo.android.modual.form.component.table.format.draw.FormTextDrawFormat
import com.taltevo.android.modual.form.datahelper.FormDataHelper
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.GeneralFormSingleLineTextDTO
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue

class SingleTextFormColumn(
    tableName: String?,
    dataPoolKey: String?,
    columnName: String,
    fieldId: String?,
    columnWidth: Int,
    editMode: Boolean,
) : BaseFormProviderColumn(
    tableName,
    dataPoolKey,
    columnName,
    fieldId,
    columnWidth,
    editMode,
    SingleTextComponentContentFormat(
        editMode
    ),
    FormTextDrawFormat()
) {

    /**
     * Returns the text member of fieldValue read as PostGeneralFormTextValue, or null when that
     * parse gives nothing.
     */
    override fun getFormFieldValue(generalFormFieldDTO: GeneralFormFieldDTO): String? {
        return GsonHelper.fromJson(generalFormFieldDTO.fieldValue, PostGeneralFormTextValue::class.java)?.text
    }

    /**
     * The formula seed comes from the defaultValue in fieldExtra, which holds the single-line text
     * config, and not from fieldValue.
     */
    override fun initFormula(generalFormFieldDTO: GeneralFormFieldDTO): String? {
        return GsonHelper.fromJson(generalFormFieldDTO.fieldExtra, GeneralFormSingleLineTextDTO::class.java)?.defaultValue
    }

    override fun transformData(index: Int, generalFormFieldDTO: GeneralFormFieldDTO) {
        val transform = FormDataHelper.transform(dataPoolKey, formula, format(generalFormFieldDTO))
        // The bounds check skips the provider update when the index is out of range, such as -1,
        // but the DTO below is still rewritten.
        if (index >= 0 && index < dataProviders.size) {
            dataProviders[index].value = transform
        }
        // A null result clears fieldValue instead of storing a wrapper object with no text.
        if (transform == null) {
            generalFormFieldDTO.fieldValue = null
        } else {
            generalFormFieldDTO.fieldValue = GsonHelper.toJson(PostGeneralFormTextValue().apply {
                text = transform
            })
        }
    }

}
