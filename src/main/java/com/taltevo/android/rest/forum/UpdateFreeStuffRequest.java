/*
 * Sends a free-stuff status change and, in the result hook, copies the command's status into the
 * FreeStuffDTO stored as JSON inside the held Post's PostDTO. That DTO is decoded with GsonHelper,
 * updated, re-encoded into the PostDTO, and the PostDTO is saved to PostCache in an async task.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.forum.Post;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.FreeStuffCommand;
import com.taltevo.customsp.rest.forum.FreeStuffDTO;
import com.taltevo.customsp.rest.forum.PostDTO;

public class UpdateFreeStuffRequest extends RestRequestBase {

    /**
     * Edited in place by the result hook; it must be non-null when that hook runs.
     */
    public Post post;

    public UpdateFreeStuffRequest(Context context, FreeStuffCommand cmd, Post post) {
        super(context, cmd);
        setApi("/evh/forum/updateFreeStuff");
        this.post = post;
    }

    public Post getPost() {
        return post;
    }

    @Override
    public void onBackgroundResult() {
        final FreeStuffCommand cmd = (FreeStuffCommand) getCommand();
        final PostDTO postDTO = post.getPostDTO();
        FreeStuffDTO dto = GsonHelper.fromJson(postDTO.getEmbeddedJson(), FreeStuffDTO.class);
        // When fromJson returns null the hook stops here, leaving both the post and the cache
        // unchanged.
        if (null == dto) {
            return;
        }

        dto.setStatus(cmd.getStatus());

        // Only status is changed; every other field decoded from the embedded JSON is written back
        // as it was read.
        String json = GsonHelper.toJson(dto);
        postDTO.setEmbeddedJson(json);
        post.setPostDTO(postDTO);

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object o, Object... params) {
                // The cache gets the same PostDTO instance that now holds the new JSON.
                PostCache.updateItem(UpdateFreeStuffRequest.this.getContext(), postDTO);
                return null;
            }

        });
    }
}
