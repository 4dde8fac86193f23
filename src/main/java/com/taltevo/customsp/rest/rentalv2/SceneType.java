package com.taltevo.customsp.rest.rentalv2;

public enum SceneType {

    PARK_TOURIST((byte) 1);

    private Byte code;

    SceneType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static SceneType fromCode(Byte code) {
        if (code != null) {
            for (SceneType value : SceneType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
