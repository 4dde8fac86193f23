package com.taltevo.customsp.rest.announcement;

public enum AnnouncementContentType {

    IMAGE((byte) 1);

    private Byte code;

    AnnouncementContentType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static AnnouncementContentType fromCode(Byte code) {
        if (code != null) {
            for (AnnouncementContentType value : AnnouncementContentType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
