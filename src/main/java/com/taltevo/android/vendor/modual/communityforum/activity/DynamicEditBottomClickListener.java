/*
 * Acts on the item picked from a bottom sheet in DynamicEditActivity, with the mode fixed at
 * construction. Mode 0 passes the item id to submit unless the id is 65536. Any other mode passes
 * the id to pickAttachment without that check, after first rejecting a null item.
 */
package com.taltevo.android.vendor.modual.communityforum.activity;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicEditBottomClickListener implements BottomDialog.OnBottomDialogClickListener {

    private final int mode;

    private final DynamicEditActivity activity;

    public DynamicEditBottomClickListener(DynamicEditActivity dynamicEditactivity, int mode) {
        this.mode = mode;
        this.activity = dynamicEditactivity;
    }

    @Override
    public final void onClick(BottomDialogItem bottomDialogItem) {
        switch (this.mode) {
            case 0: {
                DynamicEditActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                int id = bottomDialogItem.id;
                if (id != 65536) {
                    host.submit(id);
                    return;
                }
                return;
            }
            default: {
                DynamicEditActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // A null item throws NullPointerException here, before pickAttachment is reached.
                Intrinsics.checkNotNull(bottomDialogItem);
                host.pickAttachment(bottomDialogItem.id);
                return;
            }
        }
    }
}
