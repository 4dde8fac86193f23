package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

/**
 * Both fields are boxed and start null; unboxing countNum to int throws NullPointerException until
 * it is set.
 */
public class ModuleBadge {

    private Integer badgeType;
    private Integer countNum;

    public Integer getBadgeType() {
        return badgeType;
    }

    public void setBadgeType(Integer badgeType) {
        this.badgeType = badgeType;
    }

    public Integer getCountNum() {
        return countNum;
    }

    public void setCountNum(Integer countNum) {
        this.countNum = countNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
