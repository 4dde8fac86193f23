package com.taltevo.android.vendor.modual.communityforum.comment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.BottomDialogActionListener;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.comment.OnItemClickListener;
import com.taltevo.android.comment.OnItemLongClickListener;
import com.taltevo.android.comment.entity.CommentDTOWrapper;
import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;
import com.taltevo.android.vendor.modual.communityforum.bean.DeleteCommentCommand;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.android.vendor.modual.communityforum.rest.AddCommentRequest;
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.customsp.rest.customsp.forum.ForumPostsAddCommentRestResponse;
import com.taltevo.customsp.rest.customsp.forum.ForumPostsListCommentRestResponse;
import com.taltevo.customsp.rest.forum.dto.AddCommentDTO;
import com.taltevo.customsp.rest.forum.dto.ListCommentDTO;
import com.taltevo.customsp.rest.forum.vo.CommentPageResult;
import com.taltevo.customsp.rest.forum.vo.CommentVO;
import com.taltevo.customsp.rest.forum.vo.ForumUserInfoVO;
import com.taltevo.rest.RestResponseBase;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Comment presenter of a forum post (article, dynamic, vote): pages the post's comments through
 * the forum comment requests, sends text and image comments as local entries first and deletes
 * or reports them from the list.
 */
public class ForumCommentPresent implements OnItemClickListener, OnItemLongClickListener, UploadRestCallback {

    private static final int PAGE_SIZE = 20;

    public BaseFragmentActivity activity;
    public ICommentView view;
    public List<CommentDTOWrapper> commentList = new ArrayList<>();
    public long postsId;
    public long parentCommentId;
    public String parentCommentName;
    public int pageNo = 1;
    public long commentCount;
    private final ForumHandler handler;

    public ForumCommentPresent(BaseFragmentActivity activity, ICommentView view) {
        this.activity = activity;
        this.view = view;
        this.handler = new CommentHandler(activity);
    }

    public ForumHandler getHandler() {
        return handler;
    }

    public void setPostsId(Long postsId) {
        this.postsId = postsId == null ? 0L : postsId;
    }

    public long getParentCommentId() {
        return parentCommentId;
    }

    public void clearParentComment() {
        parentCommentId = 0L;
        parentCommentName = null;
    }

    public List<CommentDTOWrapper> getList() {
        return commentList;
    }

    public OnItemClickListener getItemClickListener() {
        return this;
    }

    public OnItemLongClickListener getItemLongClickListener() {
        return this;
    }

    public void clearPageAnchor() {
        pageNo = 1;
    }

    public void loadCommentList() {
        if (postsId == 0L) {
            return;
        }
        view.setLoading(true);
        handler.listCommentRequest(pageNo, postsId);
    }

    @Override
    public void onItemClick(int position, CommentDTOWrapper wrapper) {
        if (!AccessController.verify(activity, Access.AUTH) || !(wrapper instanceof CommentVOWrapper)) {
            return;
        }
        CommentVOWrapper voWrapper = (CommentVOWrapper) wrapper;
        Long creatorUid = wrapper.getCommentDTO().getCreatorUid();
        if (creatorUid == null || creatorUid.longValue() != UserInfoCache.getUid()) {
            // Someone else's comment: reply to it.
            Long id = voWrapper.getCommentVO().getId();
            parentCommentId = id == null ? 0L : id;
            parentCommentName = wrapper.getCommentDTO().getCreatorNickName();
            view.focusReplyComment(activity.getString(R.string.comment_reply_format, parentCommentName));
            return;
        }
        List<BottomDialogItem> items = new ArrayList<>();
        if (wrapper.getSendStatus() == CommentDTOWrapper.SendStatus.FAIL) {
            items.add(new BottomDialogItem(0, R.string.context_menu_resend, 0));
            items.add(new BottomDialogItem(1, R.string.button_delete, 1));
            new BottomDialog(activity, items, new BottomDialogActionListener(voWrapper, this)).show();
        } else if (voWrapper.getCommentVO().getId() != null) {
            items.add(new BottomDialogItem(0, R.string.button_delete, 1));
            new BottomDialog(activity, items, new BottomDialogActionListener(this, voWrapper.getCommentVO().getId())).show();
        }
    }

