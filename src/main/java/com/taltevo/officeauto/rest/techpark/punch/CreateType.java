package com.taltevo.officeauto.rest.techpark.punch;

public enum CreateType {

    AUTO_PUNCH((byte) 1);

    private Byte code;

    CreateType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Matches by value through equals. Null, or any code other than 1, gives null rather than
     * AUTO_PUNCH.
     */
    public static CreateType fromCode(Byte code) {
        if (code != null) {
            for (CreateType value : CreateType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
