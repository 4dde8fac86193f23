/*
 * Drives the footer of one enterprise-moment item: the date, the scope name, the delete and
 * interaction buttons, the like/comment summary and the inline comment list. bindData stores the
 * moment and its prepared display wrapper, then fillMomentInfo sets button visibility and calls
 * refreshCommentArea to draw the comments. User actions go through the operation popup (like
 * toggle or comment), a lazily created input dialog, a per-comment bottom sheet and a delete
 * confirmation. Like, unlike and delete are sent as REST requests whose results come back to
 * onRestComplete and onRestError, told apart by request id. Each local change edits the shared
 * MomentDTO in place, writes it to OAAssociatesCache and redraws, while moment deletion and detail
 * navigation are posted on EventBus.
 */
package com.taltevo.android.oa.associates.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAAssociatesCache;
import com.taltevo.android.comment.CommentRequestManager;
import com.taltevo.android.comment.CommentUtils;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.associates.bean.CommentDisposeDTO;
import com.taltevo.android.oa.associates.bean.MomentDisposeDTO;
import com.taltevo.android.oa.associates.dialog.OAAssociatesForumInputDialog;
import com.taltevo.android.oa.associates.event.OAAssociateToDetailEvent;
import com.taltevo.android.oa.associates.event.OAAssociatesMomentEvent;
import com.taltevo.android.oa.associates.presenter.OAAssociatesCommentPresent;
import com.taltevo.android.oa.associates.rest.DeleteMomentRequest;
import com.taltevo.android.oa.associates.rest.LikeMomentRequest;
import com.taltevo.android.oa.associates.rest.UnlikeMomentRequest;
import com.taltevo.android.oa.base.utils.OADateUtils;
import com.taltevo.android.oa.base.utils.StringUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterprisemoment.DeleteMomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.LikeMomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentScopeDTO;
import com.taltevo.officeauto.rest.enterprisemoment.UnlikeMomentCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.CommentDTO;
import com.taltevo.rest.comment.ContentType;
import com.taltevo.rest.user.user.UserInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the comment view for OAAssociatesCommentPresent, as the popup's dismiss listener and as
 * the callback for its own like, unlike and delete requests.
 */
