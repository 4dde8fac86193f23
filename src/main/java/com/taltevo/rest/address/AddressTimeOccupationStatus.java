/*
 * Lists the lifecycle states of an address time occupation, stored as bytes 1 to 4, and maps a
 * byte back to its state.
 */
package com.taltevo.rest.address;

public enum AddressTimeOccupationStatus {

    INACTIVE((byte)1), ACTIVE((byte)2), DELETE((byte)3), OVER((byte)4);

    private Byte code;

    AddressTimeOccupationStatus(Byte code){
        this.code = code;
    }

    public static AddressTimeOccupationStatus fromCode(Byte code){
        if(code != null){
            for(AddressTimeOccupationStatus status : AddressTimeOccupationStatus.values()){
                if(status.code.byteValue() == (byte)code){
                    return status;
                }
            }
        }
        // Null input and bytes outside 1 to 4 both give null.
        return null;
    }

    public Byte getCode() {
        return code;
    }
}
