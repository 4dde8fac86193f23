package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Mutable row that shares stat and content with FlowEvaluateItemStar and adds an item name and
 * inputFlag; every field is nullable.
 */
public class FlowEvaluateResultDTO {

    private Long evaluateItemId;
    private String evaluateItemName;
    /**
     * The flag is a boxed Byte, so null is distinct from zero.
     */
    private Byte inputFlag;
    private Byte stat;
    private String content;

    public Long getEvaluateItemId() {
        return evaluateItemId;
    }

    public void setEvaluateItemId(Long evaluateItemId) {
        this.evaluateItemId = evaluateItemId;
    }

    public String getEvaluateItemName() {
        return evaluateItemName;
    }

    public void setEvaluateItemName(String evaluateItemName) {
        this.evaluateItemName = evaluateItemName;
    }

    public Byte getInputFlag() {
        return inputFlag;
    }

    public void setInputFlag(Byte inputFlag) {
        this.inputFlag = inputFlag;
    }

    public Byte getStat() {
        return stat;
    }

    public void setStat(Byte stat) {
        this.stat = stat;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
