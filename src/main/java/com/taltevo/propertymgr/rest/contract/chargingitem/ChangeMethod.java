package com.taltevo.propertymgr.rest.contract.chargingitem;

/**
 * Direction of a charge change, held as a Byte code in ContractChargingChangeDTO.changeMethod.
 * Each description repeats its constant name.
 */
public enum ChangeMethod {

    /**
     * Codes must stay unique, because lookup returns the first match in declaration order.
     */
    INCREASE_BY_AMOUNT((byte) 1, "INCREASE_BY_AMOUNT"),
    DECREASE_BY_AMOUNT((byte) 2, "DECREASE_BY_AMOUNT");

    private Byte code;
    private String description;

    ChangeMethod(Byte code, String description) {
        this.code = code;
        this.description = description;
    }

    public Byte getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Runs the same lookup as fromCode. A null or unknown code yields null rather than throwing.
     */
    public static ChangeMethod fromStatus(Byte code) {
        if (code != null) {
            for (ChangeMethod value : ChangeMethod.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }

    public static ChangeMethod fromCode(Byte code) {
        if (code != null) {
            for (ChangeMethod value : ChangeMethod.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
