package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

public class FlowButtonDTO {

    private String buttonName;
    private Long conditionNodeId;
    private String flowStepType;
    private Byte formRouteType;
    private String gotoNodeName;
    private Byte gotoNodeType;
    private Long id;
    private String idiomsEnabled;
    private String needApproval;
    private String needProcessor;
    private String needSelectBranch;
    private String needSubject;
    private String param;
    private String requireApplyReason;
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

    public String getIdiomsEnabled() {
        return idiomsEnabled;
    }

    public String getNeedApproval() {
        return needApproval;
    }

    public String getNeedProcessor() {
        return needProcessor;
    }

    public String getNeedSelectBranch() {
        return needSelectBranch;
    }

    public String getNeedSubject() {
        return needSubject;
    }

    public String getParam() {
        return param;
    }

    public String getRequireApplyReason() {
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
