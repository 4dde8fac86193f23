/*
 * Sends a lost-and-found status change and, in the result hook, copies the command's status into
 * the LostAndFoundDTO stored as JSON inside the held Post's PostDTO. That DTO is decoded with
 * GsonHelper, updated, re-encoded into the PostDTO, and the PostDTO is saved to PostCache in an
 * async task.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.forum.Post;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.LostAndFoundCommand;
import com.taltevo.customsp.rest.forum.LostAndFoundDTO;
import com.taltevo.customsp.rest.forum.PostDTO;

public class UpdateLostAndFoundRequest extends RestRequestBase {

    /**
     * Edited in place by the result hook; it must be non-null when that hook runs.
     */
    public Post post;

    public UpdateLostAndFoundRequest(Context context, LostAndFoundCommand cmd, Post post) {
        super(context, cmd);
        setApi("/evh/forum/updateLostAndFound");
        this.post = post;
    }

    public Post getPost() {
        return post;
    }

    @Override
    public void onBackgroundResult() {
        final LostAndFoundCommand cmd = (LostAndFoundCommand) getCommand();
        final PostDTO postDTO = post.getPostDTO();
        LostAndFoundDTO dto = GsonHelper.fromJson(postDTO.getEmbeddedJson(), LostAndFoundDTO.class);

        // When fromJson returns null the hook returns here, so the post and the cache keep their
        // old status.
        if (null == dto) {
            return;
        }

        dto.setStatus(cmd.getStatus());

        // Only status changes; every other decoded field is written back into the embedded JSON as
        // it was read.
        String json = GsonHelper.toJson(dto);
        postDTO.setEmbeddedJson(json);
        post.setPostDTO(postDTO);

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object o, Object... params) {
                // The cache gets the same PostDTO instance now holding the new JSON.
                PostCache.updateItem(UpdateLostAndFoundRequest.this.getContext(), postDTO);
                return null;
            }

        });
    }
}
