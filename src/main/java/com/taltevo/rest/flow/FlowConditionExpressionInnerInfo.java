/*
 * Holds one optional field identity id for the attached content of a condition expression;
 * toString renders the object as JSON through StringHelper.
 */
package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * 表达式附加内容的内部结构
 */
public class FlowConditionExpressionInnerInfo {

    private Long fieldIdentityId;

    public Long getFieldIdentityId() {
        return fieldIdentityId;
    }

    public void setFieldIdentityId(Long fieldIdentityId) {
        this.fieldIdentityId = fieldIdentityId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
