package com.taltevo.bridetia.rest.bridetia;

public enum BridetiaPhotoStatus {

    AUDITSUCCEESSED((byte) 1),
    AUDITFAILED((byte) 2),
    INVALID((byte) 3),
    AUDITING((byte) 4);

    private Byte code;

    BridetiaPhotoStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for null or for unlisted codes such as 0 or 5.
     */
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
