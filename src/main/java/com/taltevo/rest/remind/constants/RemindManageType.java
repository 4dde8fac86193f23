/*
 * Distinguishes which set of schedules is being viewed: those created by the user (0), those
 * shared by others (1), or those created by the user's trustees (2).
 */
package com.taltevo.rest.remind.constants;

/**
 *  用于区分当前查看日程的类别
 */
public enum RemindManageType {
    //本人创建的日程
    CREATED_BY_MYSELF((byte)0,"本人创建的日程"),
    //他人创建并分享的日程
    CREATED_AND_SHARING_BY_OTHERS((byte)1,"他人创建并分享给我的日程"),
    //本人的代管人创建的日程
    CREATED_BY_MY_TRUSTEES((byte)2,"我的代管人创建的日程");

    RemindManageType(Byte type,String text){
        this.type = type;
        this.text = text;
    }
    private Byte type;
    private String text;

    /**
     * Matches with Byte.equals against the stored type. Null or any code outside 0 to 2 returns
     * null.
     */
    public static RemindManageType fromCode(Byte code){
        if(code != null){
            for(RemindManageType value : RemindManageType.values()){
                if(value.type.equals(code)){
                    return value;
                }
            }
        }
        return null;
    }

    public String getText() {
        return text;
    }

    public Byte getType() {
        return type;
    }
}
