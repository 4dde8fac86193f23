/*
 * Data holder for one reminder category: id, name, colour, sharing details and a display order.
 * Equality and hashing use only id, and compareTo sorts by defaultOrder from high to low.
 */
package com.taltevo.android.oa.remind.bean;

import androidx.annotation.NonNull;

import com.taltevo.rest.remind.ShareMemberDTO;

import java.util.List;

/**
 * Desc: 日程类型
 */
public class OARemindCategoryBean implements Comparable<OARemindCategoryBean> {
    /**
     * id
     */
    private Long id;

    /**
     * 名称
     */
    private String name;

    /**
     * 颜色
     */

    private String colour;

    private String shareShortDisplay;
    private List<ShareMemberDTO> shareToMembers;
    private Integer defaultOrder;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so subclasses never compare equal.
        if (null == o || o.getClass() != OARemindCategoryBean.class) return false;

        OARemindCategoryBean item = (OARemindCategoryBean) o;
        // The receiver's id must be non-null; the other side's id is compared by value.
        return id.equals(item.id);
    }

    public String getColour() {
        return colour;
    }

    public Integer getDefaultOrder() {
        return defaultOrder;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShareShortDisplay() {
        return shareShortDisplay;
    }

    public List<ShareMemberDTO> getShareToMembers() {
        return shareToMembers;
    }

    @Override
    public int hashCode() {
        // Uses only id, so it agrees with equals.
        return id.hashCode();
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setDefaultOrder(Integer defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareShortDisplay(String shareShortDisplay) {
        this.shareShortDisplay = shareShortDisplay;
    }

    public void setShareToMembers(List<ShareMemberDTO> shareToMembers) {
        this.shareToMembers = shareToMembers;
    }

    @Override
    public int compareTo(@NonNull OARemindCategoryBean b) {
        // Larger defaultOrder sorts first: with orders 4 and 1, the 4 category gets -1. Neither
        // value may be null, because both are unboxed for the comparison.
        if (getDefaultOrder() < b.getDefaultOrder()) {
            return 1; // 大于
        } else if (getDefaultOrder() > b.getDefaultOrder()) {
            return -1; // 小于
        } else {
            return 0; // 等于
        }
    }
}
