package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Getter-only; no field is assigned here, so a new instance returns null from every getter.
 */
public class ExchangeTargetDTO {

    private Long exchangeDate;
    private String requestContactName;
    private String requestTimeRuleName;
    private Long requestUid;
    private String targetContactName;
    private Long targetDetailId;
    /**
     * This is an Integer, unlike the Long ids beside it. Integer.equals on a Long of the same
     * number returns false, so convert before comparing.
     */
    private Integer targetTimeRuleId;
    private String targetTimeRuleName;
    private Long targetUid;

    public Long getExchangeDate() {
        return exchangeDate;
    }

    public String getRequestContactName() {
        return requestContactName;
    }

    public String getRequestTimeRuleName() {
        return requestTimeRuleName;
    }

    public Long getRequestUid() {
        return requestUid;
    }

    public String getTargetContactName() {
        return targetContactName;
    }

    public Long getTargetDetailId() {
        return targetDetailId;
    }

    public Integer getTargetTimeRuleId() {
        return targetTimeRuleId;
    }

    public String getTargetTimeRuleName() {
        return targetTimeRuleName;
    }

    public Long getTargetUid() {
        return targetUid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
