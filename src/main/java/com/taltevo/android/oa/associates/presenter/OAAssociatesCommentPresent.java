/*
 * Drives a comment list screen: it pages comments from the server, sends text or single-image
 * comments, and deletes or reports them, pushing each change into the ICommentView. Every outgoing
 * comment is first shown as a placeholder at the top of wrappers, keyed by its negated identity
 * hash. That id travels as the upload request id and as the add request's local id, so the
 * callbacks can find the placeholder and either replace it or mark it failed. Request ids 1000,
 * 1001 and 1002 route list, add and delete results through the three REST callbacks.
 * loadCommentList does nothing until setOwnToken has supplied a token.
 */
package com.taltevo.android.oa.associates.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.comment.CommentRequestCode;
import com.taltevo.android.comment.CommentRequestManager;
import com.taltevo.android.comment.CommentUtils;
import com.taltevo.android.comment.ICommentPresent;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.comment.OnItemClickListener;
import com.taltevo.android.comment.OnItemLongClickListener;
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
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.AddCommentRestResponse;
import com.taltevo.rest.comment.AttachmentDTO;
import com.taltevo.rest.comment.AttachmentDescriptor;
import com.taltevo.rest.comment.CommentDTO;
import com.taltevo.rest.comment.ContentType;
import com.taltevo.rest.comment.DeleteCommonCommentCommand;
import com.taltevo.rest.comment.ListCommentsCommand;
import com.taltevo.rest.comment.ListCommentsRestResponse;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表的加载、发送与删除
 */

public class OAAssociatesCommentPresent implements ICommentPresent, CommentRequestCode, RestCallback, UploadRestCallback, OnItemLongClickListener, OnItemClickListener {
    /**
     * Token sent with every list, add and delete request; while it is null or empty,
     * loadCommentList returns at once.
     */
    private String ownToken;
    /**
     * Reply target chosen in onItemClick. It is passed as the parent of every new, uploaded or
     * resent comment until clearParentComment resets it, and parentCommentName adds a reply header
     * to the text.
     */
    private Long parentCommentId;
    private String parentCommentName;

    /**
     * Total shown to the view. It is set from the server's count on each list page (null becomes
     * 0), raised by one per successful send, and lowered by one per delete but never below zero.
     */
    private long commentCount;

    /**
     * Placeholder of the most recent sendText call, or null when that call queued nothing.
     */
    private CommentDTOWrapper cacheWrapper;
    /**
     * The single list instance handed out by getList and changed in place, newest first;
     * placeholders and server comments sit in it side by side.
     */
    private List<CommentDTOWrapper> wrappers = new ArrayList<>();

    /**
     * Anchor for the next page. Null asks for the first page; each list response stores the
     * server's next anchor here, and null then means there are no more pages.
     */
    private Long pageAnchor = null;

    /**
     * Target type used when reporting a comment; it stays the topic type until setTargetType
     * changes it.
     */
    private Byte targetType = ReportConstant.TARGET_TYPE_TOPIC;

    private BaseFragmentActivity activity;

    private ICommentView view;

