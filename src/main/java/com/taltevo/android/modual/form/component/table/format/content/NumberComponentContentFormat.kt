/*
 * Turns a number field's JSON value into display text: either a single number with optional
 * precision and unit, or a min–max range. In edit mode it also fills in a default. The extra JSON
 * picks the mode: an inputMode equal to the range code uses the texts list, and anything else uses
 * the single text. formatWithPrecision combines buildPrecisionPattern and formatDecimal, and any
 * parse failure falls back to the raw text.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.GeneralFormFieldModeType
import com.taltevo.rest.generalformv2.GeneralFormNumberDTO
import com.taltevo.rest.generalformv2.PostGeneralFormNumberValue

import java.math.BigDecimal
import java.text.DecimalFormat

class NumberComponentContentFormat(editMode: Boolean) : BaseComponentContentFormat(editMode) {

    override fun getEmptyMsg(columnName: String): String {
        return ModuleApplication.getContext().getString(R.string.form_edit_empty_hint, columnName)
    }

    override fun format(formFieldDTO: GeneralFormFieldDTO?): String {
        val extra: GeneralFormNumberDTO? = GsonHelper.fromJson(formFieldDTO?.fieldExtra, GeneralFormNumberDTO::class.java)
        val value = GsonHelper.fromJson(formFieldDTO?.fieldValue, PostGeneralFormNumberValue::class.java)

        var isRange: Boolean = false
        if (extra == null) {
            isRange = false
        } else {
            extra?.run {
                if (inputMode == GeneralFormFieldModeType.RANGE.code) {
                    isRange = true
                }
            }
        }

        if (isRange) {
            var minStr: String? = null
            var maxStr: String? = null

            // Only the first two entries are used. With one entry the max side stays blank, and a
            // null or empty list leaves both sides blank.
            value?.texts?.apply {
                if (size > 0) {
                    minStr = formatWithPrecision(this[0], extra)
                    maxStr = if (size > 1) formatWithPrecision(this[1], extra) else null
                }
            }

            return ModuleApplication.getContext().getString(R.string.form_number_range, minStr ?: "", maxStr
                    ?: "")
        } else {
            var text: String? = value?.text ?: ""
            // An empty text makes BigDecimal throw, so it stays empty through the catch in
            // formatWithPrecision.
            text = formatWithPrecision(text, extra)
            extra?.run {
                // A unit is added only when display is on, a unit exists and there is text. For
                // example, text 12 with unit kg and position null or 1 gives 12kg, and any other
                // position gives kg12.
                if (unitDisplay == TrueOrFalseFlag.TRUE.code && unit != null && text?.isEmpty() == false) {
                    val sb: StringBuilder = StringBuilder()
                    if (unitPosition != null && unitPosition?.toInt() != 1) {
                        // 前缀
                        sb.append(unit)
                        sb.append(text)
                    } else {
                        // 后缀
                        sb.append(text)
                        sb.append(unit)
                    }
                    return sb.toString()
                }
            }
            return text ?: ""
        }
    }

    /**
     * Returns the input unchanged if the pattern or the number fails to parse, so "abc" stays
     * "abc".
     */
    fun formatWithPrecision(text: String?, extra: GeneralFormNumberDTO?): String? {
        var formattedText = text
        try {
            formattedText = formatDecimal(text, buildPrecisionPattern(extra))
        } catch (e: Exception) {
        }
        return formattedText
    }

    /**
     * With no pattern the number is shown without trailing zeros or an exponent: 1.500 gives 1.5
     * and 1E+3 gives 1000. A null text is formatted as 0.
     */
    fun formatDecimal(text: String?, with: String?): String {
        if (Utils.isNullString(with)) {
            return BigDecimal(text ?: "0").stripTrailingZeros().toPlainString()
        }//不带科学计数法的
        // DecimalFormat rounds half-even by default, so with #0.00 the value 3.14159 gives 3.14
        // and 2.345 gives 2.34.
        val formatter = DecimalFormat(with)
        return formatter.format(BigDecimal(text ?: "0"))
    }

    /**
     * Builds a fixed-decimals pattern only when precisionStatus equals the TRUE flag and precision
     * is positive; for example, precision 2 gives #0.00. Otherwise it returns an empty pattern, so
     * formatDecimal strips trailing zeros instead.
     */
    fun buildPrecisionPattern(extra: GeneralFormNumberDTO?): String {
        val precisionStatus = extra?.precisionStatus?.toInt()
        val precision = if (TrueOrFalseFlag.TRUE.code?.toInt() == precisionStatus) extra?.precision else null

        var sb: StringBuilder? = null
        precision?.apply {
            if (this > 0) {
                sb = StringBuilder("#0")
                for (i in 0 until this) {
                    if (i == 0) sb!!.append(".")
                    sb!!.append("0")
                }
            }
        }
        return sb?.toString() ?: ""
    }

    override fun handleDefaultValue(formFieldDTO: GeneralFormFieldDTO?) {
        formFieldDTO?.run {
            if (isEditMode()) {
                val extra: GeneralFormNumberDTO? = GsonHelper.fromJson(formFieldDTO?.fieldExtra, GeneralFormNumberDTO::class.java)
                val value = GsonHelper.fromJson(formFieldDTO?.fieldValue, PostGeneralFormNumberValue::class.java)

                var isRange: Boolean = false
                if (extra == null) {
                    isRange = false
                } else {
                    extra?.run {
                        if (inputMode == GeneralFormFieldModeType.RANGE.code) {
                            isRange = true
                        }
                    }
                }

                // Range fields never get a default, and an existing single value is kept. The
                // default text comes from the extra JSON or is empty.
                if (!isRange && value == null) {
                    val fieldValue = PostGeneralFormNumberValue()
                    fieldValue.text = extra?.defaultValue ?: ""
                    formFieldDTO.fieldValue = GsonHelper.toJson(fieldValue)
                }
            }
        }
    }
}
