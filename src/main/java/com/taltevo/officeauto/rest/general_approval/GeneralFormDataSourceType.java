package com.taltevo.officeauto.rest.general_approval;

public enum GeneralFormDataSourceType {

    USER_ADDRESS((byte) 1),
    LEASE_PROJECT_NAME((byte) 2),
    LEASE_PROMOTION_BUILDING((byte) 3),
    LEASE_PROMOTION_APARTMENT((byte) 4),
    CUSTOM_DATA((byte) 5),
    SOURCE_ID((byte) 6);

    private Byte code;

    GeneralFormDataSourceType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static GeneralFormDataSourceType fromCode(Byte code) {
        if (code != null) {
            for (GeneralFormDataSourceType value : GeneralFormDataSourceType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
