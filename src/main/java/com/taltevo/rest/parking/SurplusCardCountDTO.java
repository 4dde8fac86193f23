/*
 * Reports card issuing capacity: a flag saying whether a maximum issue number applies, the total
 * number of spaces, and how many remain. The fields are plain values with no checks, and nothing
 * here keeps surplusCount at or below totalCount.
 */
package com.taltevo.rest.parking;

import com.taltevo.util.StringHelper;

public class SurplusCardCountDTO {
	
	private Byte maxIssueNumFlag;//0-不限制，1-限制
	
	private Integer totalCount;//车位总数
	
	private Integer surplusCount;//剩余车位

	public Byte getMaxIssueNumFlag() {
		return maxIssueNumFlag;
	}

	public Integer getSurplusCount() {
		return surplusCount;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setMaxIssueNumFlag(Byte maxIssueNumFlag) {
		this.maxIssueNumFlag = maxIssueNumFlag;
	}

	public void setSurplusCount(Integer surplusCount) {
		this.surplusCount = surplusCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * Delegates to StringHelper.toJsonString, producing the text form of all three fields.
	 */
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

}
