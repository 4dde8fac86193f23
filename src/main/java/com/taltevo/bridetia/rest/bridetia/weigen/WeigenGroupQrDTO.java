package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.util.StringHelper;

public class WeigenGroupQrDTO {

    private mgmark.M_WeigenGroupQrDTO__groupName groupName;
    private mgmark.M_WeigenGroupQrDTO__qrCode qrCode;

    public void setGroupName(mgmark.M_WeigenGroupQrDTO__groupName groupName) {
        this.groupName = groupName;
    }

    public void setQrCode(mgmark.M_WeigenGroupQrDTO__qrCode qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
