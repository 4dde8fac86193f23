package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter-only. currentItem has the same type as the allItems elements, but nothing here ties it to
 * an entry of that list.
 */
public class ListPunchExceptionRequestMembersResponse {

    private List<PunchExceptionRequestStatisticsItemDTO> allItems;
    private PunchExceptionRequestStatisticsItemDTO currentItem;
    private Integer nextPageOffset;
    private List<PunchMemberDTO> punchMemberDTOS;

    public List<PunchExceptionRequestStatisticsItemDTO> getAllItems() {
        return allItems;
    }

    public PunchExceptionRequestStatisticsItemDTO getCurrentItem() {
        return currentItem;
    }

    public Integer getNextPageOffset() {
        return nextPageOffset;
    }

    public List<PunchMemberDTO> getPunchMemberDTOS() {
        return punchMemberDTOS;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
