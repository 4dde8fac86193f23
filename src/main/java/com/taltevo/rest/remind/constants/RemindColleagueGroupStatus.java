/*
 * Tracks whether a colleague group is active (1) or logically deleted (0).
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 用于描述创建分组逻辑删除中的组状态（1为有效，0为逻辑删除）
 */
public enum RemindColleagueGroupStatus {
    //无效状态
    INVALID((byte)0),
    //有效状态
    VALID((byte)1);

    RemindColleagueGroupStatus(Byte code){
        this.code = code;
    }
    private byte code;

    /**
     * Scans both constants by byte value. For instance, (byte)0 maps to INVALID, while null or
     * (byte)2 maps to null.
     */
    public static RemindColleagueGroupStatus fromCode(Byte code){
        if(code == null){
            return null;
        }
        for(RemindColleagueGroupStatus value : RemindColleagueGroupStatus.values()){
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
