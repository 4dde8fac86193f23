/*
 * Response with a property company's payment statistics, made of a count of owing households and
 * two amount totals, rendered as JSON by toString.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * <p>获取企业收取缴费统计信息</p>
 * <ul>
 * <li>oweFamilyCount: 欠款家庭数</li>
 * <li>unPayAmount: 未缴费账单总和</li>
 * <li>yearIncomeAmount: 已缴费账单总和</li>
 * </ul>
 *
 */
public class GetPmPayStatisticsCommandResponse {
    /**
     * The count is an Integer while both amounts are BigDecimal; a null in any field means it was
     * not set, not zero.
     */
    private Integer oweFamilyCount;
    private BigDecimal unPayAmount;
    private BigDecimal yearIncomeAmount;

    public Integer getOweFamilyCount() {
        return oweFamilyCount;
    }

    public BigDecimal getUnPayAmount() {
        return unPayAmount;
    }

    public BigDecimal getYearIncomeAmount() {
        return yearIncomeAmount;
    }

    public void setOweFamilyCount(Integer oweFamilyCount) {
        this.oweFamilyCount = oweFamilyCount;
    }

    public void setUnPayAmount(BigDecimal unPayAmount) {
        this.unPayAmount = unPayAmount;
    }

    public void setYearIncomeAmount(BigDecimal yearIncomeAmount) {
        this.yearIncomeAmount = yearIncomeAmount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
