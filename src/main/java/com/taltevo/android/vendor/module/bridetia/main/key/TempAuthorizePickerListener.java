/*
 * Handles confirm clicks from three pickers on the temporary-authorization screen, chosen by kind.
 * Each click writes what the picked position means into the activity's fields and views.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import com.taltevo.android.sdk.widget.picker.PickerView;

import java.util.Objects;

public final class TempAuthorizePickerListener implements PickerView.OnPositiveClickListener {
    public final int kind;
    public final TempAuthorizeActivity activity;

    @Override
    public final void onClick(int i) {
        switch (kind) {
            case 0:
                String str = TempAuthorizeActivity.DOOR_ID;
                Objects.requireNonNull(activity);
                // Position 0 sets rule type 0 and posts handler message 3; position 1 sets rule
                // type 1 and posts message 4; any other position changes nothing.
                if (i == 0) {
                    activity.authRuleType = 0;
                    activity.handler.sendEmptyMessage(3);
                    return;
                } else if (1 == i) {
                    activity.authRuleType = 1;
                    activity.handler.sendEmptyMessage(4);
                    return;
                } else {
                    return;
                }
            case 1:
                activity.shortMessage = activity.messagePicker.getItem(i);
                String str2 = activity.shortMessage;
                if (str2 == null) {
                    // A null item is shown as a single space, while shortMessage itself stays
                    // null.
                    str2 = " ";
                }
                activity.textViewDesc.setText((CharSequence)str2);
                return;
            default:
                // Positions start at 0 and the amount starts at 1. For example, position 4 sets
                // both the amount and its label to 5.
                activity.totalAuthAmount = i + 1;
                activity.timesText.setText((CharSequence)String.valueOf(activity.totalAuthAmount));
                return;
        }
    }

    public TempAuthorizePickerListener(TempAuthorizeActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