    public OAAssociatesCommentPresent(BaseFragmentActivity activity, ICommentView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void clearPageAnchor() {
        pageAnchor = null;
    }

    @Override
    public void clearParentComment() {
        this.parentCommentId = null;
        this.parentCommentName = null;
    }

    public CommentDTO getCacheDto() {
        return this.cacheWrapper == null ? null : this.cacheWrapper.getCommentDTO();
    }

    @Override
    public List<CommentDTOWrapper> getList() {
        return wrappers;
    }

    @Override
    public Long getParentCommentId() {
        return this.parentCommentId;
    }

    public Long getmParentCommentId() {
        return parentCommentId;
    }

    public String getmParentCommentName() {
        return parentCommentName;
    }

    @Override
    public void loadCommentList() {
        if (TextUtils.isEmpty(this.ownToken)) {
            return;
        }
        view.setLoading(true);
        // Asks for at most 10 comments after pageAnchor; the result comes back in onRestComplete
        // under request id 1000, which turns the loading flag off again.
        CommentRequestManager.listCommentsRequest(this.activity, this.ownToken, this.pageAnchor, 10, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored. The codes 1001 and 1002 here are activity request codes,
        // separate from the REST request ids that use the same values.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001:
                // 拍照
                String cameraPicturePath = view.getCameraPicturePath();
                List<Image> imageList = new ArrayList<>();
                imageList.add(new Image(cameraPicturePath));
                view.showPreviewImg(imageList);
                break;
            case 1002:
                // 相册图片
                if (data != null) {
                    // The picked images arrive as a parcelable list under the "files" key; a null
                    // data intent shows nothing.
                    ArrayList<Image> list = data.getParcelableArrayListExtra("files");
                    view.showPreviewImg(list);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int index, CommentDTOWrapper item) {
        // Both click handlers do nothing unless the user passes the AUTH access check.
        if (!AccessController.verify(this.activity, Access.AUTH)) {
            return;
        }
        // Clicking someone else's comment makes it the reply target. Clicking one's own comment
        // offers resend if it failed to send; otherwise it deletes the comment, and the result
        // returns under request id 1002.
        if (item.getCommentDTO().getCreatorUid().longValue() != UserInfoCache.getUid()) {
            // 非自己发的评论，回复
            this.parentCommentId = item.getCommentDTO().getId();
            this.parentCommentName = item.getCommentDTO().getCreatorNickName();
            view.focusReplyComment(this.activity.getString(R.string.comment_reply_format, item.getCommentDTO().getCreatorNickName()));
        } else {
            // 自己的评论，发送失败时重发，否则删除评论
            if (item.getSendStatus() == CommentDTOWrapper.SendStatus.FAIL) {
                showResendDialog(item);
            } else {
                CommentUtils.deleteComment(this.activity, item.getCommentDTO().getId(), this.ownToken, this);
            }
        }
    }

    @Override
    public void onItemLongClick(int index, CommentDTOWrapper item) {
        if (!AccessController.verify(this.activity, Access.AUTH)) {
            return;
        }
        if (item != null) {
            // Reports with the current targetType; a null item is ignored.
            CommentUtils.reportComment(this.activity, item, targetType);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1000:
                // 评论列表
                view.setRefreshing(false);
                view.setLoading(false);
                // A request made without an anchor is a fresh first page, so the old list is
                // dropped before appending; later pages are added after the existing items.
                if (((ListCommentsCommand) request.getCommand()).getPageAnchor() == null) {
                    this.wrappers.clear();
                }
                ListCommentsRestResponse listCommentCommandRestResponse = (ListCommentsRestResponse) response;
                this.pageAnchor = listCommentCommandRestResponse.getResponse().getNextPageAnchor();
                List<CommentDTO> dtos = listCommentCommandRestResponse.getResponse().getCommentDtos();
                if (dtos != null && dtos.size() > 0) {
                    for (CommentDTO dto : dtos) {
                        this.wrappers.add(CommentUtils.wrap(dto));
                    }
                }
                this.commentCount = listCommentCommandRestResponse.getResponse().getCommentCount()==null ? 0 : listCommentCommandRestResponse.getResponse().getCommentCount();
                // More pages exist exactly when the server returned a next anchor.
                view.setHasMore(this.pageAnchor != null);
                view.updateCommentCount(this.commentCount);
                view.notifyDataSetChanged();
                break;
            case 1001:
                // 新增评论时,如果有图片，提示并关闭进度框
                if(!(request instanceof AddCommentRequest)){
                    return false;
                }
                // Id 1001 is handled only for an AddCommentRequest; any other request returns
                // before the list is touched.
                AddCommentRequest addCommentRequest = (AddCommentRequest) request;
                // Image comments opened a progress message in upload, so it is closed here;
                // text-only comments send null attachments and skip this.
                if (addCommentRequest.getCommand().getAttachments() != null) {
                    ToastManager.show(this.activity, this.activity.getString(R.string.comment_is_send));
                    view.dismissProgress();
                }
                // Removes the placeholder whose id equals the local id sent with the request. The
                // loop breaks right after remove, so iteration never continues over the changed
                // list.
                for (CommentDTOWrapper itemDTO : this.wrappers) {
                    if (itemDTO.getCommentDTO().getId() == addCommentRequest.getLocalId()) {
                        this.wrappers.remove(itemDTO);
                        break;
                    }
                }
                // 处理当前显示的列表
                CommentDTO commentDTO = ((AddCommentRestResponse) response).getResponse();
                // The returned comment is stamped with the device's current time and put at the
                // top, in the placeholder's place.
                commentDTO.setCreateTime(Timestamp.valueOf(DateUtils.getCurrentTime()));
                this.wrappers.add(0, CommentUtils.wrap(commentDTO));
                view.notifyDataSetChanged();

                //发送评论后评论数 + 1
                view.updateCommentCount(++this.commentCount);
                // Tells an outside listener which placeholder id was replaced by which server
                // comment.
                if (this.listener != null) {
                    this.listener.onUpdateComment(addCommentRequest.getLocalId(), commentDTO);
                }
                break;
            case 1002:
                // 删除评论
                long commentIdResponse = ((DeleteCommonCommentCommand) request.getCommand()).getId();
                // The deleted id is read back from the request's command, and the first matching
                // item is removed in the same way as for a sent comment.
                for (CommentDTOWrapper itemDTO : this.wrappers) {
                    if (itemDTO.getCommentDTO().getId() == commentIdResponse) {
                        this.wrappers.remove(itemDTO);
                        break;
                    }
                }
                view.notifyDataSetChanged();
                //删除评论后评论数减一，需要更新一下评论数
                if(this.commentCount<=0){
                    // Keeps the count from going negative: at 0 the view gets 0 and the counter
                    // stays unchanged, while a count of 5 becomes 4.
                    view.updateCommentCount(0L);
                    break;
                }
                view.updateCommentCount(--this.commentCount);
                break;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restErr) {
        switch (request.getId()) {
            case 1000:
                view.setLoading(false);
                view.setRefreshing(false);
                break;

            case 1001:
                if(!(request instanceof AddCommentRequest)){
                    return false;
                }
                // Error code 10000 shows a dialog about improper words. Any other error shows the
                // server message, or a generic send-failed text when that message is empty.
                if (request.getErrCode() == 10000) {
                    //弹出框提示 敏感词汇
                    new AlertDialog.Builder(activity)
                            .setMessage(R.string.content_contains_improper_words)
                            .setPositiveButton(R.string.forum_know, null)
                            .create().show();
                } else {
                    ToastManager.show(this.activity, Utils.isNullString(restErr) ? this.activity.getString(R.string.send_failed) : restErr);
                }
                // 处理当前发送流程显示的cache, 标错
                if (((AddCommentRequest) request).getCommand().getAttachments() != null) {
                    view.dismissProgress();
                }
                // Marks the placeholder with the request's local id as failed, so the user can
                // click it to resend or delete. This is the only path that returns true; every
                // other path returns false.
                markSendFailed(((AddCommentRequest) request).getLocalId());//对应 CommentRequestManager#addCommentRequest localid
                return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // Refreshing stops on every state change. A QUIT on an add request is handled like an
        // error: progress is closed for image comments and the placeholder is marked failed.
        view.setRefreshing(false);
        switch (restState) {
            case QUIT:
                if (request.getId() == 1000) {
                    view.setLoading(false);
                } else if (request.getId() == 1001) {
                    if (((AddCommentRequest) request).getCommand().getAttachments() != null) {
                        view.dismissProgress();
                    }
                    markSendFailed(((AddCommentRequest) request).getLocalId());
                }
                break;
            case DONE:
                if (request.getId() == 1000) {
                    view.setLoading(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // Finds the placeholder by the upload request id, which upload set to the cache id. Only
        // the first attachment's content type is kept, paired with the uploaded URI. The comment
        // is then sent with that same cache id as its local id, so onRestComplete can replace the
        // placeholder.
        if (response != null) {
            CommentDTOWrapper wrapper = findWrapperById(request.getId());
            if (wrapper != null && wrapper.getCommentDTO().getAttachments() != null && wrapper.getCommentDTO().getAttachments().size() > 0) {
                UploadedUri uploadedUri = response.getResponse();
                AttachmentDescriptor descriptor = new AttachmentDescriptor();
                descriptor.setContentType(wrapper.getCommentDTO().getAttachments().get(0).getContentType());
                descriptor.setContentUri(uploadedUri.getUri());
                List<AttachmentDescriptor> descriptors = new ArrayList<>();
                descriptors.add(descriptor);
                CommentRequestManager.addCommentRequest(this.activity, this.ownToken, this.parentCommentId, wrapper.getCommentDTO().getContent(), wrapper.getCommentDTO().getContentType(), descriptors, wrapper.getCommentDTO().getId(), this);
            }
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String message) {
        // Closes the progress opened in upload and marks the placeholder failed, using the upload
        // request id as its cache id.
        ToastManager.show(this.activity, this.activity.getString(R.string.send_failed));
        view.dismissProgress();
        markSendFailed(request.getId());
    }

    @Override
    public void sendText(String text, List<Image> list) {
        // Cleared first, so that getCacheDto returns null when this call queues nothing.
        this.cacheWrapper = null;

        // When a reply target is set, its formatted header is prepended to the text of the new
        // comment.
        String replyHeader = "";
        if (!TextUtils.isEmpty(this.parentCommentName)) {
            replyHeader = this.activity.getString(R.string.forum_comment_reply_to, this.parentCommentName);
        }
        // 提交图片
        if (list.size() > 0) {
            // 处理当前发送流程显示的cache
            List<AttachmentDTO> dtos = new ArrayList<>();
            // The list must be non-null. Only its first image is sent, with the text as the
            // content.
            AttachmentDTO attachmentDTO = new AttachmentDTO();
            attachmentDTO.setContentType(ContentType.IMAGE.getCode());
            attachmentDTO.setContentUrl(list.get(0).urlPath);
            dtos.add(attachmentDTO);
            this.cacheWrapper = CommentUtils.createSendCache(this.activity, this.ownToken, this.parentCommentId, replyHeader + text, ContentType.IMAGE.getCode(), dtos);

            // 拼恶心的cacheId
            int cacheId = System.identityHashCode(cacheWrapper) * (-1);
            this.cacheWrapper.getCommentDTO().setId((long) cacheId);
            this.wrappers.add(0, cacheWrapper);

            // The comment itself is sent only after the upload finishes, in onUploadComplete.
            upload(ContentType.IMAGE.getCode(), list.get(0), cacheId);
            view.notifyDataSetChanged();
        } else {
            // 提交文字信息
            if (!TextUtils.isEmpty(text)) {

                // 处理当前发送流程显示的cache
                this.cacheWrapper = CommentUtils.createSendCache(this.activity, this.ownToken, this.parentCommentId, replyHeader + text, ContentType.TEXT.getCode(), null);

                // 拼恶心的cacheId
                long cacheId = System.identityHashCode(this.cacheWrapper) * (-1);
                // Same temporary id scheme as for images; the text comment is sent at once, using
                // this id as its local id.
                this.cacheWrapper.getCommentDTO().setId(cacheId);
                this.wrappers.add(0, this.cacheWrapper);

                // 请求发送
                CommentRequestManager.addCommentRequest(this.activity, this.ownToken, this.parentCommentId, replyHeader + text, ContentType.TEXT.getCode(), null, cacheId, this);

                view.notifyDataSetChanged();
            }
        }
        // Runs on every call, even when empty text and no images meant nothing was sent.
        view.showEmptyView(false);
        view.inputReset();
    }

    /**
     * Optional observer told about each successful send; it may be null.
     */
    private OnUpdateCommentListener listener;

    public void setOnUpdateCommentListener(OnUpdateCommentListener listener) {
        this.listener = listener;
    }

    public interface OnUpdateCommentListener {
        void onUpdateComment(long commentId, CommentDTO commentDTO);
    }

    @Override
    public void setOwnToken(String token) {
        this.ownToken = token;
    }

    @Override
    public void setTargetType(Byte targetType) {
        this.targetType = targetType;
    }
    public void setmParentCommentId(Long parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public void setmParentCommentName(String parentCommentName) {
        this.parentCommentName = parentCommentName;
    }

    @Override
    public void upload(String type, Image avatarImage, int currentCacheId) {
        // Storing the cache id as the request id lets onUploadComplete and onUploadFailed find the
        // placeholder. The progress message shown here is closed in onRestComplete on success, or
        // on any failure path.
        UploadRequest uploadRequest = new UploadRequest(this.activity, avatarImage.urlPath, this);
        uploadRequest.setNeedCompress(avatarImage.needCompress);
        uploadRequest.setId(currentCacheId);
        uploadRequest.call();
        view.showProgressMsg(this.activity.getString(R.string.comment_send_in_the));
    }

    /**
     * Linear scan by id; returns the first match or null.
     */
    private CommentDTOWrapper findWrapperById(long id) {
        for (CommentDTOWrapper dto : wrappers) {
            if (dto.getCommentDTO().getId() == id) {
                return dto;
            }
        }
        return null;
    }

    /**
     * Sets the first item with this id to FAIL and refreshes the view; an unknown id changes
     * nothing.
     */
    private void markSendFailed(long id) {
        for (CommentDTOWrapper item : this.wrappers) {
            if (item.getCommentDTO().getId() == id) {
                item.setSendStatus(CommentDTOWrapper.SendStatus.FAIL);
                view.notifyDataSetChanged();
                break;
            }
        }
    }

    private void showResendDialog(final CommentDTOWrapper wrapper) {
        List<BottomDialogItem> datas = new ArrayList<BottomDialogItem>();
        datas.add(new BottomDialogItem(0, R.string.context_menu_resend, 0));
        datas.add(new BottomDialogItem(1, R.string.button_delete, 1));
        new BottomDialog(this.activity, datas, new BottomDialog.OnBottomDialogClickListener() {
            @Override
            public void onClick(BottomDialogItem item) {
                // Option 0 resends and option 1 deletes; both are matched by BottomDialogItem id.
                if (item.id == 0) {
                    // 重新发送
                    wrapper.setSendStatus(CommentDTOWrapper.SendStatus.PROCESSING);
                    // Resend repeats the first send's path under the same id. Image comments
                    // upload their stored URL again; the cache id came from an int, so intValue
                    // keeps it unchanged. Text comments go straight to the add request.
                    if (wrapper.getCommentDTO().getAttachments() != null && wrapper.getCommentDTO().getAttachments().size() > 0) {
                        Image image = new Image(wrapper.getCommentDTO().getAttachments().get(0).getContentUrl());
                        OAAssociatesCommentPresent.this.upload(wrapper.getCommentDTO().getAttachments().get(0).getContentType(), image, wrapper.getCommentDTO().getId().intValue());
                    } else {
                        CommentRequestManager.addCommentRequest(OAAssociatesCommentPresent.this.activity, OAAssociatesCommentPresent.this.ownToken, OAAssociatesCommentPresent.this.parentCommentId, wrapper.getCommentDTO().getContent(), wrapper.getCommentDTO().getContentType(), null, wrapper.getCommentDTO().getId(), OAAssociatesCommentPresent.this);
                    }
                } else if (item.id == 1) {
                    // 删除
                    OAAssociatesCommentPresent.this.wrappers.remove(wrapper);
                }
                // Deleting a failed comment only removes it from the local list, with no server
                // request; the view refreshes after either choice.
                OAAssociatesCommentPresent.this.view.notifyDataSetChanged();
            }
        }).show();
    }

    @Override
    public OnItemClickListener getItemClickListener() {
        return this;
    }

    @Override
    public OnItemLongClickListener getItemLongClickListener() {
        return this;
    }

}
