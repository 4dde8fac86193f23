package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

public class GeneralFormDropBoxDTO {

    private String selectValue;

    public String getSelectValue() {
        return selectValue;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
