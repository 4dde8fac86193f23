/*
 * Returns one page of talent requests together with a next-page anchor. Both fields are filled
 * either through setters or through the two-argument constructor. No field is validated, so either
 * may be null.
 */
package com.taltevo.rest.talent;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListTalentRequestResponse {
    private Long nextPageAnchor;
    /**
     * The annotation names TalentRequestDTO as the element type of this list.
     */
    @ItemType(TalentRequestDTO.class)
    private List<TalentRequestDTO> talentRequests;

    public ListTalentRequestResponse() {
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<TalentRequestDTO> getTalentRequests() {
        return talentRequests;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setTalentRequests(List<TalentRequestDTO> talentRequests) {
        this.talentRequests = talentRequests;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through this
     * response.
     */
    public ListTalentRequestResponse(Long nextPageAnchor, List<TalentRequestDTO> talentRequests) {
        this.nextPageAnchor = nextPageAnchor;
        this.talentRequests = talentRequests;
    }
}
