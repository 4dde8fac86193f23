package com.taltevo.bridetia.rest.bridetia;

public enum FaceSyncStatus {

;

    private Byte code;

    FaceSyncStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static FaceSyncStatus fromCode(Byte code) {
        if (code != null) {
            for (FaceSyncStatus value : FaceSyncStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
