/*
 * Mutable holder for a discount type, two BigDecimal amounts and a site id, with getters, setters
 * and a toString that delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

public class UpdateRentalSiteDiscountAdminCommand {

    @NotNull
    private Byte discountType;

    /**
     * Neither amount carries a constraint, so either one can be null.
     */
    private BigDecimal fullPrice;

    private BigDecimal cutPrice;

    //场所id
    @NotNull
    private Long rentalSiteId;

    public BigDecimal getCutPrice() {
        return cutPrice;
    }

    public Byte getDiscountType() {
        return discountType;
    }

    public BigDecimal getFullPrice() {
        return fullPrice;
    }

    public Long getRentalSiteId() {
        return rentalSiteId;
    }

    public void setCutPrice(BigDecimal cutPrice) {
        this.cutPrice = cutPrice;
    }

    public void setDiscountType(Byte discountType) {
        this.discountType = discountType;
    }

    public void setFullPrice(BigDecimal fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setRentalSiteId(Long rentalSiteId) {
        this.rentalSiteId = rentalSiteId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
