/*
 * Dispatches a bottom-dialog item click to one of two screens, chosen by which constructor built
 * the handler. For a cancellation screen it marks the submit button busy and sends an
 * account-cancellation request, building either the SaaS command or the standard command (which
 * also carries the namespace id) according to the app config. For a bind-result screen it resends
 * the phone-replacement command the activity already holds. On both paths item id 65536 does
 * nothing; otherwise the activity becomes the REST callback and runs the call through its own
 * executeRequest.
 */
package com.taltevo.android.user.profile;

import com.taltevo.aggregation.rest.CancelAccountCommand;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.rest.user.CancelAccountRequest;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.user.account.rest.ReplaceBindPhoneRequest;
import com.taltevo.android.vendor.saas.rest.SaasCancelAccountRequest;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.region.RegionCodeDTO;

/**
 * Handles bottom dialog clicks: kind 0 cancels the account, kind 1 resends the phone rebind request.
 */
public final class BottomDialogClickHandler implements BottomDialog.OnBottomDialogClickListener {
    /**
     * 0 when built from a CancellationAccountActivity, 1 when built from a BindResultActivity;
     * onClick casts target by this value, so the two fields must stay paired.
     */
    private final int kind;
    private final Object target;

    public BottomDialogClickHandler(BindResultActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public BottomDialogClickHandler(CancellationAccountActivity target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void onClick(BottomDialogItem bottomDialogItem) {
        // Any kind other than 0 takes the default branch and casts target to BindResultActivity.
        switch (this.kind) {
            case 0: {
                CancellationAccountActivity activity = (CancellationAccountActivity) this.target;
                // item id 65536 does not trigger the request
                if (bottomDialogItem.id != 65536) {
                    activity.submitButton.updateState(2);
                    RestRequestBase request;
                    if (TaltevoApp.getBaseConfig().isSaas()) {
                        CancelAccountCommand command = new CancelAccountCommand();
                        command.setIdentifierToken(activity.identifierToken);
                        RegionCodeDTO region = activity.region;
                        // A missing region sends a null region code rather than failing.
                        command.setRegionCode(region != null ? region.getCode() : null);
                        // The verification code is read from the activity's field at click time,
                        // so whatever the user typed last is sent.
                        command.setVerificationCode(activity.vcodeEdit.getText().toString());
                        request = new SaasCancelAccountRequest(activity, command);
                    } else {
                        com.taltevo.rest.user.user.CancelAccountCommand command = new com.taltevo.rest.user.user.CancelAccountCommand();
                        command.setIdentifierToken(activity.identifierToken);
                        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                        RegionCodeDTO region = activity.region;
                        command.setRegionCode(region != null ? region.getCode() : null);
                        command.setVerificationCode(activity.vcodeEdit.getText().toString());
                        request = new CancelAccountRequest(activity, command);
                    }
                    // Tags the cancellation call with id 2, which the activity sees as
                    // request.getId() in its callbacks.
                    request.setId(2);
                    request.setRestCallback(activity);
                    activity.executeRequest(request.call());
                }
                return;
            }
            default: {
                BindResultActivity activity = (BindResultActivity) this.target;
                // Same skip rule as the cancellation branch: item id 65536 sends nothing.
                if (bottomDialogItem.id != 65536) {
                    // Reuses the command object stored on the activity, so the retry sends the
                    // same phone, region and code as the first attempt.
                    RestRequestBase request = new ReplaceBindPhoneRequest(activity, activity.replaceBindPhoneCommand);
                    request.setRestCallback(activity);
                    activity.executeRequest(request.call());
                }
                return;
            }
        }
    }
}