    @Override
    public void onItemLongClick(int position, CommentDTOWrapper wrapper) {
        if (!AccessController.verify(activity, Access.AUTH) || !(wrapper instanceof CommentVOWrapper)
                || ((CommentVOWrapper) wrapper).getCommentVO().getId() == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new String[]{activity.getString(R.string.menu_report)},
                        new DialogClickDispatcher(activity, (CommentVOWrapper) wrapper))
                .show();
    }

    public void sendText(String content, List<Image> images) {
        String reply = "";
        if (!TextUtils.isEmpty(parentCommentName)) {
            reply = activity.getString(R.string.forum_comment_reply_to, parentCommentName);
        }
        if (images != null && images.size() > 0) {
            // Only the first image is sent; the comment goes out once the upload is done.
            CommentVOWrapper cache = createSendCache(reply + content, images.get(0).urlPath);
            commentList.add(0, cache);
            upload("", images.get(0), cache.getLocalId());
            view.notifyDataSetChanged();
        } else if (!TextUtils.isEmpty(content)) {
            CommentVOWrapper cache = createSendCache(reply + content, null);
            commentList.add(0, cache);
            handler.addCommentRequest(createAddCommentDTO(reply + content, null), cache.getLocalId());
            view.notifyDataSetChanged();
        }
        view.showEmptyView(false);
        view.inputReset();
    }

    public void upload(String contentType, Image image, int id) {
        UploadRequest request = new UploadRequest(activity, image.urlPath, this);
        request.setNeedCompress(image.needCompress);
        // The upload id carries the local comment id, onUploadComplete finds the comment by it.
        request.setId(id);
        request.call();
        view.showProgressMsg(activity.getString(R.string.sending));
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if (response == null) {
            return;
        }
        CommentVOWrapper cache = find(request.getId());
        if (cache != null) {
            handler.addCommentRequest(createAddCommentDTO(cache.getCommentVO().getContent(),
                    response.getResponse().getUri()), cache.getLocalId());
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String errDesc) {
        ToastManager.show(activity, activity.getString(R.string.send_failed));
        view.dismissProgress();
        markSendFailed(request.getId());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1001) {
            List<Image> list = new ArrayList<>();
            list.add(new Image(view.getCameraPicturePath()));
            view.showPreviewImg(list);
        } else if (requestCode == 1002 && data != null) {
            List<Image> list = data.getParcelableArrayListExtra("files");
            view.showPreviewImg(list);
        }
    }

    private AddCommentDTO createAddCommentDTO(String content, String imgUri) {
        AddCommentDTO dto = new AddCommentDTO();
        dto.setAppId(GenericDataHelper.getAppId());
        dto.setCreateOrgId(GenericDataHelper.getCurrentOrgId());
        dto.setCommunityId(GenericDataHelper.getCurrentCommunityId());
        dto.setContent(content);
        dto.setImgUri(imgUri);
        dto.setParentId(parentCommentId == 0L ? null : parentCommentId);
        dto.setPostsId(postsId);
        return dto;
    }

