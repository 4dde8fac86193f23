/*
 * Sends the cancel-like command for a forum topic and, in its result hook, clears the like flag on
 * the held Post's PostDTO and lowers its like count. It then writes that same DTO to PostCache
 * through ThreadUtil.executeAsyncTask. The Post passed to the constructor is edited in place, so
 * callers reading getPost() afterwards see the updated flag and count.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.forum.Post;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.response.LongRestResponse;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.forum.CancelLikeTopicCommand;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.forum.PostLikeFlag;

public class CancelLikeTopicRequest extends RestRequestBase {

    /**
     * The post whose DTO the result hook edits in place; it must be non-null by then, since
     * onBackgroundResult dereferences it.
     */
    public Post post;

    public CancelLikeTopicRequest(Context context, CancelLikeTopicCommand cmd, Post post) {
        super(context, cmd);
        setApi("/evh/forum/cancelLikeTopic");
        // The reply is parsed as a LongRestResponse, but nothing in this class reads it.
        setResponseClazz(LongRestResponse.class);
        this.post = post;
    }

    public Post getPost() {
        return post;
    }

    @Override
    public void onBackgroundResult() {
        final CancelLikeTopicCommand cmd = (CancelLikeTopicCommand) getCommand();
        final PostDTO postDTO = post.getPostDTO();
        postDTO.setLikeFlag(PostLikeFlag.NONE.getCode());

        // A null count becomes 0; otherwise it is decremented and floored at 0, so 3 becomes 2 and
        // 0 becomes 0 rather than -1.
        Long likeCount = postDTO.getLikeCount();
        if (null == likeCount) {
            postDTO.setLikeCount(0L);
        } else {
            likeCount--;
            postDTO.setLikeCount(likeCount > 0 ? likeCount : 0L);
        }
        post.setPostDTO(postDTO);

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object o, Object... params) {
                // The cache gets the same DTO instance that was set back on the post, so the post
                // and the cached item carry the same flag and count.
                PostCache.updateItem(CancelLikeTopicRequest.this.getContext(), postDTO);
                return null;
            }

        });
    }
}
