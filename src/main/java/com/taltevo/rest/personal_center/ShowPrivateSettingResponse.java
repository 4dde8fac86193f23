package com.taltevo.rest.personal_center;

import com.taltevo.util.StringHelper;

/**
 * The private-setting flag is a boxed Byte and may be null.
 */
public class ShowPrivateSettingResponse {

    private Byte showPrivateSetting;

    public Byte getShowPrivateSetting() {
        return showPrivateSetting;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
