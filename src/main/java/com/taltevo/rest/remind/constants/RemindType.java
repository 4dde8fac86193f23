/*
 * Defines when a reminder fires; only ON_TIME exists, with code 7 and display name "准时".
 */
package com.taltevo.rest.remind.constants;

public enum RemindType {
    //准时
    ON_TIME((byte)7,"准时");

    RemindType(Byte code, String displayName){
        this.code = code;
        this.displayName = displayName;
    }
    private byte code;
    private String displayName;

    /**
     * Only code 7 is defined, so null and every other code, such as 0, return null.
     */
    public static RemindType fromCode(Byte code){
        if(code == null){
            return null;
        }
        for(RemindType value : RemindType.values()){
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
