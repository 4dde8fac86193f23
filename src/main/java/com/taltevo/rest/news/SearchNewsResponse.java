/*
 * Returns one page of news search results as a list of BriefNewsDTO, with an anchor for the next
 * page and a total count. All values are set through plain setters.
 */
package com.taltevo.rest.news;

import com.taltevo.customsp.rest.news.BriefNewsDTO;
import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchNewsResponse {
	/**
	 * The annotation repeats the element type BriefNewsDTO, because the generic type is erased at
	 * runtime.
	 */
	@ItemType(BriefNewsDTO.class)
	private List<BriefNewsDTO> newsList;
	private Long nextPageAnchor;
	private Integer totalCount;

	public List<BriefNewsDTO> getNewsList() {
		return this.newsList;
	}

	public Long getNextPageAnchor() {
		return this.nextPageAnchor;
	}

	public Integer getTotalCount() {
		return this.totalCount;
	}

	public void setNewsList(final List<BriefNewsDTO> newsList) {
		this.newsList = newsList;
	}

	public void setNextPageAnchor(final Long nextPageAnchor) {
		this.nextPageAnchor = nextPageAnchor;
	}

	public void setTotalCount(final Integer totalCount) {
		this.totalCount = totalCount;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
