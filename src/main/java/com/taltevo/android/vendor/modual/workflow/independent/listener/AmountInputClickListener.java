/*
 * Turns the amount typed into a ZlInputDialog into a change-amount request on the owning
 * reservation listener. The text is trimmed, a trailing dot gets a "0", and the value is
 * multiplied by 100 and rounded before being sent with the owner's activity and orderId. Nothing
 * is sent when the dialog content is empty.
 */
package com.taltevo.android.vendor.modual.workflow.independent.listener;

import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.utils.Utils;

public final class AmountInputClickListener implements ZlInputDialog.OnButtonClickListener {

    /**
     * 0 when created from a CHANGE_AMOUNT button, 1 when created from an unpaid NO_STEP case; both
     * values lead to the same parsing and request below.
     */
    public final int mode;

    /**
     * Supplies the activity and orderId for the request; onWorkflowButtonClick must have set them
     * before this dialog could be shown.
     */
    public final OnReservationWorkflowButtonListener owner;

    public AmountInputClickListener(OnReservationWorkflowButtonListener owner, int mode){
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(ZlInputDialog dialog, int which) {
        switch (this.mode) {
           case 0: {
                OnReservationWorkflowButtonListener listener = this.owner;
                if (!Utils.isNullString(dialog.getContent())) {
                    String amountStr = dialog.getContent().trim();
                    // 以小数点结尾时补 0，如 "1." 补成 "1.0"
                    if (amountStr.endsWith(".")) {
                        amountStr += "0";
                    }
                    // Multiplying by 100 leaves binary rounding error (0.29 * 100 is 28.999...),
                    // so the result is rounded to the nearest fen. Text that is not a number
                    // throws NumberFormatException.
                    double amount = Double.parseDouble(amountStr) * 100;
                    listener.requestChangeAmount(listener.activity, listener.orderId, Math.round(amount));
                }
                break;
            } default: {
                OnReservationWorkflowButtonListener listener = this.owner;
                if (!Utils.isNullString(dialog.getContent())) {
                    String amountStr = dialog.getContent().trim();
                    // 以小数点结尾时补 0，如 "1." 补成 "1.0"
                    if (amountStr.endsWith(".")) {
                        amountStr += "0";
                    }
                    // Worked example: "12.5" gives 1250.0, rounded to 1250; "3." becomes "3.0" and
                    // gives 300.
                    double amount = Double.parseDouble(amountStr) * 100;
                    // The response comes back to the owner's onRestComplete under
                    // REQUEST_ID_CHANGE_AMOUNT, which refreshes the case detail screen.
                    listener.requestChangeAmount(listener.activity, listener.orderId, Math.round(amount));
                }
            }
        }
    }
}
