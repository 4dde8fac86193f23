/*
 * Sends a QrCodeLogonUserInfoCommand to /user/signalQrCodeLogonScanEvent.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.QrCodeLogonUserInfoCommand;

public class SignalQrCodeLogonScanEventRequest extends RestRequestBase {

    public Byte confirmLogonFlag;

    public SignalQrCodeLogonScanEventRequest(Context context,
                                             QrCodeLogonUserInfoCommand request) {
        super(context, request);
        setApi("/user/signalQrCodeLogonScanEvent");
        // Copies the flag at construction so result handlers can read it through
        // getConfirmLogonFlag; the request argument must not be null.
        confirmLogonFlag = request.getConfirmLogonFlag();

    }

    public Byte getConfirmLogonFlag() {
        return confirmLogonFlag;
    }
}
