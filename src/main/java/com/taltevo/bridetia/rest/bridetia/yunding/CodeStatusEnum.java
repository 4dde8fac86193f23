package com.taltevo.bridetia.rest.bridetia.yunding;

public enum CodeStatusEnum {

    VALID((byte) 1),
    SYNCING((byte) 2);

    private Byte code;

    CodeStatusEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Codes are 1 and 2. Null or any other code, such as 0, returns null.
     */
    public static CodeStatusEnum fromCode(Byte code) {
        if (code != null) {
            for (CodeStatusEnum value : CodeStatusEnum.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
