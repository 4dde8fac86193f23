/*
 * Defines a column whose content is handled by an OAClassExchangeComponentContentFormat built from
 * the editable flag. Cells are drawn as text plus an icon by an anonymous FormTextIconDrawFormat,
 * and the other arguments pass unchanged to BaseFormColumn.
 */
package com.taltevo.android.modual.form.component.table.column

import com.taltevo.android.R
import com.taltevo.android.modual.form.component.table.format.content.OAClassExchangeComponentContentFormat
import com.taltevo.android.modual.form.component.table.format.draw.FormTextIconDrawFormat
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

class OAClassExchangeFormColumn(
        dataPoolKey: String?,
        tableName: String?,
        columnName: String,
        fieldName: String?,
        columnWidth: Int,
        editable: Boolean
) : BaseFormColumn(dataPoolKey, tableName, columnName, fieldName, columnWidth, editable,
        contentFormat = OAClassExchangeComponentContentFormat(editable),
        drawFormat = object : FormTextIconDrawFormat() {
            /**
             * Returns form_preinstall_icon for every cell whatever the data, text or index,
             * matching the other OA columns.
             */
            override fun getResourceID(data: GeneralFormFieldDTO?, text: String?, index: Int): Int {
                val dto = data as GeneralFormFieldDTO?
                return R.drawable.form_preinstall_icon
            }
        }
)
