package com.taltevo.rest.flow;

import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldsConfigDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter-only: every field, including the form configuration, stays null unless it is set
 * reflectively.
 */
public class FlowNodeLogDTO {

    private Byte allowComment;
    private GeneralFormFieldsConfigDTO formConfigDTO;
    /**
     * The route string sits here, separate from formOriginId and formVersion.
     */
    private FormDirectRelationDTO formDirectRelation;
    private Long formOriginId;
    private Byte formRelationType;
    /**
     * The form version is a Long here, while ListAheadFlowNodesCommand carries flowVersion as a
     * String.
     */
    private Long formVersion;
    private Byte isCurrentNode;
    private List<FlowEventLogDTO> logs;
    private String nodeName;

    public Byte getAllowComment() {
        return allowComment;
    }

    public GeneralFormFieldsConfigDTO getFormConfigDTO() {
        return formConfigDTO;
    }

    public FormDirectRelationDTO getFormDirectRelation() {
        return formDirectRelation;
    }

    public Long getFormOriginId() {
        return formOriginId;
    }

    public Byte getFormRelationType() {
        return formRelationType;
    }

    public Long getFormVersion() {
        return formVersion;
    }

    public Byte getIsCurrentNode() {
        return isCurrentNode;
    }

    public List<FlowEventLogDTO> getLogs() {
        return logs;
    }

    public String getNodeName() {
        return nodeName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
