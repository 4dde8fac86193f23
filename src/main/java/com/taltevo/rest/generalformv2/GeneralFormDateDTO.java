package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public class GeneralFormDateDTO {

    private String mode;

    public String getMode() {
        return mode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
