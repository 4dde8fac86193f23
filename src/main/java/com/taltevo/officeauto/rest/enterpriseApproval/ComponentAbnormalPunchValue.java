package com.taltevo.officeauto.rest.enterpriseApproval;

import com.taltevo.util.StringHelper;

public class ComponentAbnormalPunchValue {

    /**
     * abnormalDate is a free-form String; no date format is parsed or checked here.
     */
    private String abnormalDate;
    private String abnormalItem;
    private Integer punchIntervalNo;
    /**
     * punchType and punchIntervalNo are boxed and may be null; unboxing a null throws
     * NullPointerException.
     */
    private Byte punchType;

    public String getAbnormalDate() {
        return abnormalDate;
    }

    public void setAbnormalDate(String abnormalDate) {
        this.abnormalDate = abnormalDate;
    }

    public String getAbnormalItem() {
        return abnormalItem;
    }

    public void setAbnormalItem(String abnormalItem) {
        this.abnormalItem = abnormalItem;
    }

    public Integer getPunchIntervalNo() {
        return punchIntervalNo;
    }

    public void setPunchIntervalNo(Integer punchIntervalNo) {
        this.punchIntervalNo = punchIntervalNo;
    }

    public Byte getPunchType() {
        return punchType;
    }

    public void setPunchType(Byte punchType) {
        this.punchType = punchType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
