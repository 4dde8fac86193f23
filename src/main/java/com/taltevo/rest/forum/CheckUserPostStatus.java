/*
 * Maps the one-byte status codes of a check-user-post result to named constants and back.
 */
package com.taltevo.rest.forum;

public enum CheckUserPostStatus {

    /**
     * 无提醒
     */
    NONE((byte)0),

    /**
     * 有新帖子
     */
    NEW_POST((byte)1);

    ;

    private byte code;
    private CheckUserPostStatus(byte code) {
        this.code = code;
    }

    /**
     * Scans values() linearly, unboxing the Byte for each comparison; fromCode((byte)1) returns
     * NEW_POST, while a null or unknown code returns null instead of throwing.
     */
    public static CheckUserPostStatus fromCode(Byte code) {
        if (code != null) {
            CheckUserPostStatus[] codeArray = values();
            for (CheckUserPostStatus c : codeArray) {
                if (c.code == code) {
                    return c;
                }
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }

}
