package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.util.StringHelper;

public class BaseWeigenCommand {

    private mgmark.M_BaseWeigenCommand__doorNo doorNo;
    private mgmark.M_BaseWeigenCommand__sn sn;

    public mgmark.M_BaseWeigenCommand__doorNo getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(mgmark.M_BaseWeigenCommand__doorNo doorNo) {
        this.doorNo = doorNo;
    }

    public mgmark.M_BaseWeigenCommand__sn getSn() {
        return sn;
    }

    public void setSn(mgmark.M_BaseWeigenCommand__sn sn) {
        this.sn = sn;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
