/*
 * Mirrors a new status for a used-goods or rental post into the local copy once the update
 * request's result arrives. The constructor stores the Post that was being edited. The result hook
 * then reads the command's status into that post's embedded JSON and writes the post to PostCache
 * on a background task.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.forum.Post;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.forum.UsedAndRentalCommand;
import com.taltevo.customsp.rest.forum.UsedAndRentalDTO;

public class UpdateUsedAndRentalRequest extends RestRequestBase {
    /**
     * Public and read through getPost(); it is the same Post instance the caller passed in, so the
     * status edit below changes the caller's object.
     */
    public Post post;
    public UpdateUsedAndRentalRequest(Context context, UsedAndRentalCommand cmd, Post post) {
        super(context, cmd);
        setApi("/evh/forum/updateUsedAndRental");
        this.post = post;

        // Logs the full command at error level under the "usedAndRental" tag.
        ELog.e("usedAndRental", "cmd = " + cmd.toString());
    }

    public Post getPost(){
        return post;
    }

    @Override
    public void onBackgroundResult() {
        // The new status is taken from the command that was sent, not from the server reply.
        UsedAndRentalCommand cmd = (UsedAndRentalCommand) getCommand();

        PostDTO postDTO = post.getPostDTO();
        String json = postDTO.getEmbeddedJson();
        // The embedded payload is a JSON string inside PostDTO. It is parsed, changed and written
        // back, because PostDTO has no typed status field to set.
        UsedAndRentalDTO embedded = GsonHelper.fromJson(json, UsedAndRentalDTO.class);
        // If parsing gives null, the method returns before any change, so neither the post nor the
        // cache is touched.
        if(embedded == null){
            return;
        }
        embedded.setStatus(cmd.getStatus());
        json = GsonHelper.toJson(embedded);
        postDTO.setEmbeddedJson(json);

        post.setPostDTO(postDTO);

        // The cache write runs on an async task, and it captures the same PostDTO that was just
        // changed.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object host, Object... params) {
                PostCache.updateItem(UpdateUsedAndRentalRequest.this.getContext(), postDTO);
                return null;
            }
        });
    }
}
