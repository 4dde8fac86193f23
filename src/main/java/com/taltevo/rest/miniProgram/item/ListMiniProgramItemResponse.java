/*
 * One page of mini program items, together with the anchor for the next page and a total count;
 * toString gives the JSON form from StringHelper.
 */
package com.taltevo.rest.miniProgram.item;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListMiniProgramItemResponse {
    /**
     * The annotation records MiniProgramItemDTO as the element class alongside the list's generic
     * type.
     */
    @ItemType(MiniProgramItemDTO.class)
    private List<MiniProgramItemDTO> dtos;

    /**
     * nextPageAnchor and totalNum are nullable Integers. Nothing here computes them from dtos, so
     * the list size and totalNum are independent values.
     */
    private Integer nextPageAnchor;

    private Integer totalNum;


    public List<MiniProgramItemDTO> getDtos() {
        return dtos;
    }

    public Integer getNextPageAnchor() {
        return nextPageAnchor;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setDtos(List<MiniProgramItemDTO> dtos) {
        this.dtos = dtos;
    }

    public void setNextPageAnchor(Integer nextPageAnchor) {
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
