/*
 * Returns a page of quality standards DTOs with a next-page anchor and an optional total count.
 * The only constructor sets just the anchor and the list, so totalNum stays null unless
 * setTotalNum is called afterwards. There is no no-argument constructor. toString produces JSON
 * through StringHelper.
 */
package com.taltevo.rest.quality;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListQualityStandardsResponse {
    private Integer totalNum;
    private Long nextPageAnchor;
    
    @ItemType(QualityStandardsDTO.class)
    private List<QualityStandardsDTO> qaStandards;
    
    public ListQualityStandardsResponse(Long nextPageAnchor, List<QualityStandardsDTO> qaStandards) {
        this.nextPageAnchor = nextPageAnchor;
        this.qaStandards = qaStandards;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<QualityStandardsDTO> getQaStandards() {
        return qaStandards;
    }
    
    public Integer getTotalNum() {
        return totalNum;
    }
    
    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setQaStandards(List<QualityStandardsDTO> qaStandards) {
        this.qaStandards = qaStandards;
    }
    
    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
