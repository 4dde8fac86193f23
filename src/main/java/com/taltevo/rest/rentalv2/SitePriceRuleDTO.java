/*
 * Holds a site's price rule summary: a minimum and maximum price, a price string, byte-coded
 * price, unit and rental types, and a list of price packages. Values are only stored and returned;
 * nothing here keeps minPrice at or below maxPrice or ties priceStr to the numbers. toString
 * serializes the whole object through StringHelper as JSON.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

public class SitePriceRuleDTO {

    private BigDecimal maxPrice;
    private BigDecimal minPrice;
    /**
     * Records the list's element type, which Java generics erase at runtime, so code reading the
     * annotation can tell the entries are SitePricePackageDTO.
     */
    @ItemType(SitePricePackageDTO.class)
    private List<SitePricePackageDTO> pricePackages;
    private String priceStr;
    /**
     * These three are raw boxed bytes rather than enums, so any byte or null is accepted and no
     * meaning is checked in this class.
     */
    private Byte priceType;
    private Byte priceUnitType;
    private Byte rentalType;

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<SitePricePackageDTO> getPricePackages() {
        return pricePackages;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public Byte getPriceType() {
        return priceType;
    }

    public Byte getPriceUnitType() {
        return priceUnitType;
    }

    public Byte getRentalType() {
        return rentalType;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public void setPricePackages(List<SitePricePackageDTO> pricePackages) {
        this.pricePackages = pricePackages;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setPriceType(Byte priceType) {
        this.priceType = priceType;
    }

    public void setPriceUnitType(Byte priceUnitType) {
        this.priceUnitType = priceUnitType;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
