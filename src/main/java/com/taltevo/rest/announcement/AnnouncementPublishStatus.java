package com.taltevo.rest.announcement;

public enum AnnouncementPublishStatus {
    PUBLISHED((byte) 1),
    EXPIRED((byte) 2);

    private Byte code;

    AnnouncementPublishStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Null or unknown codes return null; for example, (byte) 3 gives null. Byte.equals compares
     * values, not references.
     */
    public static AnnouncementPublishStatus fromCode(Byte code) {
        if (code != null) {
            for (AnnouncementPublishStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
