/*
 * Returns one page of talent DTOs and a next-page anchor. Instances are built either empty and
 * filled by setters, or through the two-argument constructor. Neither field carries a constraint.
 */
package com.taltevo.rest.talent;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListTalentResponse {
    private Long nextPageAnchor;
    @ItemType(TalentDTO.class)
    private List<TalentDTO> talents;

    public ListTalentResponse() {
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<TalentDTO> getTalents() {
        return talents;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setTalents(List<TalentDTO> talents) {
        this.talents = talents;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    /**
     * Assigns both arguments directly, so a null list or anchor passes straight into the response.
     */
    public ListTalentResponse(Long nextPageAnchor, List<TalentDTO> talents) {
        this.nextPageAnchor = nextPageAnchor;
        this.talents = talents;
    }
}
