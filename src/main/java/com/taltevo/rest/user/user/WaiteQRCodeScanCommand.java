package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

public class WaiteQRCodeScanCommand {

    private Long qrCodeLogonId;

    public void setQrCodeLogonId(Long qrCodeLogonId) {
        this.qrCodeLogonId = qrCodeLogonId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
