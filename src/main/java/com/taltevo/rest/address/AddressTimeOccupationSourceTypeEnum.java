/*
 * Names the kinds of object an address time occupation can come from, each with a byte code and a
 * lowercase label, and resolves either one back to its constant, returning null on any miss.
 */
package com.taltevo.rest.address;

public enum AddressTimeOccupationSourceTypeEnum {
    CONTRACT((byte)1, "contract"),
    RESERVATION((byte)2, "reservation"),
    CRM((byte)3, "crm"),
    /**
     * Its label differs from the constant name, so lookups by name and by label are not
     * interchangeable.
     */
    OPPORTUNITY((byte)4, "sales-opportunity");

    private Byte code;
    private String desc;

    AddressTimeOccupationSourceTypeEnum(Byte code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AddressTimeOccupationSourceTypeEnum fromCode(Byte code) {
        if(code != null) {
            for (AddressTimeOccupationSourceTypeEnum atoste : AddressTimeOccupationSourceTypeEnum.values()) {
                // Byte.equals compares values, so a new Byte of 3 still finds CRM.
                if (atoste.getCode().equals(code)) {
                    return atoste;
                }
            }
        }
        return null;
    }

    public static AddressTimeOccupationSourceTypeEnum fromDesc(String desc){
        if (desc != null && !desc.isEmpty()) {
            for (AddressTimeOccupationSourceTypeEnum atoste : AddressTimeOccupationSourceTypeEnum.values()) {
                if (atoste.desc.equals(desc)) {
                    return atoste;
                }
            }
        }
        return null;
    }

    public Byte getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
