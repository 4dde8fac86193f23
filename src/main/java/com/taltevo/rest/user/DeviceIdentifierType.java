package com.taltevo.rest.user;

public enum DeviceIdentifierType {
    DEVICE_LOGIN((byte) 1);

    private Byte code;

    DeviceIdentifierType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for null or any code other than 1, so callers must handle an unknown type.
     */
    public static DeviceIdentifierType fromCode(Byte code) {
        if (code != null) {
            for (DeviceIdentifierType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
