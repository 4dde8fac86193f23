/*
 * Column for contract price rules whose cells use the price-rules content format, built with the
 * edit-mode flag. Each cell is drawn as text with an icon.
 */
package com.taltevo.android.modual.form.component.table.column

import com.taltevo.android.R
import com.taltevo.android.modual.form.component.table.format.content.ContractPriceRulesComponentContentFormat
import com.taltevo.android.modual.form.component.table.format.draw.FormTextIconDrawFormat
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

class ContractPriceRulesFormColumn(
    tableName: String?,
    dataPoolKey: String?,
    columnName: String,
    fieldName: String?,
    col: Int,
    editMode: Boolean
) : BaseFormColumn(tableName, dataPoolKey, columnName, fieldName, col, editMode,
    ContractPriceRulesComponentContentFormat(editMode),
    object : FormTextIconDrawFormat() {
        /**
         * No argument affects the result, so each row shows the identical preset icon.
         */
        override fun getResourceID(generalFormFieldDTO: GeneralFormFieldDTO?, value: String?, position: Int): Int {
            return R.drawable.form_preinstall_icon
        }
    })
