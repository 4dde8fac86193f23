/*
 * Callback for a sub-form editor that writes a confirmed, copied or deleted row back into the
 * owning SubFormView's table. Each handler first clears the table config's error and pressed
 * markers. It then edits rowComponents and the matching table row at the same index, resets the
 * data pool, calls notifyDataChange on every column that is an IProvider, and redraws with
 * refreshTable(false). rowComponents and the table rows are always edited together so that their
 * indexes stay aligned.
 */
package com.taltevo.android.modual.form.component

import com.taltevo.android.modual.form.component.table.IProvider
import com.taltevo.android.modual.form.ui.SubFormFragment
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO

class SubFormViewInitArrayTableDataClosure3x1(private val subFormView: SubFormView) : SubFormFragment.Callback {
    override fun onConfirm(position: Int, components: List<GeneralFormFieldDTO>) {
        // -1 matches no row or column, so SubFormViewInitTableViewClosure1x1 stops painting the
        // red error cell and SubFormViewInitTableViewClosure1x4 stops highlighting the pressed
        // row.
        subFormView.binding.formTable.config.errorRow = -1
        subFormView.binding.formTable.config.errorCol = -1
        subFormView.binding.formTable.config.pressedRow = -1

        // The edited row replaces the old one at the same index in both the list and the table.
        subFormView.rowComponents[position] = components
        subFormView.replaceRowComponentItem(position, components)
        subFormView.resetDataPool()

        subFormView.columns.forEach {
            if (it is IProvider) {
                it.notifyDataChange()
            }
        }
        subFormView.refreshTable(false)
    }

    override fun onCopy(components: List<GeneralFormFieldDTO>) {
        subFormView.binding.formTable.config.errorRow = -1
        subFormView.binding.formTable.config.errorCol = -1
        subFormView.binding.formTable.config.pressedRow = -1

        // A copy is always appended as the last row; it is never inserted next to its source.
        subFormView.rowComponents.add(components)
        subFormView.addRow(components)
        subFormView.resetDataPool()

        // calculateLastIndex runs on every provider column before any of them is notified, because
        // the row count has just grown by one.
        subFormView.columns.forEach {
            if (it is IProvider) {
                it.calculateLastIndex()
            }
        }
        subFormView.columns.forEach {
            if (it is IProvider) {
                it.notifyDataChange()
            }
        }
        subFormView.refreshTable(false)
    }

    override fun onDelete(position: Int) {
        subFormView.binding.formTable.config.errorRow = -1
        subFormView.binding.formTable.config.errorCol = -1
        subFormView.binding.formTable.config.pressedRow = -1

        // An out-of-range position changes nothing except the markers already cleared; for
        // example, with 3 rows, position 3 or -1 is ignored.
        if (position >= 0 && position < subFormView.rowComponents.size) {
            subFormView.rowComponents.removeAt(position)
            subFormView.removeRowComponentItem(position)
            subFormView.resetDataPool()

            subFormView.columns.forEach {
                if (it is IProvider) {
                    it.notifyDataChange()
                }
            }
            subFormView.refreshTable(false)
        }
    }
}
