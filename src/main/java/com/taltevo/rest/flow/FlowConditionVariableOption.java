/*
 * Describes one selectable value for a flow condition variable as a display name and a value, with
 * optional child options of the same type, so a field that is itself a group of values forms a
 * tree; toString serializes it to JSON.
 */
package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

public class FlowConditionVariableOption {
    // 字段自身也是一组值时的子选项
    private List<FlowConditionVariableOption> optionTuples;

    /**
     * displayName -- 名字
     */
    private String displayName;
    /**
     * value -- 值
     */
    private String value;


    /**
     * Leaves every field null, including optionTuples, so callers must null-check the child list
     * before iterating it.
     */
    public FlowConditionVariableOption() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<FlowConditionVariableOption> getOptionTuples() {
        return optionTuples;
    }

    public String getValue() {
        return value;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setOptionTuples(List<FlowConditionVariableOption> optionTuples) {
        this.optionTuples = optionTuples;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    public FlowConditionVariableOption(String displayName, String value) {
        this.displayName = displayName;
        this.value = value;
    }
}
