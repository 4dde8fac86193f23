package com.taltevo.bridetia.rest.bridetia;

public enum BridetiaPhotoSyncErrorCode {
    SUCCESS((byte) 0);

    private Byte code;

    BridetiaPhotoSyncErrorCode(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static BridetiaPhotoSyncErrorCode fromCode(Byte code) {
        if (code != null) {
            // Only 0 maps to SUCCESS; null or any other code returns null.
            for (BridetiaPhotoSyncErrorCode value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
