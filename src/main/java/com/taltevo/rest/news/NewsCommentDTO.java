/*
 * Holds one comment on a news item as a plain bean: its id, the token of the news it belongs to,
 * its text and content type, attachments, creation time, creator details and a delete flag. Each
 * field has a getter and a setter that do no checks, so any field may be null, including the
 * attachment list. toString passes the whole object to StringHelper.toJsonString.
 */
package com.taltevo.rest.news;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

public class NewsCommentDTO {
	private Long id;
	private String newsToken;
	/**
	 * The annotation repeats the list's element type, NewsAttachmentDTO, because the generic type
	 * is erased and not available at runtime.
	 */
	@ItemType(NewsAttachmentDTO.class)
	private List<NewsAttachmentDTO> attachments;
	private String content;
	private String contentType;
	private Timestamp createTime;
	private String creatorAvatar;
	private String creatorAvatarUrl;
	private String creatorNickName;
	private Long creatorUid;
	/**
	 * Boxed, so it can be null. NewsCommentDeleteFlag defines byte codes 0 and 1, and its fromCode
	 * takes a Byte like this one.
	 */
	private Byte deleteFlag;

	public List<NewsAttachmentDTO> getAttachments() {
		return attachments;
	}

	public String getContent() {
		return content;
	}

	public String getContentType() {
		return contentType;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public String getCreatorAvatar() {
		return creatorAvatar;
	}

	public String getCreatorAvatarUrl() {
		return creatorAvatarUrl;
	}

	public String getCreatorNickName() {
		return creatorNickName;
	}

	public Long getCreatorUid() {
		return creatorUid;
	}

	public Byte getDeleteFlag() {
		return deleteFlag;
	}

	public Long getId() {
		return id;
	}

	public String getNewsToken() {
		return newsToken;
	}

	public void setAttachments(final List<NewsAttachmentDTO> attachments) {
		this.attachments = attachments;
	}

	public void setContent(final String content) {
		this.content = content;
	}

	public void setContentType(final String contentType) {
		this.contentType = contentType;
	}

	public void setCreateTime(final Timestamp createTime) {
		this.createTime = createTime;
	}

	public void setCreatorAvatar(final String creatorAvatar) {
		this.creatorAvatar = creatorAvatar;
	}

	public void setCreatorAvatarUrl(final String creatorAvatarUrl) {
		this.creatorAvatarUrl = creatorAvatarUrl;
	}

	public void setCreatorNickName(final String creatorNickName) {
		this.creatorNickName = creatorNickName;
	}

	public void setCreatorUid(final Long creatorUid) {
		this.creatorUid = creatorUid;
	}

	public void setDeleteFlag(final Byte deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setNewsToken(final String newsToken) {
		this.newsToken = newsToken;
	}

	/**
	 * Formatting is left to StringHelper.toJsonString; this class adds none of its own.
	 */
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

}
