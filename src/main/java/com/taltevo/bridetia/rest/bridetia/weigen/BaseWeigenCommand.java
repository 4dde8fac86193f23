package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.util.StringHelper;

/**
 * Shared by checkWeigen and configWeigen; doorNo and sn are boxed and may be null.
 */
public class BaseWeigenCommand {

    private Byte doorNo;
    private Integer sn;

    public Byte getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(Byte doorNo) {
        this.doorNo = doorNo;
    }

    public Integer getSn() {
        return sn;
    }

    public void setSn(Integer sn) {
        this.sn = sn;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
