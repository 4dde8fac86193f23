package com.taltevo.rest.qrcode;

import com.taltevo.util.StringHelper;

public class GetQRCodeInfoCommand {

    /**
     * No getter, so in this class only toString reads qrid.
     */
    private String qrid;

    public void setQrid(String qrid) {
        this.qrid = qrid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
