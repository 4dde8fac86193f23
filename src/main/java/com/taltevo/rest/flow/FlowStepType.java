package com.taltevo.rest.flow;

/**
 * Each code string equals its constant's name, but renaming a constant does not change its code
 * unless the literal is edited too.
 */
public enum FlowStepType {
    REJECT_STEP("REJECT_STEP"),
    NO_STEP("NO_STEP"),
    APPROVE_STEP("APPROVE_STEP"),
    ABSORT_STEP("ABSORT_STEP"),
    SUSPEND_STEP("SUSPEND_STEP"),
    ABORT_SUSPEND_STEP("ABORT_SUSPEND_STEP"),
    REMINDER_STEP("REMINDER_STEP"),
    SUPERVISE("SUPERVISE"),
    TRANSFER_STEP("TRANSFER_STEP"),
    COMMENT_STEP("COMMENT_STEP"),
    CREATE_PROCESSOR("CREATE_PROCESSOR"),
    START_STEP("START_STEP"),
    END_STEP("END_STEP"),
    EVALUATE_STEP("EVALUATE_STEP"),
    EDIT_FORM("EDIT_FORM"),
    CREATE_SUPERVISOR("CREATE_SUPERVISOR");

    private String code;

    FlowStepType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match; unknown or null step codes return null.
     */
    public static FlowStepType fromCode(String code) {
        if (code != null) {
            for (FlowStepType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
