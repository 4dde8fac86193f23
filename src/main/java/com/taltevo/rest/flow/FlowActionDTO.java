package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

public class FlowActionDTO {

    private String renderText;
    /**
     * Decode with FlowActionStatus.fromCode: only 1 maps to ENABLED, and any other value maps to
     * null.
     */
    private Byte status;
    private Long templateId;

    public void setRenderText(String renderText) {
        this.renderText = renderText;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public Byte getStatus() {
        return status;
    }

    public String getRenderText() {
        return renderText;
    }

    public Long getTemplateId() {
        return templateId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
