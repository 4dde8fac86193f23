/*
 * Handles the two buttons of the add-to-blacklist confirmation dialog. Action 0 unchecks the
 * activity's blacklist switch without sending anything. Any other action submits the activity's
 * current notification and blacklist settings.
 */
package com.taltevo.android.message.conversation.ui;

import android.content.DialogInterface;

public final class BlacklistConfirmListener implements DialogInterface.OnClickListener {
    // 0: cancel the blacklist switch; any other value: submit the setting
    public final int clickAction;
    public final PrivateConversationDetailActivity activity;

    public BlacklistConfirmListener(PrivateConversationDetailActivity activity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Fields of the activity are read when the button is clicked, so the submit sends the
        // switch as it is then.
        switch (clickAction) {
            case 0:
                activity.binding.switchBlacklist.setChecked(false);
                break;

            default:
                activity.submitNotificationSetting();
                break;
        }
    }

}
