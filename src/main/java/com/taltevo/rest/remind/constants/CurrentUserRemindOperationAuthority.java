/*
 * Enumerates the four kinds of access the current user can have to a colleague's schedule status
 * and details. Each one pairs a boxed byte type code from 0 to 3 with a Chinese description.
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 用于获取同事详情中，当前操作用户对于被操作用户的日程状态、及日程详情的相关权限
 */
public enum CurrentUserRemindOperationAuthority {
    //当前用户无权限查看完整同事完整日程信息
    DEFAULT((byte)0,"当前用户无权限查看完整同事完整日程信息"),
    //当前用户是日程创建者
    CREATOR((byte)1,"当前用户是日程创建者"),
    //当前用户为日程的受邀人
    SHARED_PERSON((byte)2,"当前用户为日程的受邀人"),
    //当前用户为选择同事的代管人
    TRUSTEE((byte)3,"当前用户为选择同事的代管人");

    /**
     * The values are only stored here; the enum has no lookup method, so callers read type and
     * text through the getters.
     */
    CurrentUserRemindOperationAuthority(Byte type, String text){
        this.type = type;
        this.text = text;
    }
    private Byte type;
    private String text;

    public String getText() {
        return text;
    }

    public Byte getType() {
        return type;
    }
}
