/*
 * Returns one page of user group details together with an anchor for the next page and a total
 * count. The three fields are set separately, and the class does not keep totalNum consistent with
 * the list size.
 */
package com.taltevo.rest.enterprisedirectory;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.enterprisedirectory.dto.EDSpaceUserGroupDetailDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListEDSpaceUserGroupResponse {

	/**
	 * Names the element class of the list, which the generic declaration alone does not keep at
	 * runtime because of type erasure.
	 */
	@ItemType(EDSpaceUserGroupDetailDTO.class)
	private List<EDSpaceUserGroupDetailDTO> userGroupList;
	
	private Long nextPageAnchor;
	private Long totalNum;

	public ListEDSpaceUserGroupResponse() {
		super();
	}

	public Long getNextPageAnchor() {
		return nextPageAnchor;
	}

	public Long getTotalNum() {
		return totalNum;
	}

	public List<EDSpaceUserGroupDetailDTO> getUserGroupList() {
		return userGroupList;
	}

	public void setNextPageAnchor(Long nextPageAnchor) {
		this.nextPageAnchor = nextPageAnchor;
	}
	
	public void setTotalNum(Long totalNum) {
		this.totalNum = totalNum;
	}

	public void setUserGroupList(List<EDSpaceUserGroupDetailDTO> userGroupList) {
		this.userGroupList = userGroupList;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

}
