/*
 * Pairs an all-operations flag with an explicit list of operation ids, with no check that the two
 * agree; toString hands the whole object to StringHelper.toJsonString.
 */
package com.taltevo.rest.authorization_v2.oa_authorization;

import com.taltevo.util.StringHelper;

import java.util.List;

public class AssignedOperations {
	/** 是否拥有所有权限：1-是；0-否*/
	private Byte allOperationFlag;
	/** 分配的操作id集合*/
	private List<Long> operationIds;

	public AssignedOperations(){
	}

	public Byte getAllOperationFlag() {
		return allOperationFlag;
	}

	public List<Long> getOperationIds() {
		return operationIds;
	}

	public void setAllOperationFlag(Byte allOperationFlag) {
		this.allOperationFlag = allOperationFlag;
	}

	public void setOperationIds(List<Long> operationIds) {
		this.operationIds = operationIds;
	}
	@Override
	public String toString(){
		return StringHelper.toJsonString(this);
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show
	 * through getOperationIds.
	 */
	public AssignedOperations(Byte allOperationFlag, List<Long> operationIds) {
		super();
		this.allOperationFlag = allOperationFlag;
		this.operationIds = operationIds;
	}
}
