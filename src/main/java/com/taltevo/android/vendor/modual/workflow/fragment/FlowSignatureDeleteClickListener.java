/*
 * Handles a tap in the signature viewer fragment's bottom dialog. Only the item whose id is 0
 * acts: it calls the fragment's delete listener if one is set, then closes the dialog. Any other
 * item does nothing.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;

public final class FlowSignatureDeleteClickListener implements BottomDialog.OnBottomDialogClickListener {

    public final FlowSignatureViewerFragment owner;

    public FlowSignatureDeleteClickListener(FlowSignatureViewerFragment this_) {
        this.owner = this_;
    }

    @Override
    public final void onClick(BottomDialogItem bottomDialogItem) {
        FlowSignatureViewerFragment clickListener = this.owner;
        if (bottomDialogItem.id == 0) {
            FlowSignatureViewerFragment.OnDeleteListener onDeleteListener = clickListener.onDeleteListener;
            if (onDeleteListener != null) {
                onDeleteListener.onDelete();
            }

            clickListener.closeDialog();
        }

    }

}
