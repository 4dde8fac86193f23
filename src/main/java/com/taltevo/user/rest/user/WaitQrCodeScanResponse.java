package com.taltevo.user.rest.user;

import com.taltevo.util.StringHelper;

public class WaitQrCodeScanResponse {

    /**
     * confirmLogonId is null until it is set or read from a JSON key of that name.
     */
    private String confirmLogonId;

    public String getConfirmLogonId() {
        return confirmLogonId;
    }

    public void setConfirmLogonId(String confirmLogonId) {
        this.confirmLogonId = confirmLogonId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
