package com.taltevo.bridetia.rest.bridetia.face;

public enum PhotoUploadMethodType {

    ADMIN((byte) 1);

    private Byte code;

    PhotoUploadMethodType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 maps, to ADMIN. Null or any other code returns null.
     */
    public static PhotoUploadMethodType fromCode(Byte code) {
        if (code != null) {
            for (PhotoUploadMethodType value : PhotoUploadMethodType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
