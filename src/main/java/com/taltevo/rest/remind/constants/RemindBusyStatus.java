/*
 * Defines the five busy states a schedule can show: busy, meeting, leave, business trip and out.
 * Each has a byte code from 0 to 4 and Chinese display text.
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 描述日程的忙碌状态
 */
public enum RemindBusyStatus {
    //忙碌
    DEFAULT_BUSY((byte)0,"忙碌"),
    //会议
    ON_MEETING((byte)1,"会议"),
    //请假
    ON_LEAVING((byte)2,"请假"),
    //出差
    ON_BUSINESS_TRIP((byte)3,"出差"),
    //外出
    ON_OUTING((byte)4,"外出");

    RemindBusyStatus(byte code, String text){
        this.code = code;
        this.text = text;
    }
    //对应忙碌状态的code
    private byte code;
    //对应忙碌状态的中文描述
    private String text;

    /**
     * Returns null for null or any code outside 0 to 4. DEFAULT_BUSY is returned only for an
     * explicit 0, never as a fallback for unknown codes.
     */
    public static RemindBusyStatus fromCode(Byte code){
        if(code == null){
            return null;
        }
        for(RemindBusyStatus value : RemindBusyStatus.values()){
            if(value.code == code.byteValue()){
                return value;
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
