/*
 * Selects the date range of a schedule search: past schedules (0) or future ones (1), each with
 * Chinese text.
 */
package com.taltevo.rest.remind.constants;

public enum RemindSearchDateRangeType {
    //历史日程
    PAST_REMINDS((byte)0,"历史日程"),
    //未来日程
    FEATURE_REMINDS((byte)1,"未来日程");

    RemindSearchDateRangeType(byte code, String text) {
        this.code = code;
        this.text = text;
    }

    private byte code;
    private String text;

    /**
     * Callers must pass a non-null code, because Byte.compare unboxes it with no check first. An
     * unmatched value such as 2 returns null.
     */
    public static RemindSearchDateRangeType fromCode(Byte code){
        for(RemindSearchDateRangeType value : values()){
            if(Byte.compare(value.getCode(),code)==0){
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
