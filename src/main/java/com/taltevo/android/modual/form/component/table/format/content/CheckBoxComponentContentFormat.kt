/*
 * Checkbox field cells show the selected labels joined by a full-width comma. In edit mode,
 * handleDefaultValue first seeds the configured default options into a field that has no value
 * yet. format then reads the same PostGeneralFormCheckboxValue JSON back, and the optionsConfig in
 * fieldExtra chooses between user names and option text.
 */
package com.taltevo.android.modual.form.component.table.format.content

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormCheckboxDTO
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValue
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValueItem

class CheckBoxComponentContentFormat(editMode: Boolean) : BaseComponentContentFormat(editMode) {

    override fun getEmptyMsg(columnName: String): String =
        ModuleApplication.getContext().getString(R.string.form_switch_empty_hint, columnName)

    override fun handleDefaultValue(dto: GeneralFormFieldDTO?) {
        // Runs only for a non-null DTO in edit mode whose fieldValue does not yet parse to a
        // value, so an existing selection is never overwritten.
        if (dto != null
            && isEditMode()
            && GsonHelper.fromJson(dto.fieldValue, PostGeneralFormCheckboxValue::class.java) == null
        ) {
            //只有第一次的时候，需要处理默认选项的值
            val checkbox = GsonHelper.fromJson(dto.fieldExtra, GeneralFormCheckboxDTO::class.java)
            // Only the "default" config with a non-empty defaultOptions list writes anything; in
            // every other case fieldValue stays as it was.
            if (checkbox?.optionsConfig == "default") {
                if (!checkbox.defaultOptions.isNullOrEmpty()) {
                    val values: MutableList<PostGeneralFormCheckboxValueItem> = ArrayList()
                    for (option in checkbox.defaultOptions) {
                        // Each option string becomes both the text and the value of one item, so
                        // options ["A","B"] yield two items, A/A and B/B.
                        values.add(PostGeneralFormCheckboxValueItem().also {
                            it.text = option
                            it.value = option
                        })
                    }
                    val value = PostGeneralFormCheckboxValue().also {
                        it.selected = values
                    }
                    dto.fieldValue = GsonHelper.toJson(value)
                }
            }
        }
    }

    override fun format(dto: GeneralFormFieldDTO?): String {
        val sb = StringBuilder()
        val checkbox = GsonHelper.fromJson(dto?.fieldExtra, GeneralFormCheckboxDTO::class.java)
        val value = GsonHelper.fromJson(dto?.fieldValue, PostGeneralFormCheckboxValue::class.java)
        // A null DTO, a null parse result or an empty selection all give an empty string.
        if (!value?.selected.isNullOrEmpty()) {
            // For "selectUser" each entry shows the contact name of its user, not the entry text.
            if (checkbox?.optionsConfig == "selectUser") {
                for (value in value!!.selected) {
                    // The separator goes before every item except the first, so two items give
                    // "A，B".
                    if (sb.isNotEmpty()) {
                        sb.append("，")
                    }
                    sb.append(value.user?.contactName)
                }
            } else {
                for (value in value!!.selected) {
                    if (sb.isNotEmpty()) {
                        sb.append("，")
                    }
                    sb.append(value.text)
                }
            }
        }
        return sb.toString()
    }
}
