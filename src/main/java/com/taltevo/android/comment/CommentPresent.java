/*
 * Presenter that ties a comment list view to REST calls: it loads pages of comments, sends text or
 * single-image comments, resends failed ones, deletes and reports. Each send first puts a local
 * placeholder at the top of the shared list with a negative id, and that id travels as the upload
 * request id or the add request's local id. The callbacks use it to find the placeholder, then
 * either swap in the server's comment or mark the placeholder failed. An image comment takes two
 * steps, an upload and then an add-comment call carrying the uploaded URI. The paging state is
 * pageAnchor, and the reply target is parentCommentId and parentCommentName, set by tapping
 * another user's comment.
 */
package com.taltevo.android.comment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.comment.entity.CommentDTOWrapper;
import com.taltevo.android.comment.request.AddCommentRequest;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.corebase.rest.comment.CommentAddCommentRestResponse;
import com.taltevo.corebase.rest.comment.CommentListCommentsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.AttachmentDTO;
import com.taltevo.rest.comment.AttachmentDescriptor;
import com.taltevo.rest.comment.CommentDTO;
import com.taltevo.rest.comment.ContentType;
import com.taltevo.rest.comment.DeleteCommonCommentCommand;
import com.taltevo.rest.comment.ListCommentsCommand;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class CommentPresent implements ICommentPresent, CommentRequestCode
        , RestCallback
        , UploadRestCallback, OnItemLongClickListener, OnItemClickListener {

    public BaseFragmentActivity activity;
    public ICommentView view;
    /**
     * Shared with the view through getList; it holds server comments and local placeholders, and
     * new sends are inserted at index 0.
     */
    public List<CommentDTOWrapper> list = new ArrayList<>();
    public String ownToken;
    /**
     * Null means the next load fetches the first page; each list response replaces it with the
     * server's next anchor, and a null there means there are no more pages.
     */
    public Long pageAnchor = null;
    /**
     * Set from each list response (null becomes 0), then adjusted locally: +1 per successful add,
     * -1 per delete but never below 0.
     */
    public long commentCount;

    /**
     * Reply target sent as the parent of every add request until clearParentComment resets both
     * fields.
     */
    public Long parentCommentId;
    public String parentCommentName;

    public OnUpdateCommentListener updateListener;

    /**
     * The most recent placeholder built by sendText; it is reset to null at the start of every
     * send.
     */
    public CommentDTOWrapper sendCache;

    /**
     * Passed to CommentUtils.reportComment on long click.
     */
    public Byte targetType = ReportConstant.TARGET_TYPE_TOPIC;


    public CommentPresent(BaseFragmentActivity activity, ICommentView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public Long getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(Long parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public String getParentCommentName() {
        return parentCommentName;
    }

    public void setParentCommentName(String parentCommentName) {
        this.parentCommentName = parentCommentName;
    }

    @Override
    public void clearParentComment() {
        this.parentCommentId = null;
        this.parentCommentName = null;
    }

    @Override
    public OnItemClickListener getItemClickListener() {
        return this;
    }

    @Override
    public OnItemLongClickListener getItemLongClickListener() {
        return this;
    }

    @Override
    public void setOwnToken(String token) {
        this.ownToken = token;
    }

    @Override
    public void setTargetType(Byte targetType) {
        this.targetType = targetType;
    }

    /**
     * Does nothing without a token; otherwise it requests 10 comments from pageAnchor, so calling
     * clearPageAnchor first reloads from the top and the response then clears the list.
     */
    @Override
    public void loadCommentList() {
        if (TextUtils.isEmpty(ownToken)) {
            return;
        }
        view.setLoading(true);
        CommentRequestManager.listCommentsRequest(activity, ownToken, pageAnchor, 10, this);
    }

    @Override
    public List<CommentDTOWrapper> getList() {
        return list;
    }

    @Override
    public void clearPageAnchor() {
        this.pageAnchor = null;
    }

    @Override
    public void onItemClick(final int pos, final CommentDTOWrapper wrapper) {
        // The do/while(false) block only serves for early exits; an unauthorised user stops at the
        // access check.
        do {
            if (!AccessController.verify(activity, Access.AUTH)) {
                return;
            }
            //点击的不是自己的，回复操作
            if (wrapper.getCommentDTO().getCreatorUid().longValue() != UserInfoCache.getUid()) {
                parentCommentId = wrapper.getCommentDTO().getId();
                parentCommentName = wrapper.getCommentDTO().getCreatorNickName();
                view.focusReplyComment(activity.getString(R.string.comment_reply_format, wrapper.getCommentDTO().getCreatorNickName()));
                return;
            }

            // Own comments whose send failed get a resend/delete sheet; any other status of an own
            // comment goes straight to server deletion below.
            if (wrapper.getSendStatus() == CommentDTOWrapper.SendStatus.FAIL) {
                List<BottomDialogItem> items = new ArrayList<>();
                items.add(new BottomDialogItem(0, R.string.context_menu_resend, 0));
                items.add(new BottomDialogItem(1, R.string.button_delete, 1));
                new BottomDialog(activity, items, new BottomDialog.OnBottomDialogClickListener() {
                    @Override
                    public void onClick(BottomDialogItem item) {
                        if (item.id == 0) {
                            // A resend reuses the placeholder's negative id, so the later
                            // callbacks still match this row. An image resend uploads again from
                            // the attachment's contentUrl, which for a placeholder holds the local
                            // image path set by sendText.
                            wrapper.setSendStatus(CommentDTOWrapper.SendStatus.PROCESSING);
                            if (wrapper.getCommentDTO().getAttachments() != null
                                    && wrapper.getCommentDTO().getAttachments().size() > 0) {
                                Image image = new Image(wrapper.getCommentDTO().getAttachments().get(0).getContentUrl());
                                upload(wrapper.getCommentDTO().getAttachments().get(0).getContentType(),
                                        image, wrapper.getCommentDTO().getId().intValue());
                            } else {
                                // Text resend: no attachments, and the placeholder id is passed as
                                // the local id.
                                CommentRequestManager.addCommentRequest(activity, ownToken, parentCommentId,
                                        wrapper.getCommentDTO().getContent(),
                                        wrapper.getCommentDTO().getContentType(),
                                        null,
                                        wrapper.getCommentDTO().getId(),
                                        CommentPresent.this, forwardChecked);
                            }
                        } else if (item.id == 1) {
                            // A failed placeholder was never stored on the server, so delete only
                            // drops it from the list.
                            list.remove(wrapper);
                        }
                        // Redraws after either choice so the status change or removal shows.
                        view.notifyDataSetChanged();
                    }
                }).show();
            } else {
                // Passes this presenter as the callback for the delete request.
                CommentUtils.deleteComment(activity, wrapper.getCommentDTO().getId(), ownToken, this);
            }

        } while (false);

    }

    @Override
    public void onItemLongClick(int pos, CommentDTOWrapper wrapper) {
        // Reporting requires the same AUTH access as replying; a null wrapper is skipped.
        if (!AccessController.verify(activity, Access.AUTH)) {
            return;
        }

        do {
            if (wrapper == null) {
                break;
            }
            CommentUtils.reportComment(activity, wrapper, targetType);
        } while (false);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Dispatches on the request id. The method returns true only when an add response has no
        // body; every other path returns false.
        int id = request.getId();
        switch (id) {
           case 1000: { // list comments
                view.setRefreshing(false);
                view.setLoading(false);
                do {
                   // Reads the anchor this request was sent with; a null one marks a first-page
                   // load, so old rows are dropped before the new ones are appended.
                   if (((ListCommentsCommand) request.getCommand()).getPageAnchor() == null) {
                       //下拉刷新的
                       list.clear();
                   }


                   CommentListCommentsRestResponse resp = (CommentListCommentsRestResponse) response;
                   // Storing the next anchor here is what lets the following loadCommentList
                   // continue from this page; null also turns off hasMore below.
                   pageAnchor = resp.getResponse().getNextPageAnchor();
                   List<CommentDTO> dtoList = resp.getResponse().getCommentDtos();
                   if (dtoList != null && dtoList.size() > 0) {
                       for (CommentDTO dto: dtoList) {
                           list.add(CommentUtils.wrap(dto));
                       }
                   }
                   commentCount = resp.getResponse().getCommentCount() == null ? 0 : resp.getResponse().getCommentCount();
                   view.setHasMore(pageAnchor == null ? false : true);
                   view.updateCommentCount(commentCount);
               } while (false);
               view.notifyDataSetChanged();
           } break;

            case 1001: { // add comment
                do {
                    // Add responses are only handled for AddCommentRequest instances, because the
                    // local id is needed.
                    if (!(request instanceof AddCommentRequest)) {
                        return false;
                    }
                    CommentDTO dto = ((CommentAddCommentRestResponse) response).getResponse();
                    // A missing comment body counts as a failed send: progress is dismissed, a
                    // toast is shown and the placeholder is marked FAIL.
                    if (dto == null) {
                        view.dismissProgress();
                        ToastManager.show(activity, activity.getString(R.string.send_failed));
                        markSendFailed(((AddCommentRequest) request).getLocalId());
                        return true;
                    }
                    AddCommentRequest req = (AddCommentRequest) request;
                    // Only image sends showed a progress message (in upload), so only they get the
                    // "sent" toast and the dismissal.
                    if (req.getCommand().getAttachments() != null) {
                        ToastManager.show(activity, activity.getString(R.string.comment_is_send));
                        view.dismissProgress();
                    }
                    // Removes the placeholder whose id equals the local id; breaking right after
                    // the remove keeps the for-each loop from advancing past the change.
                    for (CommentDTOWrapper wrapper: list) {
                        if (wrapper.getCommentDTO().getId().longValue() == req.getLocalId()) {
                            list.remove(wrapper);
                            break;
                        }
                    }
                    // The creation time is overwritten with the device's current time before the
                    // server comment goes to the top.
                    dto.setCreateTime(Timestamp.valueOf(DateUtils.getCurrentTime()));
                    list.add(0, CommentUtils.wrap(dto));
                    view.notifyDataSetChanged();

                    view.updateCommentCount(++commentCount);

                    // The listener gets the local id and the server comment so other holders can
                    // replace their copy of the placeholder.
                    if (updateListener != null) {
                        updateListener.onUpdateComment(req.getLocalId(), dto);
                    }
                } while (false);
            } break;

            case 1002: { // delete comment
                // The deleted id is taken from the sent command, and the first row with that id is
                // removed. Example: a count of 0 stays 0 instead of going to -1.
                DeleteCommonCommentCommand command = (DeleteCommonCommentCommand) request.getCommand();
                long id1 = command.getId();
                for (CommentDTOWrapper wrapper: list) {
                    if (wrapper.getCommentDTO().getId().longValue() == id1) {
                        list.remove(wrapper);
                        break;
                    }
                }
                view.notifyDataSetChanged();
                if (commentCount > 0) {
                    view.updateCommentCount(--commentCount);
                } else {
                    view.updateCommentCount(0);
                }
            } break;

        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // List errors only stop the loading and refresh indicators; add errors are handled below;
        // others return false.
        int id = request.getId();
        switch (id) {
            case 1000: {
                view.setLoading(false);
                view.setRefreshing(false);
            } break;
            case 1001: {
                do {
                    if (!(request instanceof AddCommentRequest)) {
                        return false;
                    }
                    // Code 10000, read from the request's own error code, gets a blocking dialog
                    // about improper words. Other errors show the server description or a generic
                    // "send failed" text.
                    if (request.getErrCode() == 10000) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(R.string.content_contains_improper_words)
                                .setPositiveButton(R.string.forum_know, null)
                                .show();
                    } else {
                        ToastManager.show(activity, Utils.isNullString(errorDescription) ? activity.getString(R.string.send_failed) : errorDescription);
                    }
                    view.dismissProgress();
                    // Whatever the error, the matching placeholder turns FAIL so the user can
                    // resend or delete it.
                    markSendFailed(((AddCommentRequest) request).getLocalId());
                } while (false);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Any state change stops pull-to-refresh. On QUIT an add request's placeholder is marked
        // failed; on DONE or QUIT a list request stops loading.
        view.setRefreshing(false);
        switch (state) {
            case QUIT: {
                if (request.getId() == 1000) {
                    view.setLoading(false);
                } else if (request.getId() == 1001) {
                    view.dismissProgress();
                    markSendFailed(((AddCommentRequest) request).getLocalId());
                }
            } break;
            case DONE: {
                if (request.getId() == 1000) {
                    view.setLoading(false);
                }
            } break;
        }
    }

    /**
     * Linear search by id; only the first match is marked, and when nothing matches no redraw
     * happens.
     */
    public final void markSendFailed(long localId) {
        for (CommentDTOWrapper wrapper: list) {
            if (wrapper.getCommentDTO().getId().longValue() == localId) {
                wrapper.setSendStatus(CommentDTOWrapper.SendStatus.FAIL);
                view.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void sendText(String content, List<Image> images) {
        // Clearing first means getCacheDto returns null when neither branch below builds a
        // placeholder.
        sendCache = null;
        String reply = "";
        // A reply prefix built from parentCommentName is prepended to the content, and that
        // combined text is what gets sent and shown.
        if (!TextUtils.isEmpty(parentCommentName)) {
            reply = activity.getString(R.string.forum_comment_reply_to, parentCommentName);
        }
        // Only images.get(0) is used; images takes precedence over text, which rides along as the
        // comment content.
        if (images.size() > 0) {
            List<AttachmentDTO> attachments = new ArrayList<>();
            AttachmentDTO attachment = new AttachmentDTO();
            attachment.setContentType(ContentType.IMAGE.getCode());
            attachment.setContentUrl(images.get(0).urlPath);
            attachments.add(attachment);
            // local ids are negative so they never clash with server ids
            int id = System.identityHashCode(sendCache =
                    CommentUtils.createSendCache(activity, ownToken, parentCommentId, (reply + content), ContentType.IMAGE.getCode(), attachments)) * -1;
            // Stored as a long because every lookup compares getId().longValue() with the
            // request's id.
            sendCache.getCommentDTO().setId((long) id);
            list.add(0, sendCache);
            // The add-comment call happens later in onUploadComplete, once the server returns the
            // file URI.
            upload(ContentType.IMAGE.getCode(), images.get(0), id);
            view.notifyDataSetChanged();
        } else if (!TextUtils.isEmpty(content)) {
            int id = System.identityHashCode(sendCache =
                    CommentUtils.createSendCache(activity, ownToken, parentCommentId, (reply + content), ContentType.TEXT.getCode(), null)) * -1;
            sendCache.getCommentDTO().setId((long) id);
            list.add(0, sendCache);
            CommentRequestManager.addCommentRequest(activity,
                    ownToken, parentCommentId, (reply + content), ContentType.TEXT.getCode(), null, Long.valueOf(id), this, forwardChecked);

            view.notifyDataSetChanged();
        }
        // Runs even when nothing was sent, such as empty text with no images.
        view.showEmptyView(false);
        view.inputReset();

    }



    @Override
    public void upload(String contentType, Image image, int id) {
        // The request id is the placeholder's local id, which is how onUploadComplete and
        // onUploadFailed find the row again.
        UploadRequest request = new UploadRequest(activity, image.urlPath, this);
        request.setNeedCompress(image.needCompress);
        request.setId(id);
        request.call();
        view.showProgressMsg(activity.getString(R.string.sending));
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // A null response is ignored, so the placeholder stays in its current state.
        if (response == null) {
            return;
        }
        long localId = request.getId();
        CommentDTOWrapper cache = null;
        for (CommentDTOWrapper wrapper: list) {
            if (wrapper.getCommentDTO().getId().longValue() == localId) {
                cache = wrapper;
                break;
            }
        }
        // If the placeholder was deleted or is not found, nothing is sent.
        if (cache != null) {
            if (cache.getCommentDTO().getAttachments() != null
                    && cache.getCommentDTO().getAttachments().size() > 0) {
                UploadedUri uploadedUri = response.getResponse();
                AttachmentDescriptor descriptor = new AttachmentDescriptor();
                descriptor.setContentType(cache.getCommentDTO().getAttachments().get(0).getContentType());
                // Replaces the local path with the server URI, keeping the attachment's content
                // type.
                descriptor.setContentUri(uploadedUri.getUri());
                List<AttachmentDescriptor> attachments = new ArrayList<>();
                attachments.add(descriptor);
                // The second step of an image send: content, type and local id all come from the
                // placeholder.
                CommentRequestManager.addCommentRequest(activity,
                        ownToken, parentCommentId, cache.getCommentDTO().getContent(),
                        cache.getCommentDTO().getContentType(), attachments, cache.getCommentDTO().getId(), this, forwardChecked);
            }
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String error) {
        ToastManager.show(activity, activity.getString(R.string.send_failed));
        view.dismissProgress();
        // The upload id is the placeholder id, so the same row turns FAIL.
        markSendFailed(request.getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Code 1001 previews the camera file path from the view; code
        // 1002 previews the "files" list extra, and null data is skipped. The local list shadows
        // the field.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001: { // camera picture
                    String uri = view.getCameraPicturePath();
                    List<Image> list = new ArrayList<>();
                    list.add(new Image(uri));
                    view.showPreviewImg(list);
                } break;
                case 1002: { // picked images
                    if (data != null) {
                        List<Image> list = data.getParcelableArrayListExtra("files");
                        view.showPreviewImg(list);
                    }
                } break;
            }
        }
    }

    /**
     * Passed as the last argument of every add-comment request, including resends and the
     * post-upload add.
     */
    public boolean forwardChecked;

    public void setOnUpdateCommentListener(OnUpdateCommentListener listener) {
        this.updateListener = listener;
    }

    public void setForwardChecked(boolean forwardChecked) {
        this.forwardChecked = forwardChecked;
    }

    /**
     * Returns the DTO of the latest placeholder, or null when the last sendText built none.
     */
    public CommentDTO getCacheDto() {
        if (sendCache == null) {
            return null;
        }
        return sendCache.getCommentDTO();
    }

    /**
     * Called after a successful add with the placeholder's local id and the server's comment.
     */
    public interface OnUpdateCommentListener {
        void onUpdateComment(long commentId, CommentDTO commentDTO);
    }
}
