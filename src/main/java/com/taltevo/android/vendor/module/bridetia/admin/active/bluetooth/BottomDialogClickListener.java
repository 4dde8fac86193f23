/*
 * Handles a pick from a bottom sheet for one of two screens, chosen by the constructor through the
 * type tag. On the community fragment a pick updates the shown level and is broadcast over
 * EventBus. On the message screen a pick may open the activation flow.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseAlidTypeEvent;

import org.greenrobot.eventbus.EventBus;

public final class BottomDialogClickListener implements BottomDialog.OnBottomDialogClickListener {

    public final int type;
    public final Object target;

    public BottomDialogClickListener(RelativeCommunityFragment target) {
        this.type = 0;
        this.target = target;
    }

    public BottomDialogClickListener(BridetiaMsgActivity target) {
        this.type = 1;
        this.target = target;
    }

    @Override
    public final void onClick(BottomDialogItem item) {
        switch (type) {
            case 0: {
                RelativeCommunityFragment fragment = (RelativeCommunityFragment) target;
                // An item with id 65536 is ignored. Any other id is shown and posted after
                // narrowing to a byte, so an id of 300 arrives as 44.
                if (item.id != 65536) {
                    fragment.bind.tvPublicAcLevel.setText(item.title);
                    EventBus.getDefault().post(new ChooseAlidTypeEvent((byte) item.id));
                }
                break;
            }
            default: {
                BridetiaMsgActivity activity = (BridetiaMsgActivity) target;
                int id = item.id;
                // Only id 1 opens activation, passing the activity's current device and 1. Every
                // other id does nothing.
                if (id != 65536 && id == 1) {
                    BridetiaActiveActivity1.actionActivity(activity, activity.device, 1);
                }
                break;
            }
        }
    }
}
