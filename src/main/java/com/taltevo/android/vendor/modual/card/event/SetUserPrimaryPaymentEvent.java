package com.taltevo.android.vendor.modual.card.event;

import com.taltevo.rest.promotion.paymentcode.CodePaymentDTO;

/**
 * Carries the payment chosen to be used first. SmartCardSettingV2Activity shows it.
 */
public class SetUserPrimaryPaymentEvent {
    private CodePaymentDTO payment;

    public SetUserPrimaryPaymentEvent(CodePaymentDTO payment) {
        this.payment = payment;
    }

    public CodePaymentDTO getPayment() {
        return payment;
    }
}
