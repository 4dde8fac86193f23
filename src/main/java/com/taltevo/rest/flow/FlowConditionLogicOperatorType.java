/*
 * Maps the two logical joiners of flow conditions to their operator symbols and resolves a symbol
 * back to its constant.
 */
package com.taltevo.rest.flow;

public enum FlowConditionLogicOperatorType {
    OR("||"),
    AND("&&");

    private String code;

    FlowConditionLogicOperatorType(String code) {
        this.code = code;
    }

    public static FlowConditionLogicOperatorType fromCode(String brandText) {
        if (brandText == null) {
            return null;
        }

        for (FlowConditionLogicOperatorType flowConditionLogicOperatorType : FlowConditionLogicOperatorType.values()) {
            // Ignoring case changes nothing for these symbols: "&&" yields AND, while "and" or any
            // other text falls through to null.
            if (brandText.equalsIgnoreCase(flowConditionLogicOperatorType.getCode())) {
                return flowConditionLogicOperatorType;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }
}
