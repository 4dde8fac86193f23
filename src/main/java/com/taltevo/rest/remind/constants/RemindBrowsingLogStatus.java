/*
 * Encodes whether a browsing-log record is invalid (0) or valid (1).
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 用于描述浏览纪录的有效无效状态
 */
public enum RemindBrowsingLogStatus {
    //无效状态
    INVALID((byte)0),
    //有效状态
    VALID((byte)1);;

    RemindBrowsingLogStatus(Byte code){
        this.code = code;
    }
    private byte code;

    /**
     * Unboxes the argument only after the null check and scans both constants. For example,
     * fromCode((byte)1) returns VALID, while 2 or null returns null.
     */
    public static RemindBrowsingLogStatus fromCode(Byte code){
        if(null == code){
            return null;
        }
        for(RemindBrowsingLogStatus value : RemindBrowsingLogStatus.values()){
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
