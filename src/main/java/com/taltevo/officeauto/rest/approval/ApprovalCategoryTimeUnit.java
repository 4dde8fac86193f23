package com.taltevo.officeauto.rest.approval;

public enum ApprovalCategoryTimeUnit {

    HOUR((byte) 1);

    private Byte code;

    ApprovalCategoryTimeUnit(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only (byte) 1 maps, to HOUR. A null or any other code returns null, which callers must
     * handle.
     */
    public static ApprovalCategoryTimeUnit fromCode(Byte code) {
        if (code != null) {
            for (ApprovalCategoryTimeUnit value : ApprovalCategoryTimeUnit.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
