/*
 * Carries the request that resets a set of namespace admins to one permission set. It holds the
 * user ids to reset, the namespace and organization they belong to, and scopes for apps, projects
 * and content centers, each with an all-flag alternative. Each field is set and read back
 * independently, and nothing here checks that an all-flag and its id list agree. toString
 * delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.authorization_v2.oa_authorization;

import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <ul>
 * <li>allAppFlag: 是否拥有所有应用权限：1-是；0-否</li>
 * <li>allCommunityScopeFlag: 是否拥有所有项目权限：1-是；0-否</li>
 * <li>allOrgScopeFlag: 是否拥有所有内容中心权限：1-是；0-否</li>
 * <li>assignedAppIds: 分配的应用id列表</li>
 * <li>communityScope: 域空间下可使用的项目列表</li>
 * <li>namespaceId: 所在域空间id</li>
 * <li>operatorOrgId: 当前操作的公司ID</li>
 * <li>orgId: 公司id</li>
 * <li>orgScope: 域空间下可使用的内容中心</li>
 * <li>otherPrivileges: 其他科技园权限（运维管理、招商管理等）</li>
 * <li>remark: 备注</li>
 * <li>userIds: 重置的域空间管理员user id列表</li>
 * </ul>
 */
public class ResetSysAdminCommand {

	/** 是否拥有所有应用权限：1-是；0-否*/
	private Byte allAppFlag;

	/** 是否拥有所有项目权限：1-是；0-否*/
	private Byte allCommunityScopeFlag;

	/** 是否拥有所有内容中心权限：1-是；0-否*/
	private Byte allOrgScopeFlag;

	/** 分配的应用id列表 */
	private List<Long> assignedAppIds;

	/** 域空间下可使用的项目列表 */
	private List<Long> communityScope;

	/** 所在域空间id */
	@NotNull
	private Integer namespaceId;

	/**
	 * 当前操作的公司ID
	 */
	private Long operatorOrgId;

	/** 公司id */
	@NotNull
	private Long orgId;

	/** 域空间下可使用的内容中心*/
	private List<Long> orgScope;

	/** 其他科技园权限（运维管理、招商管理等） */
	private List<Long> otherPrivileges;

	/** 备注 */
	private String remark;

	/** 重置的域空间管理员user id列表 */
	@NotNull
	private List<Long> userIds;

	/**
	 * Returns the Byte flag as stored; it is null when never set, so unboxing it directly would
	 * throw a NullPointerException.
	 */
	public Byte getAllAppFlag() {
		return allAppFlag;
	}

	public Byte getAllCommunityScopeFlag() {
		return allCommunityScopeFlag;
	}

	public Byte getAllOrgScopeFlag() {
		return allOrgScopeFlag;
	}

	/**
	 * Returns the stored list reference itself, so a caller that changes it changes this command.
	 */
	public List<Long> getAssignedAppIds() {
		return assignedAppIds;
	}

	public List<Long> getCommunityScope() {
		return communityScope;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	/**
	 * operatorOrgId has no NotNull constraint, unlike orgId, so it may be null even after
	 * validation passes.
	 */
	public Long getOperatorOrgId() {
		return operatorOrgId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public List<Long> getOrgScope() {
		return orgScope;
	}

	public List<Long> getOtherPrivileges() {
		return otherPrivileges;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * userIds is NotNull, but an empty list still passes that constraint.
	 */
	public List<Long> getUserIds() {
		return userIds;
	}

	public void setAllAppFlag(Byte allAppFlag) {
		this.allAppFlag = allAppFlag;
	}

	public void setAllCommunityScopeFlag(Byte allCommunityScopeFlag) {
		this.allCommunityScopeFlag = allCommunityScopeFlag;
	}

	public void setAllOrgScopeFlag(Byte allOrgScopeFlag) {
		this.allOrgScopeFlag = allOrgScopeFlag;
	}

	public void setAssignedAppIds(List<Long> assignedAppIds) {
		this.assignedAppIds = assignedAppIds;
	}

	public void setCommunityScope(List<Long> communityScope) {
		this.communityScope = communityScope;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setOperatorOrgId(Long operatorOrgId) {
		this.operatorOrgId = operatorOrgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public void setOrgScope(List<Long> orgScope) {
		this.orgScope = orgScope;
	}

	public void setOtherPrivileges(List<Long> otherPrivileges) {
		this.otherPrivileges = otherPrivileges;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Stores the reference as given; no copy or removal of duplicate ids happens here.
	 */
	public void setUserIds(List<Long> userIds) {
		this.userIds = userIds;
	}

	@Override
	public String toString(){
		return StringHelper.toJsonString(this);
	}
}
