/*
 * Marks a repeat rule as valid (1) or invalid (0).
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 用于描述重复规则的有效无效状态（1为有效，0为无效）
 */
public enum RemindRepeatedRulesStatus {
    //无效状态
    INVALID((byte)0),
    //有效状态
    VALID((byte)1);

    RemindRepeatedRulesStatus(Byte code){
        this.code = code;
    }
    private byte code;


    /**
     * Looks up by byte value: (byte)1 gives VALID, (byte)0 gives INVALID, and null or any other
     * value gives null.
     */
    public static RemindRepeatedRulesStatus fromCode(Byte code){
        if (code == null) {
            return null;
        }
        for(RemindRepeatedRulesStatus value : RemindRepeatedRulesStatus.values()){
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
