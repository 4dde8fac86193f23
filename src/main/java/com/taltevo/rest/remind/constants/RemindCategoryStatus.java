/*
 * Marks a schedule category as valid (1) or invalid (0), with the same code layout as the other
 * two-state status enums here.
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 描述日程分类有效无效状态
 */
public enum RemindCategoryStatus {
    //无效状态
    INVALID((byte)0),
    //有效状态
    VALID((byte)1);;

    RemindCategoryStatus(Byte code){
        this.code = code;
    }
    private byte code;

    /**
     * Null-safe lookup by byte value. Any code other than 0 or 1 yields null rather than a default
     * state.
     */
    public static RemindCategoryStatus fromCode(Byte code){
        if(null == code){
            return null;
        }
        for(RemindCategoryStatus value : RemindCategoryStatus.values()){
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
