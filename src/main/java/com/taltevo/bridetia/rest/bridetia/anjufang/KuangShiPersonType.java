package com.taltevo.bridetia.rest.bridetia.anjufang;

public enum KuangShiPersonType {

    CUSTOM((byte) 1);

    private Byte code;

    KuangShiPersonType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 maps, to CUSTOM. Null or any other code returns null.
     */
    public static KuangShiPersonType fromCode(Byte code) {
        if (code != null) {
            for (KuangShiPersonType value : KuangShiPersonType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
