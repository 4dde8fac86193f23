/*
 * Holds the validity of a colleague-group membership, where 0 means invalid and 1 means valid.
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 用于描述同事分组成员的有效无效状态（1为有效，0为无效）
 */
public enum RemindColleagueGroupMemberStatus {
    //无效状态
    INVALID((byte)0),
    //有效状态
    VALID((byte)1);

    RemindColleagueGroupMemberStatus(Byte code){
        this.code = code;
    }
    private byte code;

    /**
     * Unboxes only after the null check, so a null code returns null instead of throwing. Unknown
     * codes such as 2 also return null.
     */
    public static RemindColleagueGroupMemberStatus fromCode(Byte code){
        if(code == null){
            return null;
        }
        for(RemindColleagueGroupMemberStatus value : RemindColleagueGroupMemberStatus.values()){
            if(value.code == code.byteValue()){
                return value;
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }
}
