/*
 * Enum of three constants with byte codes 0 to 2, with fromCode reversing the mapping.
 */
package com.taltevo.rest.device_management.op;

public enum DeviceCategoryTreeTypeEnum {
    DEPTH((byte) 0),
    DEVICE((byte) 1),
    BRAND((byte) 2);

    private Byte code;

    DeviceCategoryTreeTypeEnum(Byte code) {
        this.code = code;
    }

    /**
     * A null input returns null without a scan, and any unmatched code, such as 3, also returns
     * null.
     */
    public static DeviceCategoryTreeTypeEnum fromCode(Byte b) {
        if (b != null) {
            for (DeviceCategoryTreeTypeEnum dctte : DeviceCategoryTreeTypeEnum.values()) {
                if (b.equals(dctte.code)) {
                    return dctte;
                }
            }
        }

        return null;
    }

    public Byte getCode() {
        return code;
    }
}
