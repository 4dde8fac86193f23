/*
 * Tags where a schedule copy came from: the user's own (0), an invitee's copy (1) or a trustee's
 * copy (2).
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 用于描述当前日程的派生类型
 */
public enum RemindCreatorType {
    //日程由自己创建
    MYSELF((byte)0,"自己"),
    //日程为受邀人拷贝的日程
    SHARES((byte)1,"邀请人"),
    //日程为代管人拷贝的日程
    TRUSTEE((byte)2,"代管人");

    RemindCreatorType(Byte type, String text){
        this.type = type;
        this.text = text;
    }
    private Byte type;
    private String text;

    public Byte getType() {
        return type;
    }
}
