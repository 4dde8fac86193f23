package com.taltevo.android.comment.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.comment.CommentAddCommentRestResponse;
import com.taltevo.rest.comment.AddCommentCommand;

/**
 * Adds a comment; carries the negative local id of the placeholder the comment list shows until the
 * server answers.
 */
public class AddCommentRequest extends RestRequestBase {

    private final long localId;

    public AddCommentRequest(Context context, AddCommentCommand cmd, long localId) {
        super(context, cmd);
        // The api and response class are fixed here, so callers set only the id and the callback.
        setApi("/evh/comment/addComment");
        setResponseClazz(CommentAddCommentRestResponse.class);
        this.localId = localId;
    }

    public long getLocalId() {
        return localId;
    }

    @Override
    public AddCommentCommand getCommand() {
        // The constructor takes an AddCommentCommand, which is the type this cast expects.
        return (AddCommentCommand) super.getCommand();
    }
}
