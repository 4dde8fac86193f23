/*
 * Sets the like flag on a news item within a scene, addressed by its news and scene tokens;
 * toString goes through StringHelper.toJsonString.
 */
package com.taltevo.rest.ui.news;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class SetNewsLikeFlagBySceneCommand {
    
	/**
	 * All three fields are NotNull, so Bean Validation rejects a command that is missing the flag
	 * or either token.
	 */
	@NotNull
	private Byte likeFlag;
    
	@NotNull
	private String newsToken;
    
	@NotNull
	private String sceneToken;
    
	public Byte getLikeFlag() {
		return likeFlag;
	}

	public String getNewsToken() {
		return newsToken;
	}
    
	public String getSceneToken() {
		return sceneToken;
	}

	public void setLikeFlag(Byte likeFlag) {
		this.likeFlag = likeFlag;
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
