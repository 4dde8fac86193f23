package com.taltevo.android.sdk.widget.dialog;

import android.content.Context;

import java.util.List;

/** A bottom choice dialog whose selected item (BottomDialogItem.setSelect) is marked. */
public class BottomUiDialog extends BottomDialog {

    /**
     * Adds nothing to BottomDialog; the items go straight to it.
     */
    public BottomUiDialog(Context context, List<BottomDialogItem> items) {
        super(context, items);
    }
}
