/*
 * Displays a time field as its stored text and, in edit mode, fills a missing value with the
 * current time. format only reads the text, while handleDefaultValue writes serialized JSON back
 * into the field's value. handleDefaultValue must therefore run before format for the default to
 * show.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.GeneralFormTimeDTO
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue

import java.text.SimpleDateFormat
import java.util.Locale

class MomentComponentContentFormat(editMode: Boolean) : BaseComponentContentFormat(editMode) {

    override fun getEmptyMsg(columnName: String): String {
        return ModuleApplication.getContext().getString(R.string.form_switch_empty_hint, columnName)
    }

    override fun format(formFieldDTO: GeneralFormFieldDTO?): String {
        val value = GsonHelper.fromJson(formFieldDTO?.fieldValue, PostGeneralFormTextValue::class.java)
        return value?.text ?: ""
    }

    override fun handleDefaultValue(formFieldDTO: GeneralFormFieldDTO?) {
        formFieldDTO?.run {
            if (isEditMode()) {
                val dto = GsonHelper.fromJson(this.fieldExtra, GeneralFormTimeDTO::class.java)
                val value = GsonHelper.fromJson(this.fieldValue, PostGeneralFormTextValue::class.java)
                // An existing value, even one with empty text, is never overwritten. Only a value
                // that parses to null gets the default.
                if (value == null) {
                    // Only the literal default "current" in the extra JSON triggers filling. With
                    // any other default the value stays unset.
                    if ("current" == dto?.defaultValue) {
                        // format type 4 includes seconds
                        val mf = if(dto?.formatType?.toInt() == 4) SimpleDateFormat("HH:mm:ss", Locale.CHINA) else SimpleDateFormat("HH:mm", Locale.CHINA)
                        val timeStr = mf.format(DateUtils.getCurrentDate())
                        val fieldValue = PostGeneralFormTextValue()
                        fieldValue.text = timeStr
                        // The time is wrapped in a text value and serialized, for example 09:05 or
                        // 09:05:30, which is the shape format later parses.
                        this.fieldValue = GsonHelper.toJson(fieldValue)
                    }
                }
            }
        }
    }
}
