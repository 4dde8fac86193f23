package com.taltevo.officeauto.rest.notice;

import com.taltevo.util.StringHelper;

public class MyEnterpriseNoticeDTO extends EnterpriseNoticeDTO {

    /**
     * Stored as a raw Byte; no enum or range check constrains its values.
     */
    private Byte readFlag;

    public Byte getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Byte readFlag) {
        this.readFlag = readFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
