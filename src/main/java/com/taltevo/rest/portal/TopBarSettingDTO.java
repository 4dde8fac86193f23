package com.taltevo.rest.portal;

import com.taltevo.util.StringHelper;

/**
 * status and topBarSettingType are Byte codes. The type can be mapped with
 * TopBarSettingType.fromCode.
 */
public class TopBarSettingDTO {

    private Byte status;
    private Byte topBarSettingType;

    public Byte getStatus() {
        return status;
    }

    public Byte getTopBarSettingType() {
        return topBarSettingType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
