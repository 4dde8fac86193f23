/*
 * Carries the site-number settings for one rental site: two byte flags, a numeric site count and
 * the list of SiteNumberDTO entries. Everything goes through plain getters and setters, with no
 * checks and no derived values.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.discover.ItemType;

import java.util.List;

public class ResourceSiteNumbersDTO {
    private Byte autoAssign;
    private Byte multiUnit;
    private Long rentalSiteId;
    private Double siteCounts;

    /**
     * The annotation names SiteNumberDTO as the list's element class, which type erasure hides
     * from the field at run time. Keep it in step with the generic type.
     */
    @ItemType(value = SiteNumberDTO.class)
    private List<SiteNumberDTO> siteNumbers;


    public Byte getAutoAssign() {
        return autoAssign;
    }

    public Byte getMultiUnit() {
        return multiUnit;
    }

    public Long getRentalSiteId() {
        return rentalSiteId;
    }

    public Double getSiteCounts() {
        return siteCounts;
    }


    public List<SiteNumberDTO> getSiteNumbers() {
        return siteNumbers;
    }

    public void setAutoAssign(Byte autoAssign) {
        this.autoAssign = autoAssign;
    }

    public void setMultiUnit(Byte multiUnit) {
        this.multiUnit = multiUnit;
    }

    public void setRentalSiteId(Long rentalSiteId) {
        this.rentalSiteId = rentalSiteId;
    }

    public void setSiteCounts(Double siteCounts) {
        this.siteCounts = siteCounts;
    }


    public void setSiteNumbers(List<SiteNumberDTO> siteNumbers) {
        this.siteNumbers = siteNumbers;
    }
}
