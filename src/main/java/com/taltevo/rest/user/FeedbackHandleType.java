/*
 * Pairs each feedback handling type with a byte code; fromStatus maps a code back to its constant.
 */
package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public enum FeedbackHandleType {
    NONE((byte)0), DELETE((byte)1);
    
    private byte code;
    
    private FeedbackHandleType(byte code) {
        this.code = code;
    }
    public byte getCode() {
        return this.code;
    }
    
    /**
     * Scans every constant in turn; an unmatched code such as 5 returns null rather than throwing.
     */
    public static FeedbackHandleType fromStatus(byte code) {
        for(FeedbackHandleType v : FeedbackHandleType.values()) {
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
