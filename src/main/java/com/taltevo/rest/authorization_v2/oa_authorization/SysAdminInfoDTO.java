/*
 * Carries the details of one system admin for display: identity and contact fields, department and
 * group path, creation time, and the same permission flags and scope lists that the reset request
 * carries, with assignedApps holding ServiceModuleAppDTO entries rather than bare ids. Every field
 * is filled through setters and read back unchanged, and toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.authorization_v2.oa_authorization;

import com.taltevo.rest.servicemoduleapp.ServiceModuleAppDTO;
import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

/**
 * <ul>
 * <li>allAppFlag: 是否拥有所有应用权限：1-是；0-否</li>
 * <li>allCommunityScopeFlag: 是否拥有所有项目权限：1-是；0-否</li>
 * <li>allOrgScopeFlag: 是否拥有所有内容中心权限：1-是；0-否</li>
 * <li>assignedApps: 被分配的模块列表</li>
 * <li>avatarUri: 头像URI</li>
 * <li>avatarUrl: 管理员头像URL</li>
 * <li>communityScope: 域空间下可使用的项目列表</li>
 * <li>contactName: 用户昵称</li>
 * <li>contactToken: 手机号</li>
 * <li>createTime: 创建时间</li>
 * <li>departmentId: 管理员所在部门id</li>
 * <li>groupPath: 授权组路径</li>
 * <li>orgScope: 域空间下可使用的内容中心</li>
 * <li>otherPrivileges: 其他科技园权限（运维管理、招商管理等）</li>
 * <li>remark: 备注</li>
 * <li>userId: 用户id</li>
 * </ul>
 */
public class SysAdminInfoDTO {

	/**  是否拥有所有应用权限：1-是；0-否*/
	private Byte allAppFlag;

	/**  是否拥有所有项目权限：1-是；0-否*/
	private Byte allCommunityScopeFlag;

	/**  是否拥有所有内容中心权限：1-是；0-否*/
	private Byte allOrgScopeFlag;

	/** 被分配的模块列表 */
	private List<ServiceModuleAppDTO> assignedApps;

	/** 头像URI */
	private String avatarUri;

	/**  管理员头像URL*/
	private String avatarUrl;

	/** 域空间下可使用的项目列表 */
	private List<Long> communityScope;

	/** 用户昵称 */
	private String contactName;

	/** 手机号 */
	private String contactToken;

	/** 创建时间 */
	private Timestamp createTime;

	/** 管理员所在部门id */
	private Long departmentId;

	/** 授权组路径 */
	private String groupPath;

	/** 域空间下可使用的内容中心 */
	private List<Long> orgScope;

	/** 其他科技园权限（运维管理、招商管理等）*/
	private List<Long> otherPrivileges;

	/** 备注 */
	private String remark;

	/** 用户id */
	private Long userId;



	/**
	 * The three all-flags are Byte values that stay null until set, and nothing here ties a flag
	 * to its matching scope list.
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
	 * Returns the stored list of app DTOs directly, so edits through this reference change the
	 * DTO.
	 */
	public List<ServiceModuleAppDTO> getAssignedApps() {
		return assignedApps;
	}

	/**
	 * avatarUri and avatarUrl are separate fields, and neither getter derives one from the other.
	 */
	public String getAvatarUri() {
		return avatarUri;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public List<Long> getCommunityScope() {
		return communityScope;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactToken() {
		return contactToken;
	}

	/**
	 * Returns the same mutable Timestamp instance that was set, so calling setTime on it alters
	 * this DTO's creation time.
	 */
	public Timestamp getCreateTime() {
		return createTime;
	}

	public Long getDepartmentId() {
		return departmentId;
	}

	/**
	 * groupPath is kept as a single string; no parsing or splitting of the path happens here.
	 */
	public String getGroupPath() {
		return groupPath;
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

	public Long getUserId() {
		return userId;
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

	public void setAssignedApps(List<ServiceModuleAppDTO> assignedApps) {
		this.assignedApps = assignedApps;
	}

	public void setAvatarUri(String avatarUri) {
		this.avatarUri = avatarUri;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setCommunityScope(List<Long> communityScope) {
		this.communityScope = communityScope;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactToken(String contactToken) {
		this.contactToken = contactToken;
	}

	/**
	 * Stores the Timestamp reference without copying, so later changes the caller makes to that
	 * object show up here.
	 */
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public void setDepartmentId(Long departmentId) {
		this.departmentId = departmentId;
	}

	public void setGroupPath(String groupPath) {
		this.groupPath = groupPath;
	}

	/**
	 * orgScope and communityScope hold ids as Long lists and may be null or empty whatever the
	 * all-flags say.
	 */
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
	 * Setters perform no null or range checks, so a null userId is stored as is.
	 */
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	@Override
	public String toString(){
		return StringHelper.toJsonString(this);
	}
}
