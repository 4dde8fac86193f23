/*
 * Encodes whether a trustee relationship is valid (1) or invalid (0).
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description ：用于描述日程代管人的有效无效关系
 */
public enum RemindTrusteeStatus {
    //无效状态
    INVALID((byte)0),
    //有效状态
    VALID((byte)1);

    RemindTrusteeStatus(Byte code){
        this.code = code;
    }
    private byte code;

    /**
     * Returns the constant whose byte matches, e.g. (byte)0 gives INVALID. Null and values other
     * than 0 or 1 give null.
     */
    public static RemindTrusteeStatus fromCode(Byte code){
        if(code == null){
            return null;
        }
        for(RemindTrusteeStatus value : RemindTrusteeStatus.values()){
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
