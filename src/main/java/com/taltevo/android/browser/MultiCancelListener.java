/*
 * Lets one dialog cancel listener class serve five different screens. Each constructor stores its
 * target with a fixed code from 0 to 4. onCancel then casts the target back according to that code
 * and applies that screen's reaction to the cancel.
 */
package com.taltevo.android.browser;

import android.content.DialogInterface;
import android.webkit.ValueCallback;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.message.conversation.ui.PrivateConversationDetailActivity;
import com.taltevo.android.user.account.DataInitialFragment;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingDetailActivity;
import com.taltevo.android.vendor.saas.SaasDataInitialFragment;

/**
 * One cancel listener shared by several screens; {@code type} selects the target's handling.
 */
public final class MultiCancelListener implements DialogInterface.OnCancelListener {

    /**
     * Set only by the constructors, so it always matches the target's class; code 4 has no case of
     * its own and is handled by default.
     */
    public final int type;
    public final Object target;

    public MultiCancelListener(MyWebChromeClient target) {
        this.type = 0;
        this.target = target;
    }

    public MultiCancelListener(PrivateConversationDetailActivity target) {
        this.type = 1;
        this.target = target;
    }

    public MultiCancelListener(DataInitialFragment target) {
        this.type = 2;
        this.target = target;
    }

    public MultiCancelListener(OAMeetingDetailActivity target) {
        this.type = 3;
        this.target = target;
    }

    public MultiCancelListener(SaasDataInitialFragment target) {
        this.type = 4;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface e) {
        switch (type) {
            case 0: {
                MyWebChromeClient client = (MyWebChromeClient) this.target;
                // Handing null to the pending callback ends the page's file request as canceled,
                // and clearing the field afterwards keeps it from being answered twice.
                ValueCallback uploadMessage = client.uploadMessage;
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    client.uploadMessage = null;
                }
                break;
            }

            // Reverts the blacklist switch to off when the dialog is dismissed without a choice.
            case 1:
                ((PrivateConversationDetailActivity)target).binding.switchBlacklist.setChecked(false);
                break;

            case 2: {
                DataInitialFragment fragment = (DataInitialFragment) target;
                // Ends the session through the application context, then opens the logon screen
                // from the fragment's own context.
                LogonHelper.offLine(ModuleApplication.getContext());
                LogonActivity.actionActivity(fragment.getContext());
                break;
            }

            case 3:
                OAMeetingDetailActivity anchor = (OAMeetingDetailActivity)target;
                // Drops the pending attendance confirmation for this meeting.
                anchor.needAttendConfirm = false;
                break;

            // Code 4: logs off through the SaaS data fragment.
            default:
                ((SaasDataInitialFragment) target).logOff();
                break;
        }
    }
}
