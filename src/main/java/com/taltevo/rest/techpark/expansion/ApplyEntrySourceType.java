package com.taltevo.rest.techpark.expansion;

public enum ApplyEntrySourceType {
    RENEW("RENEW"),
    MARKET_ZONE("MARKET_ZONE");

    private String code;

    ApplyEntrySourceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The string match is exact and case-sensitive: "renew" or " RENEW" returns null, as does
     * null.
     */
    public static ApplyEntrySourceType fromCode(String code) {
        if (code != null) {
            for (ApplyEntrySourceType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
