package com.taltevo.android.vendor.module.bridetia.main.key;

import com.taltevo.android.sdk.widget.picker.PickerView;

import java.util.Objects;

/**
 * Kind 0 picks the authorization rule, kind 1 the short message, and any other kind the number of
 * uses.
 */
public final class TempAuthorizePickerListener implements PickerView.OnPositiveClickListener {
    public final int kind;
    public final TempAuthorizeActivity activity;

    @Override
    public final void onClick(int i) {
        switch (kind) {
            case 0:
                TempAuthorizeActivity tempAuthorizeActivity = activity;
                String str = TempAuthorizeActivity.DOOR_ID;
                Objects.requireNonNull(tempAuthorizeActivity);
                // Position 0 sets rule type 0 and position 1 sets rule type 1, each posting its
                // own handler message; other positions change nothing.
                if (i == 0) {
                    tempAuthorizeActivity.authRuleType = 0;
                    tempAuthorizeActivity.handler.sendEmptyMessage(3);
                    return;
                } else if (1 == i) {
                    tempAuthorizeActivity.authRuleType = 1;
                    tempAuthorizeActivity.handler.sendEmptyMessage(4);
                    return;
                } else {
                    return;
                }
            case 1:
                TempAuthorizeActivity tempAuthorizeActivity2 = activity;
                tempAuthorizeActivity2.shortMessage = tempAuthorizeActivity2.messagePicker.getItem(i);
                String str2 = tempAuthorizeActivity2.shortMessage;
                if (str2 == null) {
                    // A null pick shows a single space.
                    str2 = " ";
                }
                tempAuthorizeActivity2.textViewDesc.setText((CharSequence)str2);
                return;
            default:
                TempAuthorizeActivity tempAuthorizeActivity3 = activity;
                // Picker positions start at 0, so position 0 means one use (position 4 means 5).
                tempAuthorizeActivity3.totalAuthAmount = i + 1;
                tempAuthorizeActivity3.timesText.setText((CharSequence)String.valueOf(tempAuthorizeActivity3.totalAuthAmount));
                return;
        }
    }

    public TempAuthorizePickerListener(TempAuthorizeActivity tempAuthorizeActivity, int i) {
        this.kind = i;
        this.activity = tempAuthorizeActivity;
    }
}
