/*
 * Holds the like flag for a news item; it is null until set.
 */
package com.taltevo.rest.ui.news;

public class GetNewsLikeResponse {
    
	private Byte likeFlag;

	public Byte getLikeFlag() {
		return likeFlag;
	}

	public void setLikeFlag(Byte likeFlag) {
		this.likeFlag = likeFlag;
	}
}
