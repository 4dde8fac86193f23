/*
 * Paging data: a Long anchor for the next page and a total count, both null until set.
 */
package com.taltevo.rest.promotion.coupon.couponcollection;

public class PaginationDTO {
	private Long nextPageAnchor;
	private Long totalCount;
	public Long getNextPageAnchor() {
		return nextPageAnchor;
	}
	public Long getTotalCount() {
		return totalCount;
	}
	public void setNextPageAnchor(Long nextPageAnchor) {
		this.nextPageAnchor = nextPageAnchor;
	}
	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}
}
