/*
 * Response carrying three household bill totals as BigDecimal values, filled through setters and
 * rendered through StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * <ul>
 * <li>totalDueOweAmount: 总未缴费账单</li>
 * <li>nowWaitPayAmount: 总待缴费账单</li>
 * <li>totalPaidAmount: 总已缴费账单</li>
 * </ul>
 *
 */
public class GetFamilyStatisticCommandResponse {
    /**
     * BigDecimal keeps exact decimal scale for money. A null total means the value was never set,
     * which differs from BigDecimal.ZERO, so readers must handle null separately.
     */
    private BigDecimal totalDueOweAmount;
    private BigDecimal nowWaitPayAmount;
    private BigDecimal totalPaidAmount;

    public BigDecimal getNowWaitPayAmount() {
        return nowWaitPayAmount;
    }

    public BigDecimal getTotalDueOweAmount() {
        return totalDueOweAmount;
    }

    public BigDecimal getTotalPaidAmount() {
        return totalPaidAmount;
    }

    public void setNowWaitPayAmount(BigDecimal nowWaitPayAmount) {
        this.nowWaitPayAmount = nowWaitPayAmount;
    }

    public void setTotalDueOweAmount(BigDecimal totalDueOweAmount) {
        this.totalDueOweAmount = totalDueOweAmount;
    }

    public void setTotalPaidAmount(BigDecimal totalPaidAmount) {
        this.totalPaidAmount = totalPaidAmount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
