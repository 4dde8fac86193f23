/*
 * Enumerates the kinds of operand a flow condition expression can refer to, each paired with a
 * lowercase code used for lookup.
 */
package com.taltevo.rest.flow;

public enum FlowConditionExpressionVarType {
    VARIABLE("variable"),
    CONST("const"),
    FORM("form"),
    OPTION("option");

    private String code;

    FlowConditionExpressionVarType(String code) {
        this.code = code;
    }

    public static FlowConditionExpressionVarType fromCode(String brandText) {
        if (brandText == null) {
            return null;
        }

        for (FlowConditionExpressionVarType flowConditionExpressionVarType : FlowConditionExpressionVarType.values()) {
            // Matching ignores case, so "FORM" or "Form" both resolve to FORM; null input or an
            // unknown code returns null rather than throwing.
            if (brandText.equalsIgnoreCase(flowConditionExpressionVarType.getCode())) {
                return flowConditionExpressionVarType;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }
}