    private CommentVOWrapper createSendCache(String content, String imgPath) {
        CommentVO vo = new CommentVO();
        vo.setContent(content);
        vo.setImgUrl(imgPath);
        vo.setImgUri(imgPath);
        vo.setCreateUid(UserInfoCache.getUid());
        vo.setCreateTime(new Timestamp(System.currentTimeMillis()));
        ForumUserInfoVO user = new ForumUserInfoVO();
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null) {
            user.setNickName(userInfo.getNickName());
            user.setAvatarUrl(userInfo.getAvatarUrl());
        }
        vo.setCommentUserInfo(user);
        // local ids are negative so they never clash with server ids
        int localId = -Math.abs(System.identityHashCode(vo));
        return new CommentVOWrapper(vo, CommentDTOWrapper.SendStatus.PROCESSING, localId);
    }

    private CommentVOWrapper find(long localId) {
        for (CommentDTOWrapper wrapper : commentList) {
            if (wrapper instanceof CommentVOWrapper && ((CommentVOWrapper) wrapper).getLocalId() == localId) {
                return (CommentVOWrapper) wrapper;
            }
        }
        return null;
    }

    public final void markSendFailed(long localId) {
        CommentVOWrapper wrapper = find(localId);
        if (wrapper != null) {
            wrapper.setSendStatus(CommentDTOWrapper.SendStatus.FAIL);
            view.notifyDataSetChanged();
        }
    }

    /** Forum requests of this presenter, run through the activity. */
    private class CommentHandler extends ForumHandler {

        CommentHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void call(Request request) {
            ForumCommentPresent.this.activity.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            ForumCommentPresent.this.activity.executeCancel(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case ForumHandler.COMMENT_LIST_REQUEST: {
                    view.setRefreshing(false);
                    view.setLoading(false);
                    ListCommentDTO cmd = (ListCommentDTO) request.getCommand();
                    if (cmd.getPageNo() == null || cmd.getPageNo() == 1) {
                        commentList.clear();
                    }
                    CommentPageResult result = ((ForumPostsListCommentRestResponse) response).getResponse();
                    if (result != null && result.getList() != null) {
                        for (CommentVO vo : result.getList()) {
                            commentList.add(new CommentVOWrapper(vo));
                        }
                    }
                    commentCount = result == null || result.getTotal() == null ? commentList.size() : result.getTotal();
                    boolean hasMore = commentList.size() < commentCount;
                    if (hasMore) {
                        pageNo++;
                    }
                    view.setHasMore(hasMore);
                    view.updateCommentCount(commentCount);
                    view.notifyDataSetChanged();
                    break;
                }
                case ForumHandler.ADD_COMMENT_REQUEST: {
                    AddCommentRequest req = (AddCommentRequest) request;
                    CommentVO vo = ((ForumPostsAddCommentRestResponse) response).getResponse();
                    view.dismissProgress();
                    if (vo == null) {
                        ToastManager.show(activity, activity.getString(R.string.send_failed));
                        markSendFailed(req.getLocalId());
                        break;
                    }
                    CommentVOWrapper cache = find(req.getLocalId());
                    if (cache != null) {
                        commentList.remove(cache);
                    }
                    commentList.add(0, new CommentVOWrapper(vo));
                    view.notifyDataSetChanged();
                    view.updateCommentCount(++commentCount);
                    break;
                }
                case ForumHandler.DELETE_COMMENT_REQUEST: {
                    Long id = ((DeleteCommentCommand) request.getCommand()).getId();
                    for (CommentDTOWrapper wrapper : commentList) {
                        if (wrapper instanceof CommentVOWrapper && id != null
                                && id.equals(((CommentVOWrapper) wrapper).getCommentVO().getId())) {
                            commentList.remove(wrapper);
                            break;
                        }
                    }
                    view.notifyDataSetChanged();
                    commentCount = Math.max(0, commentCount - 1);
                    view.updateCommentCount(commentCount);
                    break;
                }
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errCode, String errDesc) {
            if (request.getId() == ForumHandler.COMMENT_LIST_REQUEST) {
                view.setLoading(false);
                view.setRefreshing(false);
            } else if (request.getId() == ForumHandler.ADD_COMMENT_REQUEST) {
                view.dismissProgress();
                ToastManager.show(activity, TextUtils.isEmpty(errDesc) ? activity.getString(R.string.send_failed) : errDesc);
                markSendFailed(((AddCommentRequest) request).getLocalId());
                return true;
            }
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            view.setRefreshing(false);
            if (state == RestRequestBase.RestState.QUIT) {
                if (request.getId() == ForumHandler.COMMENT_LIST_REQUEST) {
                    view.setLoading(false);
                } else if (request.getId() == ForumHandler.ADD_COMMENT_REQUEST) {
                    markSendFailed(((AddCommentRequest) request).getLocalId());
                }
            } else if (state == RestRequestBase.RestState.DONE && request.getId() == ForumHandler.COMMENT_LIST_REQUEST) {
                view.setLoading(false);
            }
        }
    }
}
