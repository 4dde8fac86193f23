package com.taltevo.bridetia.rest.bridetia;

public enum TimeAxisType {

    PER_DAY((byte) 1),
    PER_HOUR((byte) 2);

    private Byte code;

    TimeAxisType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or for any code other than 1 or 2. It never throws.
     */
    public static TimeAxisType fromCode(Byte code) {
        if (code != null) {
            for (TimeAxisType value : TimeAxisType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
