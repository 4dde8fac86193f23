/*
 * Item states, each tied to a fixed byte code so a state can be stored as a Byte and read back.
 */
package com.taltevo.rest.miniProgram.item;

/**
 * 小程序码状态
 */
public enum MiniProgramItemStatus {
    /**可用状态*/
    ACTIVE((byte) 0),
    /**删除状态*/
    DELETE((byte) 1),
    /**禁用状态*/
    DISABLE((byte) 2);
    private byte code;

    MiniProgramItemStatus(byte code){
        this.code = code;
    }
    /**
     * Linear search over values(). A null code skips the loop, and the Byte is unboxed for the ==
     * test; both null and a byte outside 0 to 2 return null.
     */
    public static MiniProgramItemStatus fromCode(Byte code){
        if (code != null) {
            for (MiniProgramItemStatus status : MiniProgramItemStatus.values()){
                if (status.getCode() == code){
                    return status;
                }
            }
        }
        return null;
    }
    public byte getCode(){
        return this.code;
    }
}
