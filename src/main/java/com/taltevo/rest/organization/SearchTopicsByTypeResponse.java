/*
 * Returns one page of search results as OrganizationTaskDTO2 items, along with the keywords
 * searched and an anchor for requesting the next page.
 */
package com.taltevo.rest.organization;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchTopicsByTypeResponse {
    private String keywords;
    /**
     * Null until set; the class does not derive it from the list.
     */
    private Long nextPageAnchor;
    /**
     * Names the list's element class, which Java's type erasure otherwise drops at run time.
     */
    @ItemType(OrganizationTaskDTO2.class)
    private List<OrganizationTaskDTO2> requests;

    public SearchTopicsByTypeResponse() {
    }

    public String getKeywords() {
        return keywords;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<OrganizationTaskDTO2> getRequests() {
        return requests;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setRequests(List<OrganizationTaskDTO2> requests) {
        this.requests = requests;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
