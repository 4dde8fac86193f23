/*
 * Describes the current user's relation to a related person: colleague (0), the user themself (1),
 * or trustee of the schedule owner (2).
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 用于描述当前用户与某相关联人的关系
 */
public enum RemindUserRelationShipType {
    //同事
    COLLEAGUE((byte)0,"同事"),
    //本人
    OWNSELF((byte)1,"本人"),
    //代管关系
    TRUSTEE((byte)2,"当前用户是日程拥有者的代管人");

    RemindUserRelationShipType(byte code,String text){
        this.code = code;
        this.text = text;
    }
    private byte code;
    private String text;

    /**
     * Null-safe linear lookup by byte value. For example, (byte)2 returns TRUSTEE and (byte)3
     * returns null; codes outside 0 to 2 get no default.
     */
    public static RemindUserRelationShipType fromCode(Byte code){
        if(code == null){
            return null;
        }
        for(RemindUserRelationShipType value : RemindUserRelationShipType.values()){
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
