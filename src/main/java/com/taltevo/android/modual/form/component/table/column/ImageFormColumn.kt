/*
 * Defines an image column. Cell content is handled by an ImageComponentContentFormat built from
 * the editable flag. Cells are drawn as text plus an icon by an anonymous FormTextIconDrawFormat,
 * and the remaining arguments pass unchanged to BaseFormColumn.
 */
package com.taltevo.android.modual.form.component.table.column

import com.taltevo.android.R
import com.taltevo.android.modual.form.component.table.format.content.ImageComponentContentFormat
import com.taltevo.android.modual.form.component.table.format.draw.FormTextIconDrawFormat
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

class ImageFormColumn(
        dataPoolKey: String?,
        tableName: String?,
        columnName: String,
        fieldName: String?,
        columnWidth: Int,
        editable: Boolean
) : BaseFormColumn(dataPoolKey, tableName, columnName, fieldName, columnWidth, editable,
        contentFormat = ImageComponentContentFormat(editable),
        drawFormat = object : FormTextIconDrawFormat() {
            /**
             * Returns the picture drawable for every cell whatever the data, text or row index, so
             * all image cells carry one shared icon.
             */
            override fun getResourceID(data: GeneralFormFieldDTO?, text: String?, index: Int): Int {
                val dto = data as GeneralFormFieldDTO?
                return R.drawable.form_picture_icon
            }
        }
)
