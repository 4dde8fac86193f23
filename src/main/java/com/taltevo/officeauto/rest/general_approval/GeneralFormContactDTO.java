package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

public class GeneralFormContactDTO {

    /**
     * Boxed Integer that may be null, so unboxing it without a check throws NullPointerException.
     */
    private Integer unAuthFlag;

    public Integer getUnAuthFlag() {
        return unAuthFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
