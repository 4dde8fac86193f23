package com.taltevo.android.vendor.module.bridetia.admin.statistics.model;

/**
 * Pairs each of three authorization categories with a fixed byte code, exposed through getCode.
 */
public enum StatisticsAuthType {
    COMMON((byte) 0),
    TEMP((byte) 1),
    UNAUTH((byte) 2);
    
    private final byte code;

    private StatisticsAuthType(byte code) {
        this.code = code;
    }

    public final byte getCode() {
        return this.code;
    }
}
