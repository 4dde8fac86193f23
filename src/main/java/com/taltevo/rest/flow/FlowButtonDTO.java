package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Read-only here. The flag fields are boxed Byte, so unset ones read null, not 0.
 */
public class FlowButtonDTO {

    private String buttonName;
    private Long conditionNodeId;
    /**
     * A String, while formRouteType and gotoNodeType beside it are Byte codes.
     */
    private String flowStepType;
    private Byte formRouteType;
    private String gotoNodeName;
    private Byte gotoNodeType;
    private Long id;
    private Byte idiomsEnabled;
    /**
     * Unboxing any of these flags while it is null throws NullPointerException, so check for null
     * first.
     */
    private Byte needApproval;
    private Byte needProcessor;
    private Byte needSelectBranch;
    private Byte needSubject;
    private String param;
    private Byte requireApplyReason;
    private String router;
    private Byte subjectRequiredFlag;

    public String getButtonName() {
        return buttonName;
    }

    public Long getConditionNodeId() {
        return conditionNodeId;
    }

    public String getFlowStepType() {
        return flowStepType;
    }

    public Byte getFormRouteType() {
        return formRouteType;
    }

    public String getGotoNodeName() {
        return gotoNodeName;
    }

    public Byte getGotoNodeType() {
        return gotoNodeType;
    }

    public Long getId() {
        return id;
    }

    public Byte getIdiomsEnabled() {
        return idiomsEnabled;
    }

    public Byte getNeedApproval() {
        return needApproval;
    }

    public Byte getNeedProcessor() {
        return needProcessor;
    }

    public Byte getNeedSelectBranch() {
        return needSelectBranch;
    }

    public Byte getNeedSubject() {
        return needSubject;
    }

    public String getParam() {
        return param;
    }

    public Byte getRequireApplyReason() {
        return requireApplyReason;
    }

    public String getRouter() {
        return router;
    }

    public Byte getSubjectRequiredFlag() {
        return subjectRequiredFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
