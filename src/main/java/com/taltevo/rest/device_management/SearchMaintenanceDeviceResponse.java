/*
 * Carries the result of a maintenance device search: one page of MaintenanceDeviceDTO entries, an
 * anchor for the next page, device counts by period (monthly, quarterly, semiannual, yearly and
 * custom) and two separate totals. It is a plain mutable bean whose toString hands the whole
 * object to StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchMaintenanceDeviceResponse {

    /**统计数目*/
    private Long customDeviceNum;

    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * this object.
     */
    private List<MaintenanceDeviceDTO> maintenancePlans;

    private Long monthlyDeviceNum;

    /**
     * Boxed Integer, so it stays null until a caller sets it.
     */
    private Integer nextPageAnchor;

    private Long quarterDeviceNum;

    private Long semiannualDeviceNum;

    private Long totalDeviceNum;

    /**
     * totalDeviceNum and totalNum are independent fields; nothing here derives either one from the
     * per-period counts, so each must be set explicitly.
     */
    private Long totalNum;

    private Long yearDeviceNum;

    public Long getCustomDeviceNum() {
        return customDeviceNum;
    }

    public List<MaintenanceDeviceDTO> getMaintenancePlans() {
        return maintenancePlans;
    }

    public Long getMonthlyDeviceNum() {
        return monthlyDeviceNum;
    }

    public Integer getNextPageAnchor() {
        return nextPageAnchor;
    }

    public Long getQuarterDeviceNum() {
        return quarterDeviceNum;
    }

    public Long getSemiannualDeviceNum() {
        return semiannualDeviceNum;
    }

    public Long getTotalDeviceNum() {
        return totalDeviceNum;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public Long getYearDeviceNum() {
        return yearDeviceNum;
    }

    public void setCustomDeviceNum(Long customDeviceNum) {
        this.customDeviceNum = customDeviceNum;
    }

    public void setMaintenancePlans(List<MaintenanceDeviceDTO> maintenancePlans) {
        this.maintenancePlans = maintenancePlans;
    }

    public void setMonthlyDeviceNum(Long monthlyDeviceNum) {
        this.monthlyDeviceNum = monthlyDeviceNum;
    }

    public void setNextPageAnchor(Integer nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setQuarterDeviceNum(Long quarterDeviceNum) {
        this.quarterDeviceNum = quarterDeviceNum;
    }

    public void setSemiannualDeviceNum(Long semiannualDeviceNum) {
        this.semiannualDeviceNum = semiannualDeviceNum;
    }

    public void setTotalDeviceNum(Long totalDeviceNum) {
        this.totalDeviceNum = totalDeviceNum;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    public void setYearDeviceNum(Long yearDeviceNum) {
        this.yearDeviceNum = yearDeviceNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
