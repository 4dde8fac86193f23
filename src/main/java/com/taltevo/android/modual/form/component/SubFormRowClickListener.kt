package com.taltevo.android.modual.form.component

import com.taltevo.android.modual.form.ui.SubFormFragment
import com.taltevo.android.sdk.widget.smartTable.data.column.Column
import com.taltevo.android.sdk.widget.smartTable.data.table.TableData
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

/**
 * Tapping a table cell marks its row as pressed and opens that row in the sub-form editor, whose
 * result comes back through SubFormViewInitArrayTableDataClosure3x1.
 */
class SubFormRowClickListener(private val subFormView: SubFormView) : TableData.OnItemClickListener<GeneralFormFieldDTO> {
    override fun onClick(column: Column<GeneralFormFieldDTO>?, value: String?, t: GeneralFormFieldDTO?, col: Int, row: Int) {
        if (row < 0 || row >= subFormView.rowComponents.size) {
            return
        }
        subFormView.binding.formTable.config.pressedRow = row
        subFormView.binding.formTable.notifyDataChanged()
        SubFormFragment.startDialog(
            subFormView.context,
            subFormView.fieldName,
            subFormView.formController?.config?.orgId,
            GsonHelper.toJson(subFormView.rowComponents[row]),
            subFormView.businessData,
            row,
            subFormView.rowComponents.size,
            subFormView.editMode,
            subFormView.readOnly,
            SubFormViewInitArrayTableDataClosure3x1(subFormView)
        )
    }
}
