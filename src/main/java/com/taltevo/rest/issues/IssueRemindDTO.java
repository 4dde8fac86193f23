package com.taltevo.rest.issues;

import com.taltevo.util.StringHelper;

public class IssueRemindDTO {

    private String baseLine;
    private String forEachIndexed;
    private String msgRemind;
    private Integer offsetMinutes;
    private String remindTargets;
    private String showUnit;
    private String smsRemind;

    public String getForEachIndexed() {
        return forEachIndexed;
    }

    public String getMsgRemind() {
        return msgRemind;
    }

    public Integer getOffsetMinutes() {
        return offsetMinutes;
    }

    public String getRemindTargets() {
        return remindTargets;
    }

    public String getShowUnit() {
        return showUnit;
    }

    public String getSmsRemind() {
        return smsRemind;
    }

    public void setBaseLine(String baseLine) {
        this.baseLine = baseLine;
    }

    public void setMsgRemind(String msgRemind) {
        this.msgRemind = msgRemind;
    }

    public void setOffsetMinutes(Integer offsetMinutes) {
        this.offsetMinutes = offsetMinutes;
    }

    public void setShowUnit(String showUnit) {
        this.showUnit = showUnit;
    }

    public void setSmsRemind(String smsRemind) {
        this.smsRemind = smsRemind;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
