package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

public class GeneralFormTextDTO {

    /**
     * Nullable boxed Integer; unboxing null throws NullPointerException.
     */
    private Integer limitWord;

    public Integer getLimitWord() {
        return limitWord;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
