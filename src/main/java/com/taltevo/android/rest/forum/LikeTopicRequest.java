/*
 * Sends a like for a forum topic and, in its result hook, marks the held Post's PostDTO as liked,
 * raises its like count by one and saves that DTO to PostCache in an async task. It mirrors the
 * cancel-like request, with the count going up instead of down.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.forum.Post;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.response.LongRestResponse;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.forum.LikeTopicCommand;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.forum.PostLikeFlag;

public class LikeTopicRequest extends RestRequestBase {

    /**
     * Edited in place by the result hook, so it must be non-null when that hook runs.
     */
    public Post post;

    public LikeTopicRequest(Context context, LikeTopicCommand cmd, Post post) {
        super(context, cmd);
        setApi("/evh/forum/likeTopic");
        setResponseClazz(LongRestResponse.class);
        this.post = post;
    }

    public Post getPost() {
        return post;
    }

    @Override
    public void onBackgroundResult() {
        final PostDTO postDTO = post.getPostDTO();
        postDTO.setLikeFlag(PostLikeFlag.LIKE.getCode());

        // A null count is treated as zero and becomes 1; a count of 4 becomes 5.
        Long likeCount = postDTO.getLikeCount();
        if (null == likeCount) {
            postDTO.setLikeCount(1L);
        } else {
            postDTO.setLikeCount(likeCount + 1L);
        }
        post.setPostDTO(postDTO);

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object o, Object... params) {
                // The task writes the same DTO instance already set on the post.
                PostCache.updateItem(LikeTopicRequest.this.getContext(), postDTO);
                return null;
            }

        });
    }
}
