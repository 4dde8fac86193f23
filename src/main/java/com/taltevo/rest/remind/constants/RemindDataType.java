/*
 * Classifies schedule records as normal, repeating, or repeating converted to normal. Each carries
 * a byte code 0 to 2, Chinese text and a string type tag.
 */
package com.taltevo.rest.remind.constants;

public enum RemindDataType {
    //普通日程
    NORMAL_REMIND((byte)0,"普通日程","UNREPEAT_REMIND"),
    //重复日程
    REPEATED_REMIND((byte)1,"重复日程","REPEAT_REMIND"),
    //重复日程转为普通日程
    REPEATED_TO_NORMAL_REMIND((byte)2,"重复日程转为普通日程","REPEATED_TO_NORMAL_REMIND");
    RemindDataType(Byte code,String text,String type){
        this.code = code;
        this.text = text;
        this.type = type;
    }
    private Byte code;
    private String text;
    private String type;

    /**
     * The stored Byte is unboxed for ==, so the comparison is by value. Null or an unknown code
     * returns null.
     */
    public static RemindDataType fromCode(Byte code){
        if(null != code){
            for(RemindDataType value : RemindDataType.values()){
                if(value.code == code.byteValue()){
                    return value;
                }
            }
        }
        return null;
    }


    public Byte getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }
}
