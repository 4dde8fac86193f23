package com.taltevo.bridetia.rest.bridetia.anjufang;

/**
 * Codes run from 1 (LOW) to 3 (HIGH). This enum has no reverse lookup from a code.
 */
public enum AlarmLevel {

    LOW((byte) 1),
    MIDDLE((byte) 2),
    HIGH((byte) 3);

    private Byte code;

    AlarmLevel(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
