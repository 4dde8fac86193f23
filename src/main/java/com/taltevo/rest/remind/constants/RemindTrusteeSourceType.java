/*
 * Names where a trustee request originates; only MEMBER_DETAIL is defined.
 */
package com.taltevo.rest.remind.constants;

public enum RemindTrusteeSourceType {
    MEMBER_DETAIL("MEMBER_DETAIL");

    private String code;
    RemindTrusteeSourceType(String code){
        this.code = code;
    }

    /**
     * Uses an exact, case-sensitive string match. Null or any other string, such as
     * "member_detail", returns null.
     */
    public static RemindTrusteeSourceType fromCode(String code){
        if(code == null){
            return null;
        }
        for(RemindTrusteeSourceType value : values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
