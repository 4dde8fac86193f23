/*
 * Pairs each feedback target type, from NONE at 0 to NEWS at 4, with a byte code; fromStatus
 * reverses that mapping.
 */
package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public enum FeedbackTargetType {
    NONE((byte)0), POST((byte)1), ADDRESS((byte)2), FORUM((byte)3), NEWS((byte)4);
    
    private byte code;
    
    private FeedbackTargetType(byte code) {
        this.code = code;
    }
    public byte getCode() {
        return this.code;
    }
    
    /**
     * Scans the five constants in turn; a code outside 0 to 4 returns null, so a caller must check
     * the result before using it.
     */
    public static FeedbackTargetType fromStatus(byte code) {
        for(FeedbackTargetType v : FeedbackTargetType.values()) {
            if(v.getCode() == code) {
                return v;
            }
        }
        return null;
    }
    
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
