/*
 * Three selection states with byte codes 0, 1 and 2, converted back from bytes by fromCode.
 */
package com.taltevo.rest.device_management.op;

public enum DeviceFieldSelectedEnum {
    UNSELECTED((byte) 0),
    PART_SELECT((byte) 1),
    SELECTED((byte) 2);

    private Byte code;

    DeviceFieldSelectedEnum(Byte code) {
        this.code = code;
    }

    /**
     * For example, fromCode((byte) 1) returns PART_SELECT, while null or 5 returns null.
     */
    public static DeviceFieldSelectedEnum fromCode(Byte b) {
        if (b != null) {
            for (DeviceFieldSelectedEnum dfse : DeviceFieldSelectedEnum.values()) {
                if (b.equals(dfse.code)) {
                    return dfse;
                }
            }
        }

        return null;
    }

    public Byte getCode() {
        return code;
    }

}