public class OperationBindView implements ICommentView, OAAssociatesOperationPopupWindow.OnDismissListener,
        RestCallback, OAAssociatesCommentPresent.OnUpdateCommentListener {

    private final LinearLayout operationLayout;
    private final TextView dateText;
    private final TextView visibleNameText;
    private final TextView deleteButton;
    private final ImageView addCommentButton;
    private OnOperationListener onOperationListener;
    private OAAssociatesOperationPopupWindow popupWindow;
    private final LinearLayout commentContainer;
    private final TextView commentLikeNumText;
    private final FrameLayout moreDivider;
    private final FrameLayout commentDivider;
    private final TextView lookMoreText;
    private final VerticalCommentWidget contentWidget;
    private OAAssociatesForumInputDialog forumInputDialog;

    /**
     * Snapshot of the moment's like flag, taken when the popup opens; onDismiss reads it to choose
     * between unlike and like.
     */
    private boolean liked;
    /**
     * Shared, mutable moment; every action edits this object and then writes it to
     * OAAssociatesCache, so the cache and the UI read the same instance.
     */
    MomentDTO moment;
    private MomentDisposeDTO momentDisposeData;
    /**
     * True only when the moment reports more than 30 comments; then commenting and "look more"
     * both go to the detail screen instead of inline.
     */
    private boolean hasMoreComments;
    /**
     * True only when the moment's edit flag equals 1; gates the add-comment button and the whole
     * comment area.
     */
    private boolean editable;

    /**
     * Read once at construction and sent with every request; fillMomentInfo reads the org id
     * afresh for its scope check.
     */
    private Long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Falls back to 0 when the moment has no id, so requests never carry a null moment id.
     */
    private Long momentId;
    String ownerToken;
    BaseFragmentActivity activity;
    private final OAAssociatesCommentPresent commentPresent;
    private final InputMethodManager inputMethodManager;
    private Long currentUserId;
    private Long appId;

    public OperationBindView(View root, BaseFragmentActivity activity) {
        this.activity = activity;

        operationLayout = root.findViewById(R.id.ll_associates_operation);
        dateText = root.findViewById(R.id.tv_date);
        visibleNameText = root.findViewById(R.id.tv_visiable_name);
        deleteButton = root.findViewById(R.id.tv_delete);
        addCommentButton = root.findViewById(R.id.iv_add_comment);
        commentContainer = root.findViewById(R.id.ll_comment_container);
        commentLikeNumText = root.findViewById(R.id.tv_comment_like_num);
        moreDivider = root.findViewById(R.id.fl_more_divide);
        commentDivider = root.findViewById(R.id.fl_comment_divide);
        lookMoreText = root.findViewById(R.id.tv_look_more);
        contentWidget = root.findViewById(R.id.vcw_content);

        // Lets clickable spans in the like/comment summary receive taps.
        commentLikeNumText.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight color of 0 is fully transparent, so a tapped span shows no background flash.
        commentLikeNumText.setHighlightColor(0);

        // mutate() gives this button its own drawable state, so the tint below does not spread to
        // other users of the same resource.
        Drawable btnDrawable = activity.getResources().getDrawable(R.drawable.colleague_circle_list_interactive_btn).mutate();

        TintUtils.tintDrawable(btnDrawable, ContextCompat.getColor(activity, R.color.theme));
        addCommentButton.setImageDrawable(btnDrawable);

        commentPresent = new OAAssociatesCommentPresent(this.activity, this);
        inputMethodManager = (InputMethodManager) ModuleApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no cached user, currentUserId stays null and fillMomentInfo falls back to the
        // isMyself argument alone.
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null) {
            currentUserId = userInfo.getId();
        }

        bindListeners();
    }

    /**
     * Must run before any click reaches this view, because every listener dereferences moment and
     * momentDisposeData.
     */
    public void bindData(MomentDisposeDTO data, String ownerToken, boolean isMyself, long appId) {
        this.moment = data.getDto();
        this.momentDisposeData = data;
        this.ownerToken = ownerToken;
        this.appId = appId;

        momentId = moment.getId() == null ? 0 : moment.getId();
        fillMomentInfo(isMyself);
    }

    /**
     * These ICommentView callbacks have empty bodies: the footer draws its own count and list from
     * the moment instead.
     */
    @Override
    public void updateCommentCount(long commentCount) {

    }

    @Override
    public String getCameraPicturePath() {
        return null;
    }

    @Override
    public void showEmptyView(boolean show) {
        //评论空布局

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void setHasMore(boolean hasMore) {

    }

    @Override
    public void showPreviewImg(List<Image> images) {

    }

    /**
     * The message is ignored; the activity's default progress indicator is shown.
     */
    @Override
    public void showProgressMsg(String msg) {
        if (activity != null) {
            activity.showProgress();
        }
    }

    @Override
    public void notifyDataSetChanged() {

    }

    @Override
    public void dismissProgress() {
        if(activity != null) {
            activity.hideProgress();
        }
    }

    /**
     * forumInputDialog is created only in showInputDialog, so this relies on the dialog having
     * been opened at least once.
     */
    @Override
    public void inputReset() {
        forumInputDialog.dismiss();
        forumInputDialog.clearInput(activity.getString(R.string.write_comment_hint));
        commentPresent.clearParentComment();//清除评论id信息
    }

    @Override
    public void focusReplyComment(CharSequence atStr) {
        // Called first so the dialog exists before its text is replaced with the reply prefix.
        showInputDialog();

        forumInputDialog.clearInput(atStr.toString());
        forumInputDialog.clearPreviewImg();
        // Toggling the soft input after show() brings the keyboard up for the prefilled reply.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void fillMomentInfo(boolean isMyself) {
        // A missing create time is shown as the current time.
        String time = OADateUtils.formatTime(moment.getCreateTime() == null ? System.currentTimeMillis() : moment.getCreateTime());
        String visibleName = "";
        String userToken = "";

        if (moment.getOwnerToken() != null) {
            userToken = moment.getOwnerToken();
        }

        dateText.setText(time);

        // Ownership holds if the caller says so or the creator uid matches the cached user; the
        // result is needed only for the delete button below.
        if (isMyself || (currentUserId != null && moment.getCreatorUid() != null && currentUserId.equals(moment.getCreatorUid()))) {
            isMyself = true;
        } else {
            isMyself = false;
        }

        //设置可见
        editable = moment.getEditAble() != null && moment.getEditAble() == 1;
        // Delete shows only when the moment is editable and owned, e.g. editable but posted by
        // someone else shows the comment button only.
        deleteButton.setVisibility(editable && isMyself ? View.VISIBLE : View.GONE);
        addCommentButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        Long orgId = WorkbenchHelper.getOrgId();
        Long sourceId = orgId;
        String sourceName = "";
        List<MomentScopeDTO> scopeDTOS = moment.getScopes();
        // Only the first scope names the audience; with no scopes sourceId stays the current org
        // id, so the name is hidden.
        if (scopeDTOS != null && scopeDTOS.size() > 0) {
            MomentScopeDTO scopeDTO = scopeDTOS.get(0);
            sourceName = scopeDTO.getSourceName() == null ? "" : scopeDTO.getSourceName();
            // A scope without a source id becomes 0, which does not match a real org id, so its
            // name is shown.
            sourceId = scopeDTO.getSourceId() == null ? 0 : scopeDTO.getSourceId();
        }

        // isMyself is reused here to mean "scope is the current organization": org 5 with scope
        // source 7 shows the scope name; source 5 hides it.
        isMyself = sourceId.equals(orgId);

        visibleNameText.setText(sourceName == null ? visibleName : sourceName);
        visibleNameText.setVisibility(isMyself ? View.GONE : View.VISIBLE);

        //设置评论
        commentPresent.setOwnToken(userToken);
        int commentCount = moment.getCommentCount() == null ? 0 : moment.getCommentCount();
        // For example 31 comments shows "look more" and its divider; 30 keeps everything inline.
        hasMoreComments = commentCount > 30;
        lookMoreText.setVisibility(hasMoreComments ? View.VISIBLE : View.GONE);
        moreDivider.setVisibility(hasMoreComments ? View.VISIBLE : View.GONE);

        // false keeps the comment wrappers that came with the bound data instead of rebuilding
        // them.
        refreshCommentArea(false);
    }

    private void bindListeners() {
        addCommentButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                showOperationPopup();
            }
        });

        // Positions index moment.getComments(), so the widget's rows must be in the same order as
        // that list.
        contentWidget.setOnItemClickListener(position -> {
            List<CommentDTO> comments = moment.getComments();
            String ownToken = moment.getOwnerToken();

            CommentDTO commentDTO = comments.get(position);

            Long userId = commentDTO.getCreatorUid();
            Long commentId = commentDTO.getId();
            // Another user's comment opens the input dialog in reply mode; the user's own comment
            // offers deletion instead.
            if (userId.longValue() != UserInfoCache.getUid()) {
                showInputDialog();

                String nickName = commentDTO.getCreatorNickName() == null ? "" : commentDTO.getCreatorNickName();
                // The parent id and name stay on the presenter until inputReset or an empty-dialog
                // dismiss clears them, so the next send is a reply.
                commentPresent.setmParentCommentId(commentId);
                commentPresent.setmParentCommentName(nickName);

                String atStr = activity.getString(R.string.comment_reply_format, nickName);
                forumInputDialog.clearInput(atStr);
                forumInputDialog.clearPreviewImg();
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                // A single-item sheet whose item id 0 is the delete action checked below.
                ArrayList<BottomDialogItem> items = new ArrayList<>();
                BottomDialogItem itemShare = new BottomDialogItem(0, R.string.delete_comment, 1);
                items.add(itemShare);
                BottomDialog bottomDialog = new BottomDialog(activity, items, new BottomDialog.OnBottomDialogClickListener() {
                    @Override
                    public void onClick(BottomDialogItem item) {
                        if (item.id == 0) { // 删除评论
                            // The delete request is fired with no callback; the local list and
                            // count change right away without waiting for the server.
                            CommentUtils.deleteComment(activity, commentId, ownToken, null);
                            comments.remove(commentDTO);

                            int commentCount = moment.getCommentCount() == null ? 0 : moment.getCommentCount();
                            commentCount = commentCount - 1;
                            moment.setCommentCount(commentCount);

                            // The cached moment must carry the lower count so a reload does not
                            // bring the deleted comment back.
                            OAAssociatesCache.update(activity, moment, ownerToken);

                            // true rebuilds the display wrappers from the edited comment list, so
                            // the removed comment disappears from the widget.
                            refreshCommentArea(true);
                        }
                    }
                });

                bottomDialog.show();
            }
        });

        addCommentButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
        lookMoreText.setOnClickListener(clickListener);
        commentPresent.setOnUpdateCommentListener(this);
    }

    private final MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            // Branches on the id of the tapped view; "look more" opens the detail screen with mode
            // 1.
            if (view.getId() == R.id.tv_look_more) {
                EventBus.getDefault().post(new OAAssociateToDetailEvent(moment, 1));
            } else if (view.getId() == R.id.iv_add_comment) {
                //显示点赞/评论弹窗
                showOperationPopup();
            } else if (view.getId() == R.id.tv_delete) {
                //删除
                showDeleteDialog();
            } else {
                if (onOperationListener != null) {
                    onOperationListener.onDeleteMoment(moment);
                }
            }
        }
    };

    @Override
    public void onDismiss(int action) {
        // Without an owner token nothing is sent from here; the popup action is handed to the
        // outer listener instead.
        if (TextUtils.isEmpty(ownerToken)) {
            if (onOperationListener != null) {
                onOperationListener.onOperation(action);
            }
            return;
        }

        // Action 1 toggles the like based on the snapshot taken in showOperationPopup; action 2 is
        // a comment.
        if (action == 1) {
            if (liked) {
                sendUnlikeRequest();
            } else {
                sendLikeRequest();
            }
        } else if (action == 2) {
            // With more than 30 comments, commenting moves to the detail screen with mode 2
            // instead of the inline dialog.
            if (hasMoreComments) {
                //通过详情显示评论
                EventBus.getDefault().post(new OAAssociateToDetailEvent(moment, 2));
            } else {
                showInputDialog();
            }
        }
    }

    private void sendLikeRequest() {
        LikeMomentCommand cmd = new LikeMomentCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setEnterpriseMomentId(momentId);
        LikeMomentRequest request = new LikeMomentRequest(activity, cmd);
        // The request id is how onRestComplete tells like, unlike and delete responses apart.
        request.setId(CALLBACK_LIKE);
        request.setRestCallback(this);
        // This object is both the result callback and the tag passed to the request manager.
        RestRequestManager.addRequest(request.call(), this);
    }

    private void sendUnlikeRequest() {
        UnlikeMomentCommand cmd = new UnlikeMomentCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setEnterpriseMomentId(momentId);
        UnlikeMomentRequest request = new UnlikeMomentRequest(activity, cmd);
        request.setId(CALLBACK_UNLIKE);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    private void showInputDialog() {
        // The dialog is built once and reused, so its listeners are attached only on first use.
        if (forumInputDialog == null) {
            forumInputDialog = new OAAssociatesForumInputDialog(activity, operationLayout);
            forumInputDialog.setOnForumInputListener(new OAAssociatesForumInputDialog.OnForumInputListener() {
                @Override
                public void sendText(String message) {
                    if (!TextUtils.isEmpty(message)) {
                        // Only trailing whitespace is removed; an all-whitespace message still
                        // passed the empty check above.
                        message = StringUtils.endTrim(message);
                        // The presenter sends the comment and keeps a local copy, which
                        // getCacheDto returns below for the optimistic insert.
                        commentPresent.sendText(message, forumInputDialog.getImages());

                        List<CommentDTO> list = moment.getComments();
                        if (moment.getComments() == null) {
                            list = new ArrayList<>();
                            moment.setComments(list);
                        } else {
                            list = moment.getComments();
                        }

                        List<CommentDisposeDTO> commentDisposes = momentDisposeData.getCommentDisposes();
                        CommentDTO dto = commentPresent.getCacheDto();

                        // A JSON round trip copies the comment's fields into a display wrapper,
                        // whose name is set to the localized "me" before build() lays it out.
                        CommentDisposeDTO disposeDTO = GsonHelper.fromJson(GsonHelper.toJson(dto), CommentDisposeDTO.class);
                        disposeDTO.setCreatorNickName(activity.getString(R.string.oa_associates_me));
                        disposeDTO.build(activity, organizationId);

                        dto.setCreatorNickName(activity.getString(R.string.oa_associates_me));

                        // This check is redundant: list was already made non-null above and is
                        // attached to moment, so refreshCommentArea(true) keeps the comment.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(dto);
                        commentDisposes.add(disposeDTO);

                        //更新评论数量
                        int commentCount = moment.getCommentCount() == null ? 0 : moment.getCommentCount();
                        commentCount = commentCount + 1;
                        moment.setCommentCount(commentCount);

                        OAAssociatesCache.update(activity, moment, ownerToken);
                        // true regenerates the wrappers from moment's comments, which now include
                        // the new one.
                        refreshCommentArea(true);
                    }
                }

                @Override
                public void sendRecord(String filepath, int len) {
                    forumInputDialog.dismiss();

                    // The dialog is closed before the voice upload, which goes through the
                    // presenter as an audio comment.
                    commentPresent.upload(ContentType.AUDIO.getCode(), new Image(filepath), 0);
                }
            });

            forumInputDialog.setOnDismissListener(dialog -> {
                // Only an empty draft resets the hint, images and reply target; a typed draft
                // keeps them for the next open.
                if (TextUtils.isEmpty(forumInputDialog.getTextContent())) {
                    forumInputDialog.clearInput(activity.getString(R.string.write_comment_hint));
                    forumInputDialog.clearPreviewImg();

                    commentPresent.clearParentComment();//清除评论id信息
                }
            });
        }

        forumInputDialog.show();
        forumInputDialog.showKeyBoard();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Values are read before the switch, so the flag check below uses the state from before
        // this response.
        int likeCount = moment.getLikeCount() == null ? 0 : moment.getLikeCount();
        int liked = moment.getLikeFlag() != null && moment.getLikeFlag() == 1 ? 1 : 0;

        switch (request.getId()) {
            case CALLBACK_LIKE:
                // A like only counts if the moment was not already liked, e.g. flag 0 and count 3
                // becomes flag 1 and count 4; a repeated response changes nothing.
                if (liked == 0) {
                    moment.setLikeFlag((byte) 1);
                    moment.setLikeCount(likeCount + 1);

                    OAAssociatesCache.update(activity, moment, ownerToken);

                    refreshLikeCommentSummary();
                }
                break;
            case CALLBACK_UNLIKE:
                // Unlike lowers the count only if the flag was set, so the count does not drop
                // twice.
                if (liked != 0) {
                    moment.setLikeFlag((byte) 0);
                    moment.setLikeCount(likeCount - 1);

                    OAAssociatesCache.update(activity, moment, ownerToken);

                    refreshLikeCommentSummary();
                }
                break;

            case CALLBACK_DELETE:
                //volley执行成功后，页面的回调
                ToastManager.showToastShort(activity, R.string.delete_success);
                hideLoading();
                // Event type 1 with the moment tells other screens to remove it.
                EventBus.getDefault().post(new OAAssociatesMomentEvent(1, moment));
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // Only delete reacts to a dropped request; it shows a retry toast and clears the
                // progress shown by requestDeleteMoment.
                if (request.getId() == CALLBACK_DELETE) {
                    ToastManager.showToastShort(activity, R.string.net_error_wait_retry);
                    hideLoading();
                }
                break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        switch (request.getId()) {
            case CALLBACK_DELETE:
                if (10002 == error) {
                    //动态已经删除，返回成功
                    ToastManager.showToastShort(activity, R.string.delete_success);
                    // Both branches hide the progress that requestDeleteMoment showed.
                    hideLoading();
                    EventBus.getDefault().post(new OAAssociatesMomentEvent(1, moment));
                } else {
                    ToastManager.showToastShort(activity, message);
                    hideLoading();
                }
                break;
        }

        return true;
    }

    private void hideLoading() {
        if (activity != null) {
            activity.hideProgress();
        }
    }

    private void showOperationPopup() {
        // Taken at open time so the popup shows the current state and onDismiss acts on the same
        // value.
        liked = moment.getLikeFlag() != null && moment.getLikeFlag() == 1;
        // A new popup is built each time, anchored over the comment widget's parent and shown
        // above the add-comment button.
        popupWindow = new OAAssociatesOperationPopupWindow(activity, (ViewGroup) contentWidget.getParent());
        popupWindow.setOnDismissListener(this);
        popupWindow.setChecked(liked);
        popupWindow.showAsDropTop(addCommentButton);
    }

    private void refreshLikeCommentSummary() {
        int commentCount = moment.getCommentCount() == null ? 0 : moment.getCommentCount();
        int likeCount = moment.getLikeCount() == null ? 0 : moment.getLikeCount();

        // The summary shows when either count is positive; build() recomputes the span from the
        // current counts.
        if (commentCount > 0 || likeCount > 0) {
            momentDisposeData.build(activity, organizationId);
            commentLikeNumText.setText(momentDisposeData.getCommentLikeSpan());
            commentContainer.setVisibility(View.VISIBLE);
        } else {
            commentContainer.setVisibility(View.GONE);
        }
    }

    private void refreshCommentList() {
        // Visibility follows moment's raw comments, while the rows come from the display wrappers.
        List<CommentDTO> comments = moment.getComments() == null ? new ArrayList<>() : moment.getComments();
        boolean showContent = comments.size() > 0;
        contentWidget.setVisibility(showContent ? View.VISIBLE : View.GONE);
        commentDivider.setVisibility(showContent ? View.VISIBLE : View.GONE);

        contentWidget.addComments(momentDisposeData.getCommentDisposes());
    }

    private void refreshCommentArea(boolean updateCache) {
        // A non-editable moment or one without an owner token never shows the comment area.
        if (!editable) {
            commentContainer.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(ownerToken)) {
            if (updateCache) {
                // Rebuilding from moment's comments keeps the wrappers in step after local adds,
                // edits and removals.
                momentDisposeData.setCommentDisposes(convertToDisposeDTOs(moment.getComments()));
            }
            refreshLikeCommentSummary();
            refreshCommentList();
        } else {
            commentContainer.setVisibility(View.GONE);
        }
    }

    private List<CommentDisposeDTO> convertToDisposeDTOs(List<CommentDTO> comments) {
        List<CommentDisposeDTO> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(comments)) {
            // Serializing and reading back as CommentDisposeDTO copies fields by name; a null or
            // empty list gives an empty list.
            String json = GsonHelper.toJson(comments);
            result = GsonHelper.fromJson(json, new TypeToken<List<CommentDisposeDTO>>() {
            }.getType());
            for (CommentDisposeDTO dto : result) {
                dto.build(activity, organizationId);
            }
        }
        return result;
    }

    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.oa_associates_delete_tip);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.dialog_delete_confirm, (dialog, which) -> {
            dialog.dismiss();
            // Without an owner token the confirm button only closes the dialog.
            if (!TextUtils.isEmpty(ownerToken)) {
                requestDeleteMoment();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    private void requestDeleteMoment() {
        // The progress shown here is cleared on success, on error and on a dropped request.
        showProgress(activity.getString(R.string.is_delete_loading));

        DeleteMomentCommand cmd = new DeleteMomentCommand();
        cmd.setAppId(appId);
        cmd.setMomentId(momentId);
        cmd.setOrganizationId(organizationId);

        DeleteMomentRequest request = new DeleteMomentRequest(activity, cmd);
        request.setId(CALLBACK_DELETE);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    /**
     * Request ids set on each request and matched in the REST callbacks.
     */
    private static final int CALLBACK_LIKE = 1;

    private static final int CALLBACK_UNLIKE = 2;
    private static final int CALLBACK_DELETE = 3;

    public void setOnOperationListener(OnOperationListener listener) {
        onOperationListener = listener;
    }


    public void showProgress(String progressHint) {
        if (this.activity != null) {
            this.activity.showProgress(progressHint);
        }
    }


    /**
     * Receives popup actions when there is no owner token, and moment deletion from clicks on
     * other views.
     */
    public interface OnOperationListener {
        void onOperation(int action);

        void onDeleteMoment(MomentDTO moment);
    }

    /** A comment sent or edited through the comment panel replaces the one with its id, or is added. */
    @Override
    public void onUpdateComment(long commentId, CommentDTO commentDTO) {
        List<CommentDTO> comments = moment.getComments() == null ? new ArrayList<>() : moment.getComments();
        int index = -1;
        for (int i = 0; i < comments.size(); i++) {
            Long id = comments.get(i).getId();
            // A Long compared with a long is unboxed, so values are compared; comments without an
            // id never match.
            if (id != null && id == commentId) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            comments.set(index, commentDTO);
        } else {
            comments.add(commentDTO);
        }
        // Needed when the moment had no list: the new list is attached so the added comment
        // persists.
        moment.setComments(comments);
        OAAssociatesCache.update(activity, moment, ownerToken);
        refreshCommentArea(true);
    }
}
