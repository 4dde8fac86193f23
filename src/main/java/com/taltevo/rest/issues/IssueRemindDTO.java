package com.taltevo.rest.issues;

import com.taltevo.rest.flow.FlowActionDTO;
import com.taltevo.rest.organization_v6.UserSelectionDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One reminder entry, carried in UpdateIssueCommand.reminds.
 */
public class IssueRemindDTO {

    private String baseLine;
    /**
     * forEachIndexed has a getter but no setter, so only reflection can fill it.
     */
    private String forEachIndexed;
    private FlowActionDTO msgRemind;
    /**
     * Boxed Integer, so null means unset; neither sign nor range is checked here.
     */
    private Integer offsetMinutes;
    private List<UserSelectionDTO> remindTargets;
    /**
     * showUnit is stored independently of offsetMinutes; this class does no conversion between
     * them.
     */
    private String showUnit;
    private FlowActionDTO smsRemind;

    public String getForEachIndexed() {
        return forEachIndexed;
    }

    public FlowActionDTO getMsgRemind() {
        return msgRemind;
    }

    public Integer getOffsetMinutes() {
        return offsetMinutes;
    }

    public List<UserSelectionDTO> getRemindTargets() {
        return remindTargets;
    }

    public String getShowUnit() {
        return showUnit;
    }

    public FlowActionDTO getSmsRemind() {
        return smsRemind;
    }

    public void setBaseLine(String baseLine) {
        this.baseLine = baseLine;
    }

    public void setMsgRemind(FlowActionDTO msgRemind) {
        this.msgRemind = msgRemind;
    }

    public void setOffsetMinutes(Integer offsetMinutes) {
        this.offsetMinutes = offsetMinutes;
    }

    public void setShowUnit(String showUnit) {
        this.showUnit = showUnit;
    }

    public void setSmsRemind(FlowActionDTO smsRemind) {
        this.smsRemind = smsRemind;
    }

    public String getBaseLine() {
        return baseLine;
    }

    public void setRemindTargets(List<UserSelectionDTO> remindTargets) {
        this.remindTargets = remindTargets;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
