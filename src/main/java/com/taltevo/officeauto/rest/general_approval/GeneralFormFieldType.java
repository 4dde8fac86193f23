package com.taltevo.officeauto.rest.general_approval;

/**
 * Several codes, such as ASK_FOR_LEAVE, GO_OUT and OVERTIME, also exist in
 * GeneralApprovalAttribute. The two enums are distinct types, so a code string must be resolved
 * with the matching fromCode.
 */
public enum GeneralFormFieldType {

    CONTACT("CONTACT"),
    DATE("DATE"),
    DROP_BOX("DROP_BOX"),
    INTEGER_TEXT("INTEGER_TEXT"),
    MULTI_LINE_TEXT("MULTI_LINE_TEXT"),
    MULTI_SELECT("MULTI_SELECT"),
    NUMBER_TEXT("NUMBER_TEXT"),
    ABNORMAL_PUNCH("ABNORMAL_PUNCH"),
    ASK_FOR_LEAVE("ASK_FOR_LEAVE"),
    BUSINESS_TRIP("BUSINESS_TRIP"),
    EXCHANGE("EXCHANGE"),
    GO_OUT("GO_OUT"),
    OVERTIME("OVERTIME"),
    DISMISS_APPLICATION("DISMISS_APPLICATION"),
    EMPLOY_APPLICATION("EMPLOY_APPLICATION"),
    SUBFORM("SUBFORM"),
    IMAGE("IMAGE"),
    FILE("FILE"),
    SINGLE_LINE_TEXT("SINGLE_LINE_TEXT");

    private String code;

    GeneralFormFieldType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static GeneralFormFieldType fromCode(String code) {
        if (code != null) {
            for (GeneralFormFieldType value : GeneralFormFieldType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
