/*
 * Carries a list of CommentVO as the payload on top of RestResponseBase; the list is stored and
 * returned by reference, so edits made through getResponse show in this response.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.CommentVO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * <ul>
 * <li>response: 返回的主题对象评论列表{@link CommentVO}</li>
 * </ul>
 */
public class ForumAdminSearchCommentRestResponse extends RestResponseBase {
	private List<CommentVO> response;

	public ForumAdminSearchCommentRestResponse() {
	}

	public List<CommentVO> getResponse() {
		return response;
	}

	public void setResponse(List<CommentVO> response) {
		this.response = response;
	}
}
