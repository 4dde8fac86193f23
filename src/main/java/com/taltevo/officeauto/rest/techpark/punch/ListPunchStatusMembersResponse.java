package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter-only. No field is assigned in this class, so every getter returns null on a plain
 * instance.
 */
public class ListPunchStatusMembersResponse {

    private List<PunchStatusStatisticsItemDTO> allItems;
    private PunchStatusStatisticsItemDTO currentItem;
    private Integer nextPageOffset;
    private List<PunchMemberDTO> punchMemberDTOS;

    public List<PunchStatusStatisticsItemDTO> getAllItems() {
        return allItems;
    }

    public PunchStatusStatisticsItemDTO getCurrentItem() {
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
