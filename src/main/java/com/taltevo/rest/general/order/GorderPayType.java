package com.taltevo.rest.general.order;

public enum GorderPayType {
    ENTERPRISE_PAY((byte) 1),
    PERSON_PAY((byte) 2);

    private Byte code;

    GorderPayType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Linear search over the codes. A null or unknown code returns null and never throws.
     */
    public static GorderPayType fromCode(Byte code) {
        if (code != null) {
            for (GorderPayType value : values()) {
                // Byte.equals compares values, so any boxed byte with a matching value is found.
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
