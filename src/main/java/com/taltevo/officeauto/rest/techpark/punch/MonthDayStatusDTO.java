package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Mutable bean with a getter and setter for each field; setters store values as given, with no
 * checks.
 */
public class MonthDayStatusDTO {

    private Byte exceptionStatus;
    private Long punchDate;
    private Byte ruleType;
    /**
     * timeRuleId is a Long here but an Integer in ExchangeTargetDTO, and the two boxed types never
     * compare equal via equals.
     */
    private Long timeRuleId;
    private String timeRuleName;

    public Byte getExceptionStatus() {
        return exceptionStatus;
    }

    public void setExceptionStatus(Byte exceptionStatus) {
        this.exceptionStatus = exceptionStatus;
    }

    public Long getPunchDate() {
        return punchDate;
    }

    public void setPunchDate(Long punchDate) {
        this.punchDate = punchDate;
    }

    public Byte getRuleType() {
        return ruleType;
    }

    public void setRuleType(Byte ruleType) {
        this.ruleType = ruleType;
    }

    public Long getTimeRuleId() {
        return timeRuleId;
    }

    public void setTimeRuleId(Long timeRuleId) {
        this.timeRuleId = timeRuleId;
    }

    public String getTimeRuleName() {
        return timeRuleName;
    }

    public void setTimeRuleName(String timeRuleName) {
        this.timeRuleName = timeRuleName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
