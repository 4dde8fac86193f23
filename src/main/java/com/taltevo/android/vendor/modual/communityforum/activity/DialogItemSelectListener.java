/*
 * Acts on the item picked from a bottom sheet in VoteEditActivity, going by its id and the mode
 * fixed at construction. Mode 0 turns the item id into a vote status, stores it in the activity's
 * status field and shows the item title in the status row. Any other mode passes the id straight
 * to submit. In both modes an item whose id is 65536 does nothing.
 */
package com.taltevo.android.vendor.modual.communityforum.activity;

import com.taltevo.android.databinding.ActivityVoteEditBinding;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.customsp.rest.forum.enums.VoteStatusEnum;

import kotlin.jvm.internal.Intrinsics;

public final class DialogItemSelectListener implements BottomDialog.OnBottomDialogClickListener {

    private final int mode;

    private final VoteEditActivity activity;

    public DialogItemSelectListener(VoteEditActivity voteEditactivity, int mode) {
        this.mode = mode;
        this.activity = voteEditactivity;
    }

    @Override
    public final void onClick(BottomDialogItem bottomDialogItem) {
        switch (this.mode) {
            case 0: {
                VoteEditActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                int id = bottomDialogItem.id;
                // An id of 65536 leaves the status and the shown text as they were.
                if (id != 65536) {
                    if (id != 2) {
                        // Ids map as follows: 2 to NORMAL, 4 to SUSPEND, and any other id, such as
                        // 3, to END.
                        host.status = id != 4 ? VoteStatusEnum.END.getStatus() : VoteStatusEnum.SUSPEND.getStatus();
                    } else {
                        host.status = VoteStatusEnum.NORMAL.getStatus();
                    }
                    ActivityVoteEditBinding activityVoteEditBinding = host.binding;
                    // The binding is a late-initialised property, so reaching here before the
                    // activity sets it throws UninitializedPropertyAccessException.
                    if (activityVoteEditBinding != null) {
                        activityVoteEditBinding.llVoteStatus.tvContent.setText(bottomDialogItem.getTitle());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            default: {
                VoteEditActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                int id = bottomDialogItem.id;
                if (id != 65536) {
                    // The item id is itself the value given to submit, so the items of this sheet
                    // must carry submit codes as their ids.
                    host.submit(id);
                    return;
                }
                return;
            }
        }
    }
}
