/*
 * Runnable for a SubFormView's table whose action depends on index: 0 reloads the table data from
 * the first column's data and redraws, and any other value scrolls the table to the cell marked as
 * the error. It reads the view's binding, arrayTableData and columns when it runs, so it needs the
 * sub form's table already built. If binding or arrayTableData is still null, it throws Kotlin's
 * UninitializedPropertyAccessException naming that property.
 */
package com.taltevo.android.modual.form.component;

import android.graphics.Rect;

import com.taltevo.android.databinding.FormComponentSubFormBinding;
import com.taltevo.android.modual.form.component.table.FormTableConstants;
import com.taltevo.android.sdk.widget.smartTable.core.TableConfig;
import com.taltevo.android.sdk.widget.smartTable.data.table.TableData;

import kotlin.jvm.internal.Intrinsics;

public final class SubFormTask implements Runnable {
    public final int index;
    public final SubFormView subFormView;

    @Override
    public final void run() {
        int taskIndex = this.index;
        if (taskIndex != 0) {
            // Scroll the table so that the cell holding the error becomes visible
            SubFormView subFormView = this.subFormView;
            // Fails with an exception right away if subFormView is null.
            Intrinsics.checkNotNullParameter(subFormView, "this$0");
            FormComponentSubFormBinding binding = subFormView.binding;
            if (binding != null) {
                TableConfig config = binding.formTable.getConfig();
                // Does nothing when the error row or column is negative or the column index is
                // past the column list.
                if (config.errorRow >= 0 && config.errorCol >= 0 && config.errorCol < subFormView.getColumns().size()) {
                    // The left edge is the sum of the widths of the columns before the error
                    // column, and the top is the row height times the error row. For example,
                    // widths 100 and 120 before errorCol 2 give x 220; with row height 40 and
                    // errorRow 3, y is 120, so the rect spans 220,120 to 220 plus that column's
                    // width, 160.
                    int x = 0;
                    for (int column = 0; column < config.errorCol; column++) {
                        x += subFormView.getColumns().get(column).getWidth();
                    }
                    int y = (FormTableConstants.INSTANCE.getTableRowHeight() * config.errorRow) + 0;
                    Rect rect = new Rect();
                    rect.set(x, y, subFormView.getColumns().get(config.errorCol).getWidth() + x, FormTableConstants.INSTANCE.getTableRowHeight() + y);
                    FormComponentSubFormBinding visibleBinding = subFormView.binding;
                    if (visibleBinding != null) {
                        // Scrolls to the cell's top-left only when the rect is not already
                        // visible, so a visible error cell keeps the current position.
                        if (!visibleBinding.formTable.getMatrixHelper().isVisibleRect(rect)) {
                            FormComponentSubFormBinding scrollBinding = subFormView.binding;
                            if (scrollBinding != null) {
                                scrollBinding.formTable.scroll(x, y);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            SubFormView subFormView = this.subFormView;
            Intrinsics.checkNotNullParameter(subFormView, "this$0");
            TableData tableData = subFormView.arrayTableData;
            if (tableData != null) {
                // The first column's data list is set on the table data before notifyDataChanged
                // redraws.
                tableData.setT(subFormView.getColumns().get(0).getDatas());
                FormComponentSubFormBinding binding = subFormView.binding;
                if (binding != null) {
                    binding.formTable.notifyDataChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("arrayTableData");
                throw null;
            }
        }
    }

    public SubFormTask(SubFormView subFormView, int index) {
        this.index = index;
        this.subFormView = subFormView;
    }
}
