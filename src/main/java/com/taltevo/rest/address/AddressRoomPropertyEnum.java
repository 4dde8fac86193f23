/*
 * Maps room property byte codes and their Chinese labels to constants, with lookups both ways that
 * disagree on a miss: fromCode gives null, fromDesc gives ERRORSTYPE.
 */
package com.taltevo.rest.address;

public enum AddressRoomPropertyEnum {
    ERRORSTYPE((byte)-1, "无效类型"), RENT((byte)3,"租赁"), SALE((byte)2,"销售"), SELFUSE((byte)1, "自用");

    private Byte code;
    private String desc;

    AddressRoomPropertyEnum(Byte code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static AddressRoomPropertyEnum fromCode(Byte code){
        if(code != null){
            for(AddressRoomPropertyEnum arpe : AddressRoomPropertyEnum.values()){
                // Compares primitive values, so any Byte equal in value matches: code 2 yields
                // SALE, while 5 matches nothing and falls through to null.
                if(arpe.code.byteValue() == (byte)code){
                    return arpe;
                }
            }
        }
        return null;
    }

    public static AddressRoomPropertyEnum fromDesc(String desc){
        if(desc != null && !desc.isEmpty()){
            for(AddressRoomPropertyEnum arpe : AddressRoomPropertyEnum.values()){
                if(arpe.desc.equals(desc)){
                    return arpe;
                }
            }
        }
        return ERRORSTYPE;
    }

    public Byte getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
