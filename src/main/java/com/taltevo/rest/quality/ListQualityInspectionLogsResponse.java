/*
 * Wraps one page of quality inspection log DTOs with a next-page anchor and a total count. It has
 * only the implicit no-argument constructor, so every field starts null until its setter is
 * called. toString emits the object as JSON via StringHelper.
 */
package com.taltevo.rest.quality;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListQualityInspectionLogsResponse {

    @ItemType(QualityInspectionLogDTO.class)
    private List<QualityInspectionLogDTO> dtos;
    private Long nextPageAnchor;
    private Integer totalNum;
    
    public List<QualityInspectionLogDTO> getDtos() {
        return dtos;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setDtos(List<QualityInspectionLogDTO> dtos) {
        this.dtos = dtos;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
    
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
