/*
 * Date field cells show either one formatted text or a "start ~ end" pair, depending on the mode
 * in fieldExtra. In edit mode, handleDefaultValue first fills an empty field with the current time
 * when the default is "current". It stores formatted text next to epoch millis so that format can
 * read the text back. Both methods read the range mode the same way, so a seeded value matches its
 * display.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormDateDTO
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.GeneralFormFieldModeType
import com.taltevo.rest.generalformv2.PostGeneralFormDateValue

import java.text.SimpleDateFormat
import java.util.Locale

class DateTimeComponentContentFormat(editMode: Boolean) : BaseComponentContentFormat(editMode) {

    override fun getEmptyMsg(columnName: String): String =
        ModuleApplication.getContext().getString(R.string.form_switch_empty_hint, columnName)

    override fun handleDefaultValue(dto: GeneralFormFieldDTO?) {
        // Seeds only a non-null DTO in edit mode whose fieldValue does not yet parse, so a saved
        // date is never replaced.
        if (dto != null
            && isEditMode()
            && GsonHelper.fromJson(dto.fieldValue, PostGeneralFormDateValue::class.java) == null
        ) {
            //只有第一次的时候，需要处理默认选项的值
            val date = GsonHelper.fromJson(dto.fieldExtra, GeneralFormDateDTO::class.java)
            val isRange = date?.mode == GeneralFormFieldModeType.RANGE.content
            val isCurrent = date?.defaultValue == "current"
            // formatType 1 adds hours and minutes; any other value, including null, gives the date
            // only.
            val formatter: SimpleDateFormat =
                if (date?.formatType?.toInt() == 1) {
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                } else {
                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                }
            // Any default other than "current" leaves fieldValue unset.
            if (isCurrent) {
                // One instant feeds both ends of a range, so the texts and values each hold the
                // same pair [t, t] and [ms, ms].
                val currentTimeMillis = System.currentTimeMillis()
                val current = formatter.format(currentTimeMillis)
                val value = PostGeneralFormDateValue().also {
                    if (isRange) {
                        it.texts = arrayOf(current, current)
                        it.values = arrayOf(currentTimeMillis, currentTimeMillis)
                    } else {
                        it.text = current
                        it.value = currentTimeMillis
                    }
                }
                dto.fieldValue = GsonHelper.toJson(value)
            }
        }
    }

    override fun format(dto: GeneralFormFieldDTO?): String? {
        var text = ""
        val date = GsonHelper.fromJson(dto?.fieldExtra, GeneralFormDateDTO::class.java)
        val value = GsonHelper.fromJson(dto?.fieldValue, PostGeneralFormDateValue::class.java)
        val isRange = date?.mode == GeneralFormFieldModeType.RANGE.content
        // Range text: a null or empty list gives " ~ ", one entry "A" gives "A ~ ", two entries
        // give "A ~ B", and a null entry counts as "".
        if (isRange) {
            var texts = value?.texts
            val builder: StringBuilder = StringBuilder()
            if (texts.isNullOrEmpty()) {
                builder.append(" ~ ")
            } else {
                builder.append(texts[0] ?: "")
                if (texts.size > 1) {
                    builder.append(" ~ ${texts[1] ?: ""}")
                } else {
                    builder.append(" ~ ")
                }
            }
            text = builder.toString()
        } else {
            // Single mode shows the stored text, or "" when there is none.
            text = value?.text ?: ""
        }
        return text
    }
}
