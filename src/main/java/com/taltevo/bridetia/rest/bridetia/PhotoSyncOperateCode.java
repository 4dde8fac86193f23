package com.taltevo.bridetia.rest.bridetia;

public enum PhotoSyncOperateCode {

    REPHOTO((byte) 1),
    SUCCESS((byte) 2);

    private Byte code;

    PhotoSyncOperateCode(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Scans values() linearly. It returns null for a null or unmatched code, so callers must
     * null-check the result.
     */
    public static PhotoSyncOperateCode fromCode(Byte code) {
        if (code != null) {
            for (PhotoSyncOperateCode value : PhotoSyncOperateCode.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
