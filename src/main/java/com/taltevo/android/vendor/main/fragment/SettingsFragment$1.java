package com.taltevo.android.vendor.main.fragment;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.push.PushNotification;
import com.taltevo.android.rest.user.LogonOffRequest;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.tools.NotificationUtils;
import com.taltevo.android.user.account.LogonActivity;
import me.leolin.shortcutbadger.ShortcutBadger;
import com.taltevo.android.vendor.saas.rest.SaasLogoffRequest;

/**
 * Logout confirmation handler; only item id 0 acts.
 */
class SettingsFragment$1 implements BottomDialog.OnBottomDialogClickListener {
    public final SettingsFragment fragment;

    public SettingsFragment$1(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(BottomDialogItem item) {
        if (item.id == 0) {
            if (TaltevoApp.getBaseConfig().isSaas()) {
                SaasLogoffRequest saasLogoffRequest = new SaasLogoffRequest(this.fragment.getActivity());
                // The logoff request is sent without waiting for its result; the local session is
                // cleared right after.
                this.fragment.executeRequest(saasLogoffRequest.call());
            } else {
                LogonOffRequest logonOffRequest = new LogonOffRequest(this.fragment.getActivity());
                this.fragment.executeRequest(logonOffRequest.call());
            }
            NotificationUtils.cancelNotification(this.fragment.getActivity(), 1);
            PushNotification.getInstance(this.fragment.getContext()).cancelNotification();
            ShortcutBadger.removeCount(this.fragment.getContext());
            LogonHelper.offLine(this.fragment.getActivity());
            if (this.fragment.getActivity() != null && this.fragment.getActivity() instanceof BaseFragmentActivity) {
                BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity)this.fragment.getActivity();
                // Stops the activity's own disconnect on pause, since the client is disconnected
                // explicitly on the next line.
                baseFragmentActivity.setDisconnectMessageClientOnPause(false);
            }
            TaltevoApp.getClientController().disconnect(true);
            // The login screen is started before this activity finishes, so the task is never left
            // without a visible screen.
            LogonActivity.actionActivity(this.fragment.getActivity());
            this.fragment.getActivity().finish();
        }
    }
}
