/*
 * Carries a news comment back to the client after it is added: its id, body and content type,
 * creation time, creator details, attachments, owning news token and a delete flag. Every field is
 * written through its setter and read through its getter with no checks or conversion. toString
 * renders the whole object through StringHelper.toJsonString.
 */
package com.taltevo.rest.ui.news;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.news.NewsAttachmentDTO;
import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

public class AddNewsCommentBySceneResponse {
    
	/**
	 * Capitalized field, read by getId and written by setId.
	 */
	private Long Id;
    
    private String contentType;
    
    private String content;
    
    private Timestamp createTime;
    
    private Long creatorUid;
    
    private String creatorNickName;
    
    private String creatorAvatar;
    
    /**
     * The annotation records NewsAttachmentDTO as the list's element type, which the erased
     * generic type does not keep at runtime.
     */
    @ItemType(NewsAttachmentDTO.class)
    private List<NewsAttachmentDTO> attachments;
    
    private String newsToken;
    
    private String creatorAvatarUrl;
    
    /**
     * Boxed Byte, so it stays null until setDeleteFlag is called.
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
		return Id;
	}

	public String getNewsToken() {
		return newsToken;
	}
    
	public void setAttachments(List<NewsAttachmentDTO> attachments) {
		this.attachments = attachments;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public void setCreatorAvatar(String creatorAvatar) {
		this.creatorAvatar = creatorAvatar;
	}

	public void setCreatorAvatarUrl(String creatorAvatarUrl) {
		this.creatorAvatarUrl = creatorAvatarUrl;
	}

	public void setCreatorNickName(String creatorNickName) {
		this.creatorNickName = creatorNickName;
	}

	public void setCreatorUid(Long creatorUid) {
		this.creatorUid = creatorUid;
	}

	public void setDeleteFlag(Byte deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
    
	/**
	 * The parameter differs from the field only in case, so the plain assignment reaches the field
	 * without needing this.
	 */
	public void setId(Long id) {
		Id = id;
	}

	public void setNewsToken(String newsToken) {
		this.newsToken = newsToken;
	}

	@Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
