/*
 * Carries one community statistics-configuration record between layers as a plain holder. Each
 * field has a matching getter and setter, and no method checks or transforms a value. The
 * configuration itself stays an unparsed string in configJson. No order of calls is required, and
 * a new instance starts with every field null.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * <ul>
 * <li>id: ID</li>
 * <li>namespaceId: namespaceId</li>
 * <li>communityId: 所属园区／小区ID</li>
 * <li>configJson: 统计配置json</li>
 * <li>status: 状态</li>
 * <li>creatorUid: 创建人ID</li>
 * <li>createTime: 创建时间</li>
 * <li>updateUid: 更新人ID</li>
 * <li>updateTime: 更新时间</li>
 * </ul>
 */
public class CommunityStatisticalTermDTO {

	/**
	 * Every field uses a wrapper type, so a field that was never set reads back as null rather
	 * than 0, and callers that unbox it must handle that.
	 */
	private Long    id;
	private Integer namespaceId;
	private Long    communityId;
	private String  configJson;
	private Byte    status;
	private Long    creatorUid;
	/**
	 * Timestamps are stored as raw Long values; this class applies no unit or conversion to them.
	 */
	private Long    createTime;
	private Long    updateUid;
	private Long    updateTime;
	/**
	 * deleteTime, deleteUid and userId are missing from the class Javadoc but are handled exactly
	 * like the other fields.
	 */
	private Long    deleteTime;
	private Long    deleteUid;
	private Long    userId;

	public Long getCommunityId() {
		return communityId;
	}

	public String getConfigJson() {
		return configJson;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public Long getCreatorUid() {
		return creatorUid;
	}

	public Long getDeleteTime() {
		return deleteTime;
	}

	public Long getDeleteUid() {
		return deleteUid;
	}

	public Long getId() {
		return id;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public Byte getStatus() {
		return status;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public Long getUpdateUid() {
		return updateUid;
	}

	public Long getUserId() {
		return userId;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}

	public void setConfigJson(String configJson) {
		this.configJson = configJson;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setCreatorUid(Long creatorUid) {
		this.creatorUid = creatorUid;
	}

	public void setDeleteTime(Long deleteTime) {
		this.deleteTime = deleteTime;
	}

	public void setDeleteUid(Long deleteUid) {
		this.deleteUid = deleteUid;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateUid(Long updateUid) {
		this.updateUid = updateUid;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Text form is delegated wholly to StringHelper.toJsonString with this instance as its
		// argument; the class adds nothing of its own.
		return StringHelper.toJsonString(this);
	}
}
