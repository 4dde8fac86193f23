package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Read-only here: none of the nine fields has a setter.
 */
public class PayslipDetailDTO {

    private Long confirmTime;
    private Long createTime;
    /**
     * The creator is carried by two separate ids, creatorDetailId and creatorUid; do not treat one
     * as the other.
     */
    private Long creatorDetailId;
    private Long creatorUid;
    private String name;
    private List<SalaryPeriodEmployeeEntityDTO> payslipContent;
    private String salaryPeriod;
    /**
     * status is a raw Byte with no enum mapping in this class.
     */
    private Byte status;
    private String userContact;

    public Long getConfirmTime() {
        return confirmTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getCreatorDetailId() {
        return creatorDetailId;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public String getName() {
        return name;
    }

    public List<SalaryPeriodEmployeeEntityDTO> getPayslipContent() {
        return payslipContent;
    }

    public String getSalaryPeriod() {
        return salaryPeriod;
    }

    public Byte getStatus() {
        return status;
    }

    public String getUserContact() {
        return userContact;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
