/*
 * Asks for one user's like state on a news item, identified by id or token. No field carries a
 * constraint, so any of them may be null. toString goes through StringHelper.toJsonString.
 */
package com.taltevo.rest.ui.news;

import com.taltevo.util.StringHelper;

public class GetNewsLikeCommand {
    
	private Long newsId;
    
	private String newsToken;
    
	private Long userId;
    
	public Long getNewsId() {
		return newsId;
	}
    
	public String getNewsToken() {
		return newsToken;
	}
	
	public Long getUserId() {
		return userId;
	}
    
	public void setNewsId(Long newsId) {
		this.newsId = newsId;
	}
    
	public void setNewsToken(String newsToken) {
		this.newsToken = newsToken;
	}
	
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	@Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
