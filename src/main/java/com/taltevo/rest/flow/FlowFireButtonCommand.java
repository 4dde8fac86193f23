package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Request to fire a flow button on a case. Every field is boxed and optional at this level, and no
 * validation happens here.
 */
public class FlowFireButtonCommand {

    private List<FlowAttachments> attachments;
    private Long buttonId;
    private String content;
    private Long entityId;
    /**
     * A list of per-entity selections, carried alongside the single entityId and flowEntityType
     * above.
     */
    private List<FlowEntitySel> entitySel;
    private Long flowCaseId;
    private Byte flowEntityType;
    /**
     * Images travel as one string here, whereas FlowSubjectDTO holds them as a list of strings.
     */
    private String images;
    private Long nextNodeId;
    private Integer nextNodeLevel;
    private Integer stepCount;
    private String title;

    public void setAttachments(List<FlowAttachments> attachments) {
        this.attachments = attachments;
    }

    public void setButtonId(Long buttonId) {
        this.buttonId = buttonId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setEntitySel(List<FlowEntitySel> entitySel) {
        this.entitySel = entitySel;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setFlowEntityType(Byte flowEntityType) {
        this.flowEntityType = flowEntityType;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setNextNodeId(Long nextNodeId) {
        this.nextNodeId = nextNodeId;
    }

    public void setNextNodeLevel(Integer nextNodeLevel) {
        this.nextNodeLevel = nextNodeLevel;
    }

    public void setStepCount(Integer stepCount) {
        this.stepCount = stepCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * entityId, images and title have setters but no getters, so they are visible only through
     * toString.
     */
    public List<FlowAttachments> getAttachments() {
        return attachments;
    }

    public Long getButtonId() {
        return buttonId;
    }

    public String getContent() {
        return content;
    }

    public List<FlowEntitySel> getEntitySel() {
        return entitySel;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public Byte getFlowEntityType() {
        return flowEntityType;
    }

    public Long getNextNodeId() {
        return nextNodeId;
    }

    public Integer getNextNodeLevel() {
        return nextNodeLevel;
    }

    public Integer getStepCount() {
        return stepCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
