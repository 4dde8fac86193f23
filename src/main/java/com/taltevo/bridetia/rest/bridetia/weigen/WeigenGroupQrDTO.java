package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.util.StringHelper;

public class WeigenGroupQrDTO {

    private Boolean empty;
    private String groupName;
    private String qrCode;

    /**
     * Returns a boxed Boolean that may be null; unboxing it in a condition then throws
     * NullPointerException.
     */
    public Boolean isEmpty() {
        return empty;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
