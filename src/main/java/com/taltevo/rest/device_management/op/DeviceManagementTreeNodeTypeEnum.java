/*
 * Five node kinds with byte codes 0 through 4: three category levels, then brand and series.
 * fromCode maps a byte back to its kind.
 */
package com.taltevo.rest.device_management.op;

public enum DeviceManagementTreeNodeTypeEnum {
    FIRST_CATEGORY((byte) 0),
    SECOND_CATEGORY((byte) 1),
    THIRD_CATEGORY((byte) 2),
    BRAND((byte) 3),
    SERIES((byte) 4);

    private Byte code;

    DeviceManagementTreeNodeTypeEnum(Byte code) {
        this.code = code;
    }

    /**
     * For example, fromCode((byte) 3) returns BRAND, while null, negative values, or 5 and above
     * return null.
     */
    public static DeviceManagementTreeNodeTypeEnum fromCode(Byte b) {
        if (b != null) {
            for (DeviceManagementTreeNodeTypeEnum dmtnte : DeviceManagementTreeNodeTypeEnum.values()) {
                if (b.equals(dmtnte.code)) {
                    return dmtnte;
                }
            }
        }

        return null;
    }

    public Byte getCode() {
        return code;
    }
}
