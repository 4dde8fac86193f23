package com.taltevo.android.comment;

import android.app.Activity;

import com.taltevo.android.comment.request.AddCommentRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.corebase.rest.comment.CommentListCommentsRestResponse;
import com.taltevo.rest.comment.AddCommentCommand;
import com.taltevo.rest.comment.AttachmentDescriptor;
import com.taltevo.rest.comment.ListCommentsCommand;

import java.util.List;

/**
 * Sends the comment requests under the ids of CommentRequestCode.
 */
public class CommentRequestManager implements CommentRequestCode {

    /**
     * Lists one page of comments for the owner, starting at pageAnchor. The response reaches
     * callback as a CommentListCommentsRestResponse under REQUEST_LIST_COMMENTS.
     */
    public static void listCommentsRequest(Activity activity, String ownerToken, Long pageAnchor, int pageSize,
                                           RestCallback callback) {
        ListCommentsCommand cmd = new ListCommentsCommand();
        cmd.setOwnerToken(ownerToken);
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(pageSize);
        RestRequestBase request = new RestRequestBase(activity, cmd);
        request.setApi("/evh/comment/listComments");
        request.setResponseClazz(CommentListCommentsRestResponse.class);
        request.setId(REQUEST_LIST_COMMENTS);
        request.setRestCallback(callback);
        RestRequestManager.addRequest(request.call(), activity);
    }

    /**
     * Same as the full form with forward false, so the forward flag stays unset.
     */
    public static void addCommentRequest(Activity activity, String ownerToken, Long parentCommentId, String content,
                                         String contentType, List<AttachmentDescriptor> attachments, Long localId,
                                         RestCallback callback) {
        addCommentRequest(activity, ownerToken, parentCommentId, content, contentType, attachments, localId, callback, false);
    }

    /**
     * forward asks the server to forward the comment too (forwardFlag 1).
     */
    public static void addCommentRequest(Activity activity, String ownerToken, Long parentCommentId, String content,
                                         String contentType, List<AttachmentDescriptor> attachments, Long localId,
                                         RestCallback callback, boolean forward) {
        AddCommentCommand cmd = new AddCommentCommand();
        cmd.setOwnerToken(ownerToken);
        cmd.setParentCommentId(parentCommentId);
        cmd.setContent(content);
        cmd.setContentType(contentType);
        cmd.setAttachments(attachments);
        // Without forward, the flag is left unset rather than being sent as 0.
        if (forward) {
            cmd.setForwardFlag((byte) 1);
        }
        // AddCommentRequest sets its own api and response class. localId is unboxed here, so a
        // null localId throws NullPointerException.
        RestRequestBase request = new AddCommentRequest(activity, cmd, localId);
        request.setId(REQUEST_ADD_COMMENT);
        request.setRestCallback(callback);
        RestRequestManager.addRequest(request.call(), activity);
    }
}
