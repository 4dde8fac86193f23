package com.taltevo.officeauto.rest.general_approval;

public enum QueryGeneralFormByFlowNodeType {

    CURRENT_NODE((byte) 1);

    private Byte code;

    QueryGeneralFormByFlowNodeType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code and for any code other than 1, the only constant's code.
     */
    public static QueryGeneralFormByFlowNodeType fromCode(Byte code) {
        if (code != null) {
            for (QueryGeneralFormByFlowNodeType value : QueryGeneralFormByFlowNodeType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
