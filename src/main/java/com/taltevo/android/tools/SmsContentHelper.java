package com.taltevo.android.tools;

/**
 * Watches for an incoming verification SMS.
 */
public class SmsContentHelper {

    /** Told when a verification SMS has arrived. */
    public interface OnSmsReceived {
        /**
         * The callback takes no arguments, so the message text is not passed on.
         */
        void onSmsReceived();
    }
}
