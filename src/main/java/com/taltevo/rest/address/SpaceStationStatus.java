/*
 * Byte-coded station statuses with display text; ERRORSTATUS (-1) is also what fromDesc returns
 * when nothing matches.
 */
package com.taltevo.rest.address;

public enum SpaceStationStatus {
    ERRORSTATUS ((byte)-1,"无效状态"),
    LIVING((byte)1,"自用"),
    RENT((byte)2,"已租"),
    FREE ((byte)3,"待租"),
    OCCUPIED((byte)6,"已预订"),
    SIGNEDUP((byte)7,"待签约"),
    WAITINGROOM ((byte)8,"待接房");

    private Byte code;
    private String desc;

    SpaceStationStatus(Byte code,String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares unboxed byte values, so equal codes match even when the Byte objects differ; null,
     * and codes with no constant such as 4 or 5, return null.
     */
    public static SpaceStationStatus fromCode(Byte code) {
        if(code != null) {
            for(SpaceStationStatus v : SpaceStationStatus.values()) {
                if(v.code == code.byteValue() ) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Unlike fromCode, a failed lookup returns ERRORSTATUS rather than null, including for null or
     * empty text, so a match on ERRORSTATUS's own text and no match give the same result.
     */
    public static SpaceStationStatus fromDesc(String desc) {
        if(desc != null && !desc.isEmpty()) {
            for(SpaceStationStatus v : SpaceStationStatus.values()) {
                if(v.desc.equals(desc)) {
                    return v;
                }
            }
        }
        return ERRORSTATUS;
    }

    public Byte getCode(){
        return this.code;
    }

    public String getDesc(){
        return this.desc;
    }
}
