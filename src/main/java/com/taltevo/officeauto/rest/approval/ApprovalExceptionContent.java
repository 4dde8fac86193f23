package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

/**
 * Setters only, with no getters, so values are written here but other classes cannot read them
 * back directly. No range or format is checked.
 */
public class ApprovalExceptionContent {

    private Long punchDate;
    private String punchDetail;
    private Integer punchIntervalNo;
    private String punchStatusName;

    public void setPunchDate(Long punchDate) {
        this.punchDate = punchDate;
    }

    public void setPunchDetail(String punchDetail) {
        this.punchDetail = punchDetail;
    }

    public void setPunchIntervalNo(Integer punchIntervalNo) {
        this.punchIntervalNo = punchIntervalNo;
    }

    public void setPunchStatusName(String punchStatusName) {
        this.punchStatusName = punchStatusName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
