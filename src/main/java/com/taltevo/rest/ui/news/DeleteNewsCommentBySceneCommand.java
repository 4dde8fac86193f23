/*
 * Names one comment to delete by its id, together with the news and scene tokens it belongs to;
 * toString goes through StringHelper.toJsonString.
 */
package com.taltevo.rest.ui.news;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class DeleteNewsCommentBySceneCommand {
    
	/**
	 * Each of the three fields is NotNull, so a Bean Validation pass rejects a command that leaves
	 * any of them unset.
	 */
	@NotNull
	private Long id;
    
	@NotNull
	private String newsToken;
    
	@NotNull
	private String sceneToken;
    
	public Long getId() {
		return id;
	}

	public String getNewsToken() {
		return newsToken;
	}
    
	public String getSceneToken() {
		return sceneToken;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setNewsToken(String newsToken) {
		this.newsToken = newsToken;
	}
    
	public void setSceneToken(String sceneToken) {
		this.sceneToken = sceneToken;
	}

	@Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
