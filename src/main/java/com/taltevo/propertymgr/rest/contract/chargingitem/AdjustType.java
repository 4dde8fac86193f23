package com.taltevo.propertymgr.rest.contract.chargingitem;

/**
 * Kinds of adjustment, held as a Byte code in ContractChargingChangeDTO.adjustType. Each
 * description repeats its constant name.
 */
public enum AdjustType {

    /**
     * Codes must stay unique, because lookup returns the first constant whose code matches.
     */
    TIME_PERIODS_ADJUST((byte) 1, "TIME_PERIODS_ADJUST"),
    INTERVAL_PERIOD_ADJUST((byte) 2, "INTERVAL_PERIOD_ADJUST");

    private Byte code;
    private String description;

    AdjustType(Byte code, String description) {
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
     * Runs the same lookup as fromCode. A null or unmatched code yields null, never an exception.
     */
    public static AdjustType fromStatus(Byte code) {
        if (code != null) {
            for (AdjustType value : AdjustType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }

    public static AdjustType fromCode(Byte code) {
        if (code != null) {
            for (AdjustType value : AdjustType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
