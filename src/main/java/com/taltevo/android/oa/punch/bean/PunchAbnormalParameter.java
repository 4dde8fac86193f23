package com.taltevo.android.oa.punch.bean;

/**
 * The punch exception an approval form is opened for; sent to the form as JSON.
 */
public class PunchAbnormalParameter {

    /**
     * All fields are boxed, so each is null until set.
     */
    private Long queryDateTimes;
    private Integer punchIntervalNo;
    private Long ruleTime;
    private Byte punchType;

    public Long getQueryDateTimes() {
        return queryDateTimes;
    }

    public void setQueryDateTimes(Long queryDateTimes) {
        this.queryDateTimes = queryDateTimes;
    }

    public Integer getPunchIntervalNo() {
        return punchIntervalNo;
    }

    public void setPunchIntervalNo(Integer punchIntervalNo) {
        this.punchIntervalNo = punchIntervalNo;
    }

    public Long getRuleTime() {
        return ruleTime;
    }

    public void setRuleTime(Long ruleTime) {
        this.ruleTime = ruleTime;
    }

    public Byte getPunchType() {
        return punchType;
    }

    public void setPunchType(Byte punchType) {
        this.punchType = punchType;
    }
}
