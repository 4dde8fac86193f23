/*
 * Maps two byte codes, 1 and 2, to constants that each also carry a fixed description string, and
 * fromCode turns a stored byte back into its constant.
 */
package com.taltevo.rest.device_management.op;

public enum DeviceAbnormalTypeEnum {
    ABNORMAL((byte) 1, "异常"),
    REPAIR((byte) 2, "维修");

    private Byte code;

    private String desc;

    DeviceAbnormalTypeEnum(Byte code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in order. Null, 0 or any code other than 1 or 2 yields null, while
     * fromCode((byte) 2) returns REPAIR.
     */
    public static DeviceAbnormalTypeEnum fromCode(Byte b) {
        if (b != null) {
            for (DeviceAbnormalTypeEnum date : DeviceAbnormalTypeEnum.values()) {
                if (b.equals(date.code)) {
                    return date;
                }
            }
        }

        return null;
    }

    public Byte getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
