/*
 * Maps site rule states to byte codes -1 to 3, with OPEN at 0 and MANUAL_CLOSE the only negative
 * code; fromCode returns null for any other byte.
 */
package com.taltevo.rest.rentalv2;

public enum  SiteRuleStatus {
    MANUAL_CLOSE((byte)-1),
    OPEN((byte)0),
    CLOSE((byte)1),
    EARLY((byte)2),
    LATE((byte)3);

    private byte code;
    SiteRuleStatus(byte code) { this.code = code; }

    public byte getCode() {
        return this.code;
    }

    public static SiteRuleStatus fromCode(byte code) {
        for(SiteRuleStatus m : SiteRuleStatus.values()) {
            if(m.getCode() == code) {
                return m;
            }
        }
        return null;
    }
}
