/*
 * Handles button clicks on the offline-payment dialogs of OfflinePayFragment, choosing what to do
 * from an action code fixed at construction. Code 0 asks the fragment to refresh and finish. Every
 * other code builds a PayOfflineCommand from the fragment's owner, namespace, task and selected
 * payment method, and sends it as a request whose response is delivered back to the fragment as
 * its REST callback.
 */
package com.taltevo.android.vendor.modual.propertyrepair;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.propertyrepair.rest.PayOfflineMethodRequest;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.pmtask.OfflinePaymentMethod;
import com.taltevo.customsp.rest.pmtask.PayOfflineCommand;

public final class OfflinePayDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: only 0 is matched, so every other value, negative ones
     * included, submits the payment.
     */
    public final int action;
    public final OfflinePayFragment fragment;

    // Action 0 finishes the page; any other action submits the offline payment.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                refreshAndFinish(this.fragment, dialog, which);
                return;
            default:
                payOffline(this.fragment, dialog, which);
                return;
        }
    }

    public OfflinePayDialogClickListener(OfflinePayFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    private static void refreshAndFinish(OfflinePayFragment fragment, DialogInterface dialog, int which) {
        fragment.postRefreshAndFinish();
        return;
    }

    private static void payOffline(OfflinePayFragment fragment, DialogInterface dialog, int which) {
        OfflinePayFragment offlinePayFragment = fragment;
        // Moves the confirm button to state 2 before the request is sent.
        offlinePayFragment.confirmButton.updateState(2);
        OfflinePaymentMethod itemOfflinePaymentMethod = offlinePayFragment.selectedMethod;
        // With no method selected, the command carries a null payment method instead of failing
        // here.
        Integer paymentMethodID = itemOfflinePaymentMethod==null?null:itemOfflinePaymentMethod.getId();

        PayOfflineCommand restCommand = new PayOfflineCommand();
        restCommand.setOwnerId(offlinePayFragment.ownerId);
        restCommand.setNamespaceId(offlinePayFragment.namespaceId);
        restCommand.setOwnerType(offlinePayFragment.ownerType);
        restCommand.setPaymentMethod(paymentMethodID);
        restCommand.setTaskId(offlinePayFragment.taskId);

        PayOfflineMethodRequest restRequest = new PayOfflineMethodRequest(offlinePayFragment.getContext(), restCommand);
        // The id comes back with the response so the fragment's callback can tell this request
        // from its others.
        restRequest.setId(RepairConstants.PAY_OFFLINE_METHOD);
        restRequest.setRestCallback(offlinePayFragment);
        offlinePayFragment.executeRequest(restRequest.call());
        return;
    }
}
