/*
 * Carries the fields for updating an item by id: count, name and price, plus optional order,
 * description, image URI and type. The @NotNull marks on id, counts, itemName and itemPrice only
 * take effect when a Bean Validation validator runs on the object; the setters themselves accept
 * null. toString renders the object as JSON through StringHelper.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

public class UpdateItemAdminCommand {
    /**
     * Only null is rejected, so zero or negative counts still pass validation.
     */
    @NotNull
    private Integer counts;
    private Integer defaultOrder;
    private String  description;
    @NotNull
    private Long    id;
    private String  imgUri;
    @NotNull
    private String  itemName;
    /**
     * No sign or scale rule is set, so zero or negative prices pass validation.
     */
    @NotNull
    private BigDecimal  itemPrice;
    /**
     * Optional and unchecked, so any byte or null may arrive here.
     */
    private Byte itemType;

    public Integer getCounts() {
        return counts;
    }

    public Integer getDefaultOrder() {
        return defaultOrder;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getImgUri() {
        return imgUri;
    }

    public String getItemName() {
        return itemName;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public Byte getItemType() {
        return itemType;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public void setDefaultOrder(Integer defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemType(Byte itemType) {
        this.itemType = itemType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
