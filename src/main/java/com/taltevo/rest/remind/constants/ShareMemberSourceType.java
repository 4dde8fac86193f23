/*
 * Names the origin of a share-member request; only MEMBER_DETAIL is defined.
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description ：分享成员的来源类型
 */
public enum ShareMemberSourceType {
    MEMBER_DETAIL("MEMBER_DETAIL");

    private String code;
    ShareMemberSourceType(String code){
        this.code = code;
    }

    /**
     * Uses case-sensitive equals on the stored code. Null returns early, and an unmatched string
     * like "member_detail" returns null.
     */
    public static ShareMemberSourceType fromCode(String code){
        if(code == null){
            return null;
        }
        for(ShareMemberSourceType value : values()){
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
