package com.taltevo.officeauto.rest.general_approval;

/**
 * Each code string is passed in separately and equals its constant name. Reordering constants
 * never changes a code. A renamed constant must keep its old code string, or fromCode stops
 * matching existing values.
 */
public enum GeneralApprovalAttribute {

    ADMINISTRATIVE_RECEIPT("ADMINISTRATIVE_RECEIPT"),
    ADMINISTRATIVE_RECEIPT_URGENT("ADMINISTRATIVE_RECEIPT_URGENT"),
    APPLICATION_FOR_EXPENSE_CLAIM("APPLICATION_FOR_EXPENSE_CLAIM"),
    APPLICATION_FOR_GOODS_COLLECTION("APPLICATION_FOR_GOODS_COLLECTION"),
    APPLICATION_FOR_PETTY_CASH("APPLICATION_FOR_PETTY_CASH"),
    APPLICATION_WITH_SEAL("APPLICATION_WITH_SEAL"),
    ASK_FOR_LEAVE("ASK_FOR_LEAVE"),
    BUSINESS_TRIP("BUSINESS_TRIP"),
    CAR_APPLICATION("CAR_APPLICATION"),
    CONTRACT_APPLICATION("CONTRACT_APPLICATION"),
    DISMISS_APPLICATION("DISMISS_APPLICATION"),
    EMPLOY_APPLICATION("EMPLOY_APPLICATION"),
    EXCHANGE("EXCHANGE"),
    GO_OUT("GO_OUT"),
    OVERTIME("OVERTIME"),
    PAYMENT_APPLICATION("PAYMENT_APPLICATION"),
    POST_NON_RED_HEADED_DOCUMENT("POST_NON_RED_HEADED_DOCUMENT"),
    POST_RED_HEADED_DOCUMENT("POST_RED_HEADED_DOCUMENT"),
    ABNORMAL_PUNCH("ABNORMAL_PUNCH");

    private String code;

    GeneralApprovalAttribute(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Case-sensitive linear search. fromCode("GO_OUT") gives GO_OUT. "go_out", unknown strings and
     * null all give null instead of throwing as valueOf would.
     */
    public static GeneralApprovalAttribute fromCode(String code) {
        if (code != null) {
            for (GeneralApprovalAttribute value : GeneralApprovalAttribute.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
