package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Only counts can be changed by calling code; the other fields stay as populated. itemPrice is a
 * Double, so totals built from it round in binary.
 */
public class SiteItemDTO {

    private Integer counts;
    private String description;
    private Long id;
    private String imgUrl;
    private String itemName;
    private Double itemPrice;

    public Integer getCounts() {
        return counts;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getItemName() {
        return itemName;
    }

    public Double getItemPrice() {
        return itemPrice;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
