package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

public class GeneralFormDropBoxDTO {

    private mgmark.M_GeneralFormDropBoxDTO__selectValue selectValue;

    public mgmark.M_GeneralFormDropBoxDTO__selectValue getSelectValue() {
        return selectValue;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
