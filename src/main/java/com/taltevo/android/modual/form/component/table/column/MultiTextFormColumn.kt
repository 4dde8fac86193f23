/*
 * Defines a multi-line text column whose cell values can come from a formula. initFormula takes
 * the formula from the default value in the field's extra JSON. transformData resolves that
 * formula against the data pool, puts the result in the row's data provider and writes it back
 * onto the field as serialized text.
 */
package com.taltevo.android.modual.form.component.table.column

import com.taltevo.android.modual.form.component.table.format.content.MultiTextComponentContentFormat
import com.taltevo.android.modual.form.component.table.format.draw.FormTextDrawFormat
import com.taltevo.android.modual.form.datahelper.FormDataHelper
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.GeneralFormMultiLineTextDTO
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue

class MultiTextFormColumn(
        dataPoolKey: String?,
        tableName: String?,
        columnName: String,
        fieldName: String?,
        columnWidth: Int,
        editable: Boolean
) : BaseFormProviderColumn(dataPoolKey, tableName, columnName, fieldName, columnWidth, editable,
        contentFormat = MultiTextComponentContentFormat(editable),
        drawFormat = FormTextDrawFormat()
) {

    /**
     * Parses fieldValue as a PostGeneralFormTextValue and returns its text; if parsing yields
     * null, so does this.
     */
    override fun getFormFieldValue(generalFormFieldDTO: GeneralFormFieldDTO): String? {
        val value = GsonHelper.fromJson(generalFormFieldDTO.fieldValue, PostGeneralFormTextValue::class.java)
        return value?.text
    }

    /**
     * The defaultValue from the field's multi-line text settings serves as the formula; an extra
     * that parses to null gives no formula.
     */
    override fun initFormula(generalFormFieldDTO: GeneralFormFieldDTO): String? {
        val dto = GsonHelper.fromJson(generalFormFieldDTO.fieldExtra, GeneralFormMultiLineTextDTO::class.java)
        return dto?.defaultValue
    }

    override fun transformData(rowIndex: Int, generalFormFieldDTO: GeneralFormFieldDTO) {
        //overwrite super method, support formula
        //transform @${def} to text
        val format = format(generalFormFieldDTO)
        // Resolves the formula against the data pool under dataPoolKey, using the field's
        // formatted value.
        val s = FormDataHelper.transform(dataPoolKey, formula, format)

        // An index outside the provider list, such as -1, skips the display update, but the field
        // value below is still written.
        if (rowIndex >= 0 && rowIndex < dataProviders.size) {
            dataProviders[rowIndex].value = s
        }
        // A null result clears the field. Otherwise the text is wrapped and serialized in the same
        // shape that getFormFieldValue reads back.
        if (s == null) {
            generalFormFieldDTO.fieldValue = null
        } else {
            val t = PostGeneralFormTextValue()
            t.text = s
            generalFormFieldDTO.fieldValue = GsonHelper.toJson(t)
        }
    }
}
