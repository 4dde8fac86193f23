package com.taltevo.rest.issues;

public enum IssueOperationType {
    UPDATE_STATUS("UPDATE_STATUS"),
    EDIT("EDIT"),
    COMMENT("COMMENT"),
    CREATE_SUB_TASK("CREATE_SUB_TASK"),
    DELETE("DELETE");

    private String code;

    IssueOperationType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matches code exactly and case-sensitively; a null or unknown code returns null rather than
     * throwing.
     */
    public static IssueOperationType fromCode(String code) {
        if (code != null) {
            for (IssueOperationType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
