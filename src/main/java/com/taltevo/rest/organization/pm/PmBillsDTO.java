package com.taltevo.rest.organization.pm;

import com.taltevo.rest.family.FamilyBillingTransactionDTO;
import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

public class PmBillsDTO {

    private String description;
    /**
     * dueAmount and oweAmount are Strings while waitPayAmount is a BigDecimal, so comparing them
     * needs parsing first, and new BigDecimal on a blank string throws.
     */
    private String dueAmount;
    private Long endDate;
    private Long id;
    private String name;
    private String oweAmount;
    private Long payDate;
    /**
     * payList is returned by reference and may be null.
     */
    private List<FamilyBillingTransactionDTO> payList;
    private Long startDate;
    private BigDecimal waitPayAmount;

    public String getDescription() {
        return description;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOweAmount() {
        return oweAmount;
    }

    public Long getPayDate() {
        return payDate;
    }

    public List<FamilyBillingTransactionDTO> getPayList() {
        return payList;
    }

    public Long getStartDate() {
        return startDate;
    }

    public BigDecimal getWaitPayAmount() {
        return waitPayAmount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
