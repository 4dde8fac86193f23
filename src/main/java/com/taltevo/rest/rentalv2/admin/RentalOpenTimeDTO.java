/*
 * Holds a daily opening window as opening and closing hours, plus the rentalType code that says
 * what span the amount covers. All fields are nullable boxed values; toString renders the object
 * as JSON through StringHelper.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

//@formatter:off
/**
 * <ul>
 * 	<li>dayOpenTime: 每天开放时间（单位：小时）</li>
 * 	<li>dayCloseTime: 每天结束时间（单位：小时）</li>
 *  <li>rentalType: amount 是针对30 分钟还是 一小时的</li>
 * </ul>
 */
//@formatter:on

public class RentalOpenTimeDTO {

    /**
     * Hours as a Double, so a value such as 8.5 can mark a half-hour boundary; nothing here checks
     * that it is later than dayOpenTime.
     */
    private Double dayCloseTime;

    private Double dayOpenTime;

    private Byte rentalType;

    public Double getDayCloseTime() {
        return dayCloseTime;
    }

    public Double getDayOpenTime() {
        return dayOpenTime;
    }

    public Byte getRentalType() {
        return rentalType;
    }

    public void setDayCloseTime(Double dayCloseTime) {
        this.dayCloseTime = dayCloseTime;
    }

    public void setDayOpenTime(Double dayOpenTime) {
        this.dayOpenTime = dayOpenTime;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
