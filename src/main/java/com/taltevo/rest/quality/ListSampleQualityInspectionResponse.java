/*
 * Returns a page of sample quality inspection DTOs with a next-page anchor, a Long total count and
 * an admin flag. It is filled through setters after the implicit default constructor. toString
 * serializes the current state to JSON via StringHelper.
 */
package com.taltevo.rest.quality;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListSampleQualityInspectionResponse {
    private Long nextPageAnchor;
    
    @ItemType(SampleQualityInspectionDTO.class)
    private List<SampleQualityInspectionDTO> sampleQualityInspectionDTOList;

    private Long totalNum;
    /**
     * isAdmin is a primitive boolean, so it defaults to false rather than null. Because its
     * accessors are isAdmin and setAdmin, JavaBeans naming treats the property as admin, not
     * isAdmin.
     */
    private boolean isAdmin;
    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<SampleQualityInspectionDTO> getSampleQualityInspectionDTOList() {
        return sampleQualityInspectionDTOList;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setSampleQualityInspectionDTOList(List<SampleQualityInspectionDTO> sampleQualityInspectionDTOList) {
        this.sampleQualityInspectionDTOList = sampleQualityInspectionDTOList;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }
    
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
