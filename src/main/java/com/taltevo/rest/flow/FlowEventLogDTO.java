package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * Read-only log entry; both FlowLaneLogDTO and FlowNodeLogDTO hold lists of it.
 */
public class FlowEventLogDTO {

    private String buttonFiredStep;
    private Timestamp createTime;
    private String extra;
    private Long flowCaseId;
    private Byte formRouteFlag;
    private Long id;
    private Byte isEvaluate;
    private String logContent;
    private Byte signatureFlag;
    /**
     * subject and subjectId are independent fields, and nothing here keeps them consistent.
     */
    private FlowSubjectDTO subject;
    private Long subjectId;

    public String getButtonFiredStep() {
        return buttonFiredStep;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getExtra() {
        return extra;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public Byte getFormRouteFlag() {
        return formRouteFlag;
    }

    public Long getId() {
        return id;
    }

    public Byte getIsEvaluate() {
        return isEvaluate;
    }

    public String getLogContent() {
        return logContent;
    }

    public Byte getSignatureFlag() {
        return signatureFlag;
    }

    public FlowSubjectDTO getSubject() {
        return subject;
    }

    public Long getSubjectId() {
        return subjectId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
