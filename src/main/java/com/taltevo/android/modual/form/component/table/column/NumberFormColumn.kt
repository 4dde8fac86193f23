/*
 * Defines a numeric column whose cells are computed from a formula by the inherited calculator and
 * shown at the field's configured precision. transformData first fixes a DecimalFormat pattern
 * from the field's extra JSON. It then formats the calculated BigDecimal and stores the text in
 * both the row's data provider and the field's JSON value. Every data-change notice is also sent
 * to DataPoolHelper under the key tableName.columnName.
 */
package com.taltevo.android.modual.form.component.table.column

import com.taltevo.android.modual.form.component.table.format.content.NumberComponentContentFormat
import com.taltevo.android.modual.form.component.table.format.draw.FormTextDrawFormat
import com.taltevo.android.modual.form.datahelper.DataPoolHelper
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.GeneralFormFieldModeType
import com.taltevo.rest.generalformv2.GeneralFormNumberDTO
import com.taltevo.rest.generalformv2.PostGeneralFormNumberValue

import java.math.BigDecimal
import java.text.DecimalFormat

class NumberFormColumn(
        dataPoolKey: String?,
        tableName: String?,
        columnName: String,
        fieldName: String?,
        columnWidth: Int,
        editable: Boolean
) : BaseFormProviderColumn(dataPoolKey, tableName, columnName, fieldName, columnWidth, editable,
        contentFormat = NumberComponentContentFormat(editable),
        drawFormat = FormTextDrawFormat()
) {

    /**
     * Pattern shared by all rows of this column. It is set once by buildDecimalFormatPattern and
     * is empty when precision is switched off or is not positive.
     */
    lateinit var decimalFormatPattern: String

    /**
     * Returns at once if the pattern is already set, so the first field's extra decides it for the
     * whole column. Precision counts only when precisionStatus equals TRUE's code. Example:
     * precision 2 goes "#0", then "#0.0", then "#0.00"; precision 0 or null gives an empty
     * pattern.
     */
    fun buildDecimalFormatPattern(dto: GeneralFormFieldDTO) {
        if (::decimalFormatPattern.isInitialized) return
        val dto = GsonHelper.fromJson(dto.fieldExtra, GeneralFormNumberDTO::class.java)
        val precision = if (TrueOrFalseFlag.TRUE.code?.toInt() == dto?.precisionStatus?.toInt()) dto?.precision else null
        val sb = if (precision != null && precision > 0) {
            val sb = StringBuilder("#0")
            (0 until precision).forEach { i ->
                if (i == 0) {
                    sb.append(".")
                }
                sb.append("0")
            }
            sb
        } else {
            null
        }
        decimalFormatPattern = sb?.toString() ?: ""
    }

    /**
     * Runs the inherited calculation, then notifyDataChange, which also signals the data pool.
     */
    override fun calculate() {
        super.calculate()
        notifyDataChange()
    }

    override fun calculateLastIndex() {
        super.calculateLastIndex()
        notifyDataChange()
    }

    override fun getFormFieldValue(generalFormFieldDTO: GeneralFormFieldDTO): String? {
        val postGeneralFormNumberValue = GsonHelper.fromJson(generalFormFieldDTO.fieldValue, PostGeneralFormNumberValue::class.java)
        return postGeneralFormNumberValue?.text
    }

    override fun initFormula(generalFormFieldDTO: GeneralFormFieldDTO): String? {
        val dto = GsonHelper.fromJson(generalFormFieldDTO.fieldExtra, GeneralFormNumberDTO::class.java)
        // Range-mode fields get no formula; any other mode falls through to the extra's
        // defaultValue.
        val isRange = dto?.inputMode.let { it == GeneralFormFieldModeType.RANGE.code }
        return if (isRange) {
            null
        } else {
            // The extra is parsed a second time here; a null result gives no default.
            GsonHelper.fromJson(generalFormFieldDTO.fieldExtra, GeneralFormNumberDTO::class.java)?.defaultValue
        }
    }

    override fun notifyDataChange() {
        super.notifyDataChange()
        // The key takes the form tableName.columnName, for example "t1.amount"; a null tableName
        // is rendered as "null" in the template.
        DataPoolHelper.notifyChange(dataPoolKey, "${tableName}.${columnName}")
    }

    override fun transformData(rowIndex: Int, generalFormFieldDTO: GeneralFormFieldDTO) {
        try {
            buildDecimalFormatPattern(generalFormFieldDTO)
            // A null calculator and a null result both take the clearing branch below.
            val calculate = calculator?.calculate(formula, rowIndex)
            if (calculate != null) {
                val postGeneralFormNumberValue = PostGeneralFormNumberValue()
                val value = calculate.toPlainString()
                //remove trailing zeros
                postGeneralFormNumberValue.text = if (Utils.isNullString(decimalFormatPattern)) BigDecimal(value ?: "0").stripTrailingZeros().toPlainString() else DecimalFormat(decimalFormatPattern).format(BigDecimal(value ?: "0"))
                if (rowIndex >= 0 && rowIndex < dataProviders.size) {
                    dataProviders[rowIndex].value = postGeneralFormNumberValue.text
                }
                generalFormFieldDTO.fieldValue = GsonHelper.toJson(postGeneralFormNumberValue)
            } else {
                // Clears the stored value and the displayed value together so they stay
                // consistent.
                generalFormFieldDTO.fieldValue = null
                if (rowIndex >= 0 && rowIndex < dataProviders.size) {
                    dataProviders[rowIndex].value = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
