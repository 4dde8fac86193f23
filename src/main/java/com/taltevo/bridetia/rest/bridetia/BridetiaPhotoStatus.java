package com.taltevo.bridetia.rest.bridetia;

public enum BridetiaPhotoStatus {

;

    private Byte code;

    BridetiaPhotoStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static BridetiaPhotoStatus fromCode(Byte code) {
        if (code != null) {
            for (BridetiaPhotoStatus value : BridetiaPhotoStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
