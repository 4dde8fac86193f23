/*
 * Lists the repeat frequencies of a schedule, from none (0) through daily, weekly and monthly to
 * yearly (4), each with a display name.
 */
package com.taltevo.rest.remind.constants;

public enum RemindRepeatType {
    //不重复
    NONE((byte)0,"无"),
    //每日
    DAILY((byte)1,"每日"),
    //每周
    WEEKLY((byte)2,"每周"),
    //每月
    MONTHLY((byte)3,"每月"),
    //每年
    YEARLY((byte)4,"每年");

    RemindRepeatType(Byte code,String displayName){
        this.code = code;
        this.displayName = displayName;
    }
    private byte code;
    private String displayName;

    /**
     * A null code is read as NONE, but a non-null unknown code such as 5 returns null. Only the
     * null case gets a default.
     */
    public static RemindRepeatType fromCode(Byte code){
        if(code == null){
            return RemindRepeatType.NONE;
        }
        for(RemindRepeatType value : RemindRepeatType.values()){
            if(value.code == code.byteValue()){
                return value;
            }
        }
        return null;
    }
    public byte getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }
}
