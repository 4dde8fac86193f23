package com.taltevo.android.pay.event;

/**
 * Event carrying the error message of a business account order payment.
 */
public class OnBusinessAccountOrderPayCallbackEvent {
    private String errorMessage;

    public OnBusinessAccountOrderPayCallbackEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
