/*
 * Carries the editable fields of a news item: app and project ids, owner, title, content and
 * abstract, cover, source, author, phone, publish time, status, visibility, target communities and
 * tag values. Required fields are marked @NotNull and are checked only when Bean Validation runs.
 * The setters store whatever they get, and toString passes the object to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.news;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 
 * <ul>
 * <li>appId: 应用ID</li>
 * <li>author: 作者</li>
 * <li>categoryId: 频道ID</li>
 * <li>communityIds: 小区ID</li>
 * <li>content: 新闻详情</li>
 * <li>contentAbstract: 新闻摘要</li>
 * <li>coverUri: 封面url</li>
 * <li>currentPMId: 产品管理ID</li>
 * <li>currentProjectId: 项目ID</li>
 * <li>id: 新闻ID</li>
 * <li>ownerId: 拥有者ID（小区ID或机构ID）</li>
 * <li>ownerType: 拥有者类型</li>
 * <li>phone: 电话</li>
 * <li>publishTime: 发布时间</li>
 * <li>sourceDesc: 首发社区描述</li>
 * <li>sourceUrl: 来源url</li>
 * <li>status: 状态{@link NewsStatus}</li>
 * <li>title: 标题</li>
 * <li>visibleType: 可见范围{@link NewsVisibleType}</li>
 * <li>newsTagVals: 新闻标签值</li>
 * </ul>
 */
public class UpdateNewsCommand {
	@NotNull
	private Long appId;
	private String author;
	private Long categoryId;
	/**
	 * The annotation repeats the element type Long, because generics are erased at runtime.
	 */
	@ItemType(Long.class)
	private List<Long> communityIds;
	@NotNull
	private String content;
	private String contentAbstract;
	private String coverUri;
	private Long currentPMId;
	@NotNull
	private Long currentProjectId;
	/**
	 * Boxed and optional; nothing in this class requires it.
	 */
	private Long id;
	@NotNull
	private Long ownerId;
	@NotNull
	private String ownerType;
	private String phone;
	/**
	 * Boxed, so an unset publish time stays null rather than 0.
	 */
	private Long publishTime;
	private String sourceDesc;
	private String sourceUrl;
	/**
	 * A primitive byte, so an unset status reads as 0, which NewsStatus.fromCode maps to INACTIVE.
	 * An omitted status therefore looks the same as an explicit 0.
	 */
	private byte status;
	@NotNull
	private String title;
	/**
	 * A string code that NewsVisibleType.fromCode matches ignoring case, so "all" returns ALL. Any
	 * other text returns null there.
	 */
	private String visibleType;
	/**
	 * The annotation repeats the element type NewsTagValsDTO for use at runtime.
	 */
	@ItemType(NewsTagValsDTO.class)
	private List<NewsTagValsDTO> newsTagVals;

	public Long getAppId() {
		return this.appId;
	}

	public String getAuthor() {
		return this.author;
	}

	public Long getCategoryId() {
		return this.categoryId;
	}

	public List<Long> getCommunityIds() {
		return this.communityIds;
	}

	public String getContent() {
		return this.content;
	}

	public String getContentAbstract() {
		return this.contentAbstract;
	}

	public String getCoverUri() {
		return this.coverUri;
	}

	public Long getCurrentPMId() {
		return this.currentPMId;
	}

	public Long getCurrentProjectId() {
		return this.currentProjectId;
	}

	public Long getId() {
		return this.id;
	}

	public List<NewsTagValsDTO> getNewsTagVals() {
		return this.newsTagVals;
	}

	public Long getOwnerId() {
		return this.ownerId;
	}

	public String getOwnerType() {
		return this.ownerType;
	}

	public String getPhone() {
		return this.phone;
	}

	public Long getPublishTime() {
		return this.publishTime;
	}

	public String getSourceDesc() {
		return this.sourceDesc;
	}

	public String getSourceUrl() {
		return this.sourceUrl;
	}

	public byte getStatus() {
		return this.status;
	}

	public String getTitle() {
		return this.title;
	}

	public String getVisibleType() {
		return this.visibleType;
	}

	public void setAppId(final Long appId) {
		this.appId = appId;
	}

	public void setAuthor(final String author) {
		this.author = author;
	}

	public void setCategoryId(final Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCommunityIds(final List<Long> communityIds) {
		this.communityIds = communityIds;
	}

	public void setContent(final String content) {
		this.content = content;
	}

	public void setContentAbstract(final String contentAbstract) {
		this.contentAbstract = contentAbstract;
	}

	public void setCoverUri(final String coverUri) {
		this.coverUri = coverUri;
	}

	public void setCurrentPMId(final Long currentPMId) {
		this.currentPMId = currentPMId;
	}

	public void setCurrentProjectId(final Long currentProjectId) {
		this.currentProjectId = currentProjectId;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setNewsTagVals(final List<NewsTagValsDTO> newsTagVals) {
		this.newsTagVals = newsTagVals;
	}

	public void setOwnerId(final Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerType(final String ownerType) {
		this.ownerType = ownerType;
	}

	public void setPhone(final String phone) {
		this.phone = phone;
	}

	public void setPublishTime(final Long publishTime) {
		this.publishTime = publishTime;
	}

	public void setSourceDesc(final String sourceDesc) {
		this.sourceDesc = sourceDesc;
	}

	public void setSourceUrl(final String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	/**
	 * Takes a primitive, so null cannot be passed. A boxed null would throw when it is unboxed at
	 * the call.
	 */
	public void setStatus(final byte status) {
		this.status = status;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setVisibleType(final String visibleType) {
		this.visibleType = visibleType;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
