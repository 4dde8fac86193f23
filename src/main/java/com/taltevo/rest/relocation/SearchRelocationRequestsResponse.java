/*
 * Holds one page of relocation request search results: the matching request DTOs, a total count
 * and an anchor for fetching the next page.
 */
package com.taltevo.rest.relocation;

import com.taltevo.customsp.rest.relocation.RelocationRequestDTO;
import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchRelocationRequestsResponse {
    @ItemType(RelocationRequestDTO.class)
    private List<RelocationRequestDTO> requests;
    
    //总数
    private Long totalNum;
    
    private Long nextPageAnchor;

	public Long getNextPageAnchor() {
		return nextPageAnchor;
	}

	public void setNextPageAnchor(Long nextPageAnchor) {
		this.nextPageAnchor = nextPageAnchor;
	}

	public List<RelocationRequestDTO> getRequests() {
		return requests;
	}

	public void setRequests(List<RelocationRequestDTO> requests) {
		this.requests = requests;
	}

	public Long getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Long totalNum) {
		this.totalNum = totalNum;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
