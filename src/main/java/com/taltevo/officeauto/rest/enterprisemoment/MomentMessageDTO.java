package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

/**
 * Has getters only. createTime is a Long, like MomentDTO's, and content has no length limit here.
 */
public class MomentMessageDTO {

    private Long momentId;
    private String operatorName;
    private String content;
    private Long createTime;

    public Long getMomentId() {
        return momentId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
