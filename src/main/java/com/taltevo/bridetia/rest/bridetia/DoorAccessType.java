package com.taltevo.bridetia.rest.bridetia;

public enum DoorAccessType {

    /**
     * Codes run from 1 to 8 and must stay unique, because fromCode returns the first match.
     */
    WEIGEN((byte) 1, "微耕门禁"),
    WEIGEN_UNION((byte) 2, "微耕联动门禁"),
    ZLACLINK_WIFI((byte) 3, "蓝牙门禁(WiFi)"),
    ZLACLINK_NOWIFI((byte) 4, "蓝牙门禁(无WiFi)"),
    BRIDETIA_ZL_GROUP((byte) 5, "门禁组"),
    ZUOLIN_V3((byte) 6, "V3门禁"),
    ZLACLINK_UNION((byte) 7, "联动门禁"),
    MOREDIAN((byte) 8, "魔点门禁");

    private Byte code;
    private String displayName;

    DoorAccessType(Byte code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    /**
     * Returns the literal label fixed in the constant declaration; it is not looked up from
     * resources.
     */
    public String getDisplayName() {
        return displayName;
    }

    public Byte getCode() {
        return code;
    }

    public static DoorAccessType fromCode(Byte code) {
        if (code != null) {
            for (DoorAccessType value : DoorAccessType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
