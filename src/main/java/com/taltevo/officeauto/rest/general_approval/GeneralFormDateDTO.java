package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

public class GeneralFormDateDTO {

    /**
     * Nullable. GeneralFormDateType.fromCode maps 0, 1 and 2 and returns null for anything else.
     */
    private Byte type;

    public Byte getType() {
        return type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
