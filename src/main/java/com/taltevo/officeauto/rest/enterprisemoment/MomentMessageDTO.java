package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

public class MomentMessageDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
