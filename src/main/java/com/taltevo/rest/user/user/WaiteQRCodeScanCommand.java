package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Holds only the id of the QR code logon being waited on.
 */
public class WaiteQRCodeScanCommand {

    private String qrCodeLogonId;

    public void setQrCodeLogonId(String qrCodeLogonId) {
        this.qrCodeLogonId = qrCodeLogonId;
    }

    public String getQrCodeLogonId() {
        return qrCodeLogonId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
