/*
 * Dispatches a dialog button click to one of four targets. Each constructor fixes an action code
 * together with its target, and onClick switches on that code and casts the target back to its
 * type. Code 0 deletes a moment by sending a REST request built from the OperationBindView's
 * fields, with that view as the callback. Codes 1, 2 and the default branch each open the system
 * location settings and fall back to the general settings screen when no activity handles the
 * first intent. They differ in what they close afterwards: the clicked dialog, the punch-out
 * view's own dialog, or nothing.
 */
package com.taltevo.android.vendor.module.moment.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.oa.punch.view.LocatePunchStatusAreaView;
import com.taltevo.android.vendor.module.punch.view.PunchOutStatusAreaView;
import com.taltevo.android.oa.punch.view.PunchStatusAreaView;
import com.taltevo.android.vendor.module.punch.view.WifiPunchStatusAreaView;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.enterprisemoment.DeleteMomentCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.DeleteMomentRequest;

import java.util.Objects;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    // Selects which target type the click is handled for
    public final int action;
    /**
     * Each constructor sets this together with action, so its runtime type always matches the
     * branch onClick takes.
     */
    public final Object target;

    public DialogActionListener(OperationBindView operationBindView) {
        this.action = 0;
        this.target = operationBindView;
    }

    /**
     * No case 3 exists in onClick, so this code is handled by the default branch.
     */
    public DialogActionListener(WifiPunchStatusAreaView wifiPunchStatusAreaView) {
        this.action = 3;
        this.target = wifiPunchStatusAreaView;
    }

    public DialogActionListener(LocatePunchStatusAreaView locatePunchStatusAreaView) {
        this.action = 1;
        this.target = locatePunchStatusAreaView;
    }

    public DialogActionListener(PunchOutStatusAreaView punchOutStatusAreaView) {
        this.action = 2;
        this.target = punchOutStatusAreaView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                OperationBindView operationBindView = (OperationBindView) this.target;
                Objects.requireNonNull(operationBindView);
                // The dialog closes before the cacheKey check, so it also closes when the key is
                // empty and no request is sent.
                dialogInterface.dismiss();
                // TextUtils.isEmpty treats both null and "" as empty; in either case the delete is
                // skipped.
                if (!TextUtils.isEmpty(operationBindView.cacheKey)) {
                    operationBindView.showProgress(operationBindView.mActivity.getString(R.string.is_delete_loading));
                    DeleteMomentCommand deleteMomentCommand = new DeleteMomentCommand();
                    // The command's appId is taken from the view's sourceTime field.
                    deleteMomentCommand.setAppId(operationBindView.sourceTime);
                    deleteMomentCommand.setMomentId(operationBindView.momentId);
                    deleteMomentCommand.setOrganizationId(operationBindView.organizationId);
                    DeleteMomentRequest deleteMomentRequest = new DeleteMomentRequest(operationBindView.mActivity, deleteMomentCommand);
                    // The request is tagged with id 3, and its response is delivered to
                    // operationBindView as the RestCallback.
                    deleteMomentRequest.setId(3);
                    deleteMomentRequest.setRestCallback(operationBindView);
                    RestRequestManager.addRequest(deleteMomentRequest.call(), operationBindView);
                    return;
                }
                return;
            case 1:
                LocatePunchStatusAreaView locatePunchStatusAreaView = (LocatePunchStatusAreaView) this.target;
                Objects.requireNonNull(locatePunchStatusAreaView);
                // The first attempt opens the location source settings; if no activity handles
                // that action, the same intent is retried with the general settings action, and a
                // second failure is ignored.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                // The DialogInterface is cast to Dialog to get a Context for startActivity.
                try {
                    ((Dialog) dialogInterface).getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent.setAction("android.settings.SETTINGS");
                    try {
                        ((Dialog) dialogInterface).getContext().startActivity(intent);
                    } catch (Exception ignored) {
                    }
                }
                // The dialog is dismissed after the attempt, whether or not a settings screen
                // opened.
                dialogInterface.dismiss();
                return;
            case 2:
                PunchOutStatusAreaView punchOutStatusAreaView = (PunchOutStatusAreaView) this.target;
                Objects.requireNonNull(punchOutStatusAreaView);
                Intent intent2 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                try {
                    ((Dialog) dialogInterface).getContext().startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    intent2.setAction("android.settings.SETTINGS");
                    try {
                        ((Dialog) dialogInterface).getContext().startActivity(intent2);
                    } catch (Exception ignored) {
                    }
                }
                // This closes the view's own dialog field rather than the dialogInterface passed
                // in.
                punchOutStatusAreaView.dialog.dismiss();
                return;
            default:
                // Reached for action 3. The cast targets WifiPunchStatusAreaView, but the local
                // variable is typed as its supertype PunchStatusAreaView.
                PunchStatusAreaView wifiPunchStatusAreaView = (WifiPunchStatusAreaView) this.target;
                Objects.requireNonNull(wifiPunchStatusAreaView);
                Intent intent3 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                try {
                    ((Dialog) dialogInterface).getContext().startActivity(intent3);
                } catch (ActivityNotFoundException e) {
                    intent3.setAction("android.settings.SETTINGS");
                    try {
                        ((Dialog) dialogInterface).getContext().startActivity(intent3);
                    } catch (Exception e1) {
                        // Unlike the other branches, a second failure is printed here, and no
                        // dialog is dismissed afterwards.
                        e1.printStackTrace();
                    }
                }
                return;
        }
    }
}
