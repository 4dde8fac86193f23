/*
 * Maps a stored byte status code to INACTIVE (0) or ACTIVE (1).
 */
package com.taltevo.rest.journal;

/**
 * <p>0：未启用 -> JournalStatus.INACTIVE</p>
 * <p>1：已启用 -> JournalStatus.ACTIVE</p>
 */
public enum JournalStatus {
    INACTIVE((byte)0), ACTIVE((byte)1);

    private byte code;

    private JournalStatus(byte code) {
        this.code = code;
    }

    /**
     * Scans the constants in order: fromCode((byte)1) returns ACTIVE, while null or a code such as
     * 2 returns null.
     */
    public static JournalStatus fromCode(Byte code) {
        if (code != null) {
            for (JournalStatus status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
        }
        return null;
    }

    public byte getCode() {
        return this.code;
    }
}
