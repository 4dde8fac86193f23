/*
 * Maps menu-type codes 1 and 2 to DEFAULT and ENTERPRISE.
 */
package com.taltevo.rest.rentalv2.admin;

//@formatter:off
/**
 * 1:默认，2:企业<br>
*/
//@formatter:on
public enum ResourceMenuType {

    DEFAULT((byte) 1), ENTERPRISE((byte) 2);

    private byte code;

    ResourceMenuType(byte code) {
        this.code = code;
    }

    /**
     * Takes a primitive byte, so a caller holding a null Byte gets a NullPointerException on
     * unboxing; an unknown code returns null.
     */
    public static ResourceMenuType fromCode(byte ownerType) {
        for (ResourceMenuType type : ResourceMenuType.values()) {
            if (type.code == ownerType) {
                return type;
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }
}
