package com.taltevo.bridetia.rest.bridetia.monitor;

public enum PeriodType {

    ALL((byte) 1, "ALL"),
    RECENT_7_DAYS((byte) 2, "RECENT_7_DAYS"),
    RECENT_30_DAYS((byte) 3, "RECENT_30_DAYS"),
    BEFORE_30_DAYS((byte) 4, "BEFORE_30_DAYS");

    private Byte code;
    private String description;

    PeriodType(Byte code, String description) {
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
     * Exact, case-sensitive match on the description, which equals the constant name. Null or
     * unmatched text returns null.
     */
    public static PeriodType fromDescription(String description) {
        if (description != null) {
            for (PeriodType value : PeriodType.values()) {
                if (description.equals(value.description)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Codes run 1 to 4, so fromCode((byte) 3) gives RECENT_30_DAYS. Null or any other code gives
     * null.
     */
    public static PeriodType fromCode(Byte code) {
        if (code != null) {
            for (PeriodType value : PeriodType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
