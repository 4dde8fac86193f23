package com.taltevo.customsp.rest.relocation;

/**
 * One code only: fromCode returns STANDARD for 1 and null for every other value, including null.
 */
public enum RelocationUploadType {

    STANDARD((byte) 1);

    private Byte code;

    RelocationUploadType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static RelocationUploadType fromCode(Byte code) {
        if (code != null) {
            for (RelocationUploadType value : RelocationUploadType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
