/*
 * Holds the parameters of one punch view as plain fields, written by setters and read back by
 * getters. Each object field starts null and isMyself starts false. nowDate is fixed to the moment
 * of creation in epoch milliseconds and has no setter, so it always reports when the object was
 * built.
 */
package com.taltevo.android.oa.punch.bean;

public class PunchNewViewParameter {
    private Byte punchClockStatus;//上下班状态
    private String punchClockStatusDisplay;//打卡时间点显示
    private Long sourceId;
    /**
     * Captured once when the object is created and never changed afterwards, so two instances
     * built at different moments report different values.
     */
    private Long nowDate = System.currentTimeMillis();
    /**
     * A primitive, so it reads false until setMyself is called, while the boxed fields read null
     * until set.
     */
    private boolean isMyself;//是否是本人
    private Byte punchClockTypeCode;//打卡类型   上下班  或者外勤
    private Byte abnormalStatus;//异常情况
    private String formFlag;//表单标记
    private String approvalRoute;//打卡审批流程
    private Long queryDate;//查询的日期
    private Long punchDate;//打卡时间

    /**
     * Boxed, so null means no value was set rather than interval 0.
     */
    private Integer punchClockIntervalNo;// 上下班状态点

    public void setPunchClockIntervalNo(Integer punchClockIntervalNo) {
        this.punchClockIntervalNo = punchClockIntervalNo;
    }

    public void setPunchDate(Long punchDate) {
        this.punchDate = punchDate;
    }

    public Long getPunchDate() {
        return punchDate;
    }

    public Integer getPunchClockIntervalNo() {
        return punchClockIntervalNo;
    }

    public void setPunchClockStatus(Byte punchClockStatus) {
        this.punchClockStatus = punchClockStatus;
    }

    public void setPunchClockStatusDisplay(String punchClockStatusDisplay) {
        this.punchClockStatusDisplay = punchClockStatusDisplay;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Writes isMyself; the getter for it is isMyself() rather than getMyself().
     */
    public void setMyself(boolean myself) {
        isMyself = myself;
    }

    public void setPunchClockTypeCode(Byte punchClockTypeCode) {
        this.punchClockTypeCode = punchClockTypeCode;
    }

    public void setAbnormalStatus(Byte abnormalStatus) {
        this.abnormalStatus = abnormalStatus;
    }

    public void setFormFlag(String formFlag) {
        this.formFlag = formFlag;
    }

    public void setApprovalRoute(String approvalRoute) {
        this.approvalRoute = approvalRoute;
    }

    public void setQueryDate(Long queryDate) {
        this.queryDate = queryDate;
    }

    public Byte getAbnormalStatus() {
        return abnormalStatus;
    }

    public String getFormFlag() {
        return formFlag;
    }

    public String getApprovalRoute() {
        return approvalRoute;
    }

    public Long getQueryDate() {
        return queryDate;
    }

    public Byte getPunchClockTypeCode() {
        return punchClockTypeCode;
    }

    public Byte getPunchClockStatus() {
        return punchClockStatus;
    }

    public String getPunchClockStatusDisplay() {
        return punchClockStatusDisplay;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public Long getNowDate() {
        return nowDate;
    }

    public boolean isMyself() {
        return isMyself;
    }
}
