package com.taltevo.rest.generalformv2;

/**
 * Each code string equals its constant name. Keep them in step, because fromCode matches the
 * string, not the name.
 */
public enum GeneralFormV2FieldCustomType {
    PRICE_RULES("PRICE_RULES"),
    CHARGE_SETTLED("CHARGE_SETTLED"),
    CONTRACT_DEPOSITSETTLED("CONTRACT_DEPOSITSETTLED"),
    CONTRACT_DOCUMENTS("CONTRACT_DOCUMENTS"),
    ATTACHMENTS("ATTACHMENTS"),
    SERVICE_ALLIANCE_CONTRACT_COMPONENT("SERVICE_ALLIANCE_CONTRACT_COMPONENT"),
    ASSET_DEPOSITDETAIL("ASSET_DEPOSITDETAIL"),
    OVERTIME("OVERTIME"),
    ASK_FOR_LEAVE("ASK_FOR_LEAVE"),
    GO_OUT("GO_OUT"),
    BUSINESS_TRIP("BUSINESS_TRIP"),
    ABNORMAL_PUNCH("ABNORMAL_PUNCH"),
    EMPLOY_APPLICATION("EMPLOY_APPLICATION"),
    DISMISS_APPLICATION("DISMISS_APPLICATION"),
    EXCHANGE("EXCHANGE");

    private String code;

    GeneralFormV2FieldCustomType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Uses an exact, case-sensitive match. Null or unknown input returns null rather than
     * throwing.
     */
    public static GeneralFormV2FieldCustomType fromCode(String code) {
        if (code != null) {
            for (GeneralFormV2FieldCustomType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
