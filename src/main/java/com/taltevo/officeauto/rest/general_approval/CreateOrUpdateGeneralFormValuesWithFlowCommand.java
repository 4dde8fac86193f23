package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Holds the flow case, node and button ids together with a list of PostGeneralFormValCommand
 * entries. Every field is boxed and stays null until its setter runs.
 */
public class CreateOrUpdateGeneralFormValuesWithFlowCommand {

    private Long buttonId;
    private Long flowCaseId;
    private Long flowNodeId;
    private Long organizationId;
    /**
     * The list is stored as passed in, so later changes the caller makes to it also show up here.
     */
    private List<PostGeneralFormValCommand> postGeneralFormValCommands;
    private Long stepCount;

    public void setButtonId(Long buttonId) {
        this.buttonId = buttonId;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setFlowNodeId(Long flowNodeId) {
        this.flowNodeId = flowNodeId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPostGeneralFormValCommands(List<PostGeneralFormValCommand> postGeneralFormValCommands) {
        this.postGeneralFormValCommands = postGeneralFormValCommands;
    }

    public void setStepCount(Long stepCount) {
        this.stepCount = stepCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
