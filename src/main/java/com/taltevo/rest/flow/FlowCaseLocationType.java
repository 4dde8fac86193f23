package com.taltevo.rest.flow;

public enum FlowCaseLocationType {
    PERSONAL_CENTER("PERSONAL_CENTER"),
    TASK_MANAGEMENT("TASK_MANAGEMENT");

    private String code;

    FlowCaseLocationType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match on the code string; null or any unmatched string returns null
     * rather than throwing.
     */
    public static FlowCaseLocationType fromCode(String code) {
        if (code != null) {
            for (FlowCaseLocationType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
