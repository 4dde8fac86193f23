/*
 * Describes one numbered site: its number string, the group it belongs to and a group lock flag
 * byte. Equality and hashing use siteNumber alone. Two entries with the same number but different
 * groups therefore count as equal, and a HashSet keeps only one of them.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

public class SiteNumberDTO {
    /**
     *  场所组的编号
     */
    private Integer siteNumberGroup;

    /**
     * 编号
     */
    private String siteNumber;

    /**
     *组展示用的标识
     */
    private Byte groupLockFlag;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SiteNumberDTO.class != o.getClass()) {
            return false;
        }

        SiteNumberDTO that = (SiteNumberDTO) o;

        // Two null siteNumbers compare equal. Because of the exact-class check above, a subclass
        // instance never equals this type.
        return siteNumber != null ? siteNumber.equals(that.siteNumber) : that.siteNumber == null;
    }

    public Byte getGroupLockFlag() {
        return groupLockFlag;
    }

    public String getSiteNumber() {
        return siteNumber;
    }

    public Integer getSiteNumberGroup() {
        return siteNumberGroup;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the equals and hashCode
        // contract. A null number hashes to 0.
        return siteNumber != null ? siteNumber.hashCode() : 0;
    }

    public void setGroupLockFlag(Byte groupLockFlag) {
        this.groupLockFlag = groupLockFlag;
    }

    public void setSiteNumber(String siteNumber) {
        this.siteNumber = siteNumber;
    }

    public void setSiteNumberGroup(Integer siteNumberGroup) {
        this.siteNumberGroup = siteNumberGroup;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
