/*
 * Maps a validity filter code to either currently valid colleagues (1) or all statuses (2).
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 有效性筛选：1为当前有效，2为全部状态
 */
public enum InvalidStatus {
    //当前有效的同事
    UN_INVALID((byte)1),
    //全部状态
    ALL((byte)2);

    InvalidStatus(Byte code){
        this.code = code;
    }
    private byte code;

    /**
     * Compares unboxed bytes after the null check. Null input and any code other than 1 or 2
     * return null.
     */
    public static InvalidStatus fromCode(Byte code){
        if(code == null){
            return null;
        }
        for(InvalidStatus value : InvalidStatus.values()){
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
