/*
 * Two-constant enum, with DEFAULT at 0 and BRAND at 1, plus a byte-to-constant lookup.
 */
package com.taltevo.rest.device_management.op;

public enum DeviceCheckItemTypeEnum {
    DEFAULT((byte) 0),
    BRAND((byte) 1);

    private Byte code;

    DeviceCheckItemTypeEnum (Byte code) {
        this.code = code;
    }

    /**
     * Returns null for null or for any byte other than 0 and 1, so callers must check the result
     * before dereferencing it.
     */
    public static DeviceCheckItemTypeEnum fromCode(Byte b) {
        if (b != null) {
            for (DeviceCheckItemTypeEnum dcite : DeviceCheckItemTypeEnum.values()) {
                if (b.equals(dcite.code)) {
                    return dcite;
                }
            }
        }

        return null;
    }

    public Byte getCode() {
        return code;
    }
}
