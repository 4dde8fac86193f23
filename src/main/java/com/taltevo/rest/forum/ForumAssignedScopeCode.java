/*
 * Assignment scope for a forum, with each scope stored as a one-byte code.
 */
package com.taltevo.rest.forum;

public enum ForumAssignedScopeCode {
	
	ALL((byte)0), COMMUNITY((byte)1), CITY((byte)2);

    private byte code;

    private ForumAssignedScopeCode(byte code) {
        this.code = code;
    }

    /**
     * Compares each constant's code with code.byteValue(); fromCode((byte)2) returns CITY, while
     * fromCode((byte)3) or null returns null.
     */
    public static ForumAssignedScopeCode fromCode(Byte code) {
        if(code != null) {
            ForumAssignedScopeCode[] codeArray = ForumAssignedScopeCode.values();
            for(ForumAssignedScopeCode c : codeArray) {
                if(c.getCode() == code.byteValue()) {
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
