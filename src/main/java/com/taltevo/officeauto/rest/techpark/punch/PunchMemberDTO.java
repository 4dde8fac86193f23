package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Per-member row in statistics lists. statisticsCount pairs with statisticsUnit. detailId, ruleId
 * and userId are separate fields, and none is derived from another.
 */
public class PunchMemberDTO {

    private String contactAvatar;
    private String contractName;
    private String departmentName;
    private Long detailId;
    private Long ruleId;
    private Integer statisticsCount;
    private String statisticsUnit;
    private Long userId;

    public String getContactAvatar() {
        return contactAvatar;
    }

    public String getContractName() {
        return contractName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Long getDetailId() {
        return detailId;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public Integer getStatisticsCount() {
        return statisticsCount;
    }

    public String getStatisticsUnit() {
        return statisticsUnit;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
