/*
 * Binds one moment's operation row to its views: the date, the name of the visible scope, the
 * delete button, the comment and like icon, the like summary and the comment list. It then keeps
 * that row in step with the user's actions. bindData must run first, because the click handlers,
 * the popup and the REST callbacks all read the shared moment, momentDispose and cacheKey fields
 * it sets. Choosing from the popup either sends a like or unlike request, whose ids 1 and 2 are
 * matched in onRestComplete, or opens the comment dialog. Each local change is written back
 * through OAAssociatesCache.update and redrawn through refreshComments or refreshCommentLikeInfo.
 * When cacheKey is empty, popup choices go to onOperationListener instead.
 */
package com.taltevo.android.vendor.module.moment.view;

import android.content.Context;
import android.graphics.Color;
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

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAAssociatesCache;
import com.taltevo.android.comment.CommentPresent;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.comment.view.CommentInputDialog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.activity.DialogDismissDispatcher;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.base.utils.OADateUtils;
import com.taltevo.android.oa.base.utils.StringUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.activity.MultiTypeClickListener;
import com.taltevo.android.oa.associates.bean.CommentDisposeDTO;
import com.taltevo.android.oa.associates.bean.MomentDisposeDTO;
import com.taltevo.android.oa.associates.event.OAAssociateToDetailEvent;
import com.taltevo.android.oa.associates.event.OAAssociatesMomentEvent;
import com.taltevo.android.oa.associates.view.OAAssociatesOperationPopupWindow;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterprisemoment.LikeMomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentScopeDTO;
import com.taltevo.officeauto.rest.enterprisemoment.UnlikeMomentCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.LikeMomentRequest;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.UnlikeMomentRequest;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.CommentDTO;
import com.taltevo.rest.comment.ContentType;
import com.taltevo.rest.user.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import com.google.gson.reflect.TypeToken;

public class OperationBindView implements ICommentView,
    OAAssociatesOperationPopupWindow.OnDismissListener, RestCallback, CommentPresent.OnUpdateCommentListener {

    public BaseFragmentActivity mActivity;
    public Long userId;
    /**
     * Read once when the object is built. Every like, unlike and comment build uses this value,
     * while bindData reads the organization id again for its scope comparison.
     */
    public Long organizationId = WorkbenchHelper.getOrgId();
    public String cacheKey;
    public Long sourceTime;
    public MomentDTO moment;
    public MomentDisposeDTO momentDispose;

    /**
     * Set by bindData to the moment's id, or 0 when the id is null. The like and unlike commands
     * send this value.
     */
    public Long momentId;
    /**
     * True when the moment reports more than 30 comments. In that case the popup's comment choice
     * opens the detail screen instead of the input dialog.
     */
    public boolean hasMoreComments;
    public boolean editable;
    /**
     * Taken from the moment's like flag each time the popup opens. onDismiss reads it to decide
     * between like and unlike.
     */
    public boolean liked;

    public final LinearLayout operationLayout;
    public final TextView dateText;
    public final TextView visibleNameText;
    public final TextView deleteText;
    public final ImageView addCommentIcon;
    public final LinearLayout commentContainer;
    public final TextView commentLikeText;
    public final FrameLayout moreDivider;
    public final FrameLayout commentDivider;
    public final TextView lookMoreText;
    public final VerticalCommentWidget contentWidget;
    public final InputMethodManager inputMethodManager;

    public final CommentPresent commentPresent;
    public OAAssociatesOperationPopupWindow popupWindow;
    public CommentInputDialog commentInputDialog;
    public OnOperationListener onOperationListener;

    public interface OnOperationListener {
        void onOperation(int index);

        void onDeleteMoment(MomentDTO moment);
    }

    public OperationBindView(View view, BaseFragmentActivity mActivity) {
        this.mActivity = mActivity;
        operationLayout = view.findViewById(R.id.ll_associates_operation);
        dateText = view.findViewById(R.id.tv_date);
        visibleNameText = view.findViewById(R.id.tv_visiable_name);
        deleteText = view.findViewById(R.id.tv_delete);
        addCommentIcon = view.findViewById(R.id.iv_add_comment);
        commentContainer = view.findViewById(R.id.ll_comment_container);
        commentLikeText = view.findViewById(R.id.tv_comment_like_num);
        moreDivider = view.findViewById(R.id.fl_more_divide);
        commentDivider = view.findViewById(R.id.fl_comment_divide);
        lookMoreText = view.findViewById(R.id.tv_look_more);
        contentWidget = view.findViewById(R.id.vcw_content);
        // LinkMovementMethod lets the clickable spans in the like and comment summary receive
        // taps, and the transparent highlight stops the tapped span from being shaded.
        commentLikeText.setMovementMethod(LinkMovementMethod.getInstance());
        commentLikeText.setHighlightColor(Color.TRANSPARENT);


        // The drawable is mutated before tinting, so the theme tint applies to this icon's copy
        // and not to the shared drawable state.
        Drawable drawable = mActivity.getResources().getDrawable(R.drawable.colleague_circle_list_interactive_btn).mutate();
        TintUtils.tintDrawable(drawable, ContextCompat.getColor(mActivity, R.color.theme));
        addCommentIcon.setImageDrawable(drawable);

        commentPresent = new CommentPresent(mActivity, this);
        inputMethodManager = (InputMethodManager) ModuleApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (null != userInfo) {
            userId = userInfo.getId();
        }

        addCommentIcon.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                showOperationPopup(OperationBindView.this);
            }
        });

        contentWidget.setOnItemClickListener(new MultiTypeClickListener(this));
        addCommentIcon.setOnClickListener(clickListener);
        deleteText.setOnClickListener(clickListener);
        lookMoreText.setOnClickListener(clickListener);
        commentPresent.setOnUpdateCommentListener(this);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it on the three views.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_look_more) {
                // The second argument 1 marks a "look more" tap. onDismiss sends 2 for a comment
                // choice on a moment with many comments.
                EventBus.getDefault().post(new OAAssociateToDetailEvent(moment, 1));
            }else if (v.getId() == R.id.iv_add_comment){
                showOperationPopup(OperationBindView.this);
            } else if (v.getId() == R.id.tv_delete) {
                new AlertDialog.Builder(mActivity)
                    .setTitle(R.string.oa_associates_delete_tip)
                    .setCancelable(true)
                    .setPositiveButton(R.string.dialog_delete_confirm, new DialogActionListener(OperationBindView.this))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            } else {
                // Any view id other than the three handled above reaches the listener's
                // onDeleteMoment.
                if (onOperationListener != null) {
                    onOperationListener.onDeleteMoment(moment);
                }
            }
        }
    };

    /**
     * Needs moment to be bound, or the like flag read throws. The popup is attached to the parent
     * of the comment widget and shown above the add icon. Its dismissal calls back onDismiss with
     * the chosen index.
     */
    public static void showOperationPopup(OperationBindView view) {
        // Only a flag equal to byte 1 counts as liked, so a null flag or 0 leaves liked false.
        view.liked = view.moment.getLikeFlag() != null && view.moment.getLikeFlag() == (byte) 1;
        view.popupWindow = new OAAssociatesOperationPopupWindow(view.mActivity, (ViewGroup) view.contentWidget.getParent());
        view.popupWindow.setOnDismissListener(view);

        view.popupWindow.setChecked(view.liked);
        view.popupWindow.showAsDropTop(view.addCommentIcon);
    }

    public final void hideProgress() {
        if (mActivity != null) {
            mActivity.hideProgress();
        }
    }

    /**
     * Replaces every per-moment field, so one instance can be rebound to another moment. Each
     * rebind redraws from the cached dispose lists without rebuilding them.
     */
    public void bindData(MomentDisposeDTO bean, String cacheKey, boolean isMgr, long sourceTime) {
        this.moment = bean.getDto();
        this.momentDispose = bean;
        this.cacheKey = cacheKey;
        this.sourceTime = sourceTime;
        this.momentId = this.moment.getId() == null ? 0L : this.moment.getId();

        // A missing create time falls back to the current time, so the date text is never blank.
        String creatTime = OADateUtils.formatTime(this.moment.getCreateTime() == null ? System.currentTimeMillis() : this.moment.getCreateTime());
        String bindToken = this.moment.getOwnerToken() == null ? "" : this.moment.getOwnerToken();

        dateText.setText(creatTime);

        // A manager counts as creator for any moment. Example: isMgr false, userId 5 and creator
        // uid 5 give true, and the delete button shows only if the editable flag is also byte 1.
        boolean isCreator = isMgr || (userId != null && this.moment.getCreatorUid() != null && userId.equals(this.moment.getCreatorUid()));
        editable = this.moment.getEditAble() != null && this.moment.getEditAble().equals((byte) 1);
        deleteText.setVisibility(editable && isCreator ? View.VISIBLE : View.GONE);
        // The comment and like icon depends only on editable, so a non-creator can still like and
        // comment on an editable moment.
        addCommentIcon.setVisibility(editable ? View.VISIBLE : View.GONE);

        String nameText = "";
        Long orgId = WorkbenchHelper.getOrgId();
        // With no scopes, sourceId stays equal to orgId and the scope name is hidden.
        Long sourceId = orgId;
        List<MomentScopeDTO> scopeDTOList = this.moment.getScopes();
        if (scopeDTOList != null && scopeDTOList.size() > 0) {
            // Only the first scope is shown. A null source id becomes 0, which differs from any
            // non-zero orgId, so the name is then shown.
            MomentScopeDTO scopeDTO = scopeDTOList.get(0);
            nameText = scopeDTO.getSourceName() == null ? "" : scopeDTO.getSourceName();
            sourceId = scopeDTO.getSourceId() == null ? 0L : scopeDTO.getSourceId();
        }

        boolean isMyCompanyCard = sourceId.equals(orgId);
        visibleNameText.setText(nameText == null ? "" : nameText);
        visibleNameText.setVisibility(isMyCompanyCard ? View.GONE : View.VISIBLE);

        commentPresent.setOwnToken(bindToken);
        int commentCount = this.moment.getCommentCount() == null ? 0 : this.moment.getCommentCount();
        // Strictly greater than 30: a count of 31 shows "look more" and its divider, and 30 does
        // not.
        hasMoreComments = commentCount > 30;
        lookMoreText.setVisibility(hasMoreComments ? View.VISIBLE : View.GONE);
        moreDivider.setVisibility(hasMoreComments ? View.VISIBLE : View.GONE);

        // Passing false reuses momentDispose's existing comment list instead of rebuilding it from
        // the moment's comments.
        refreshComments(false);
    }

    @Override
    public void showPreviewImg(List<Image> images) {

    }

    public final void showCommentInputDialog() {
        // The dialog and its listeners are created once and reused. Later calls only show it
        // again.
        if (commentInputDialog == null) {
            commentInputDialog = new CommentInputDialog(mActivity, operationLayout);
            commentInputDialog.setOnInputListener(new CommentInputDialog.OnInputListener() {
                @Override
                public void sendText(String text) {
                    if (!TextUtils.isEmpty(text)) {
                        // The text is checked for emptiness before trimming, so a text that is
                        // only trailing spaces still reaches sendText as an empty string.
                        text = StringUtils.endTrim(text);
                        commentPresent.sendText(text, commentInputDialog.getImages());
                        List<CommentDTO> dtos = moment.getComments();
                        // A new list made here is stored on the moment, so a comment added to a
                        // moment with no comment list is kept when refreshComments(true)
                        // rebuilds the display list.
                        dtos = dtos == null ? new ArrayList<CommentDTO>() : moment.getComments();
                        moment.setComments(dtos);
                        List<CommentDisposeDTO> disposes = momentDispose.getCommentDisposes();

                        // The comment is taken from the presenter after sendText. A JSON round
                        // trip turns it into the display type, and both copies are labelled with
                        // the "me" nickname string.
                        CommentDTO dto = commentPresent.getCacheDto();
                        CommentDisposeDTO disposeDTO = GsonHelper.fromJson(GsonHelper.toJson(dto), CommentDisposeDTO.class);
                        disposeDTO.setCreatorNickName(mActivity.getString(R.string.oa_associates_me));
                        disposeDTO.build(mActivity, organizationId);
                        dto.setCreatorNickName(mActivity.getString(R.string.oa_associates_me));

                        // The model list and the display list both get the new comment.
                        // refreshComments(true) then rebuilds the display list from the model
                        // list, so the model list decides what is shown.
                        dtos.add(dto);
                        disposes.add(disposeDTO);

                        // A null count is treated as 0, so the first comment sets the count to 1.
                        // The cache is updated before the redraw.
                        int count = moment.getCommentCount() == null ? 0 : moment.getCommentCount();
                        moment.setCommentCount(count + 1);
                        OAAssociatesCache.update(mActivity, moment, cacheKey);
                        refreshComments(true);
                    }
                }

                @Override
                public void sendRecord(String audioPath, int recordTime) {
                    commentInputDialog.dismiss();
                    // The dialog is closed before the upload starts. Only the audio path is
                    // passed, wrapped as an Image with the AUDIO content code, and recordTime is
                    // not sent.
                    commentPresent.upload(ContentType.AUDIO.getCode(), new Image(audioPath), 0);
                }
            });
            commentInputDialog.setOnDismissListener(new DialogDismissDispatcher(this));
        }
        commentInputDialog.show();
        commentInputDialog.showKeyBoard();
    }

    @Override
    public void updateCommentCount(long commentCount) {

    }

    @Override
    public void focusReplyComment(CharSequence summary) {
        // Opens or creates the dialog first, so the calls below always have a dialog. The reply
        // summary is handed to clearInput and any image previews are dropped.
        showCommentInputDialog();
        commentInputDialog.clearInput(summary.toString());
        commentInputDialog.clearPreviewImg();
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void inputReset() {
        // Assumes the dialog already exists. The input goes back to the default hint and the
        // presenter's parent comment is cleared, so the next comment is not sent as a reply.
        commentInputDialog.dismiss();
        commentInputDialog.clearInput(mActivity.getString(R.string.write_comment_hint));
        commentPresent.clearParentComment();
    }

    @Override
    public void notifyDataSetChanged() {

    }

    @Override
    public void showEmptyView(boolean flag) {

    }

    @Override
    public void setHasMore(boolean hasMore) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    public void showProgress(String msg) {
        if (mActivity != null) {
            mActivity.showProgress(msg);
        }
    }

    @Override
    public void showProgressMsg(String msg) {
        if (mActivity != null) {
            mActivity.showProgress();
        }
    }

    @Override
    public void dismissProgress() {
        if (mActivity != null) {
            mActivity.hideProgress();
        }
    }

    public final void refreshCommentLikeInfo() {
        int commentCount = moment.getCommentCount() == null ? 0 : moment.getCommentCount();
        int likeCount = moment.getLikeCount() == null ? 0 : moment.getLikeCount();
        // Either count above zero shows the container. Example: 0 comments and 1 like rebuild the
        // span and show it, and 0 and 0 hide it.
        if (commentCount > 0 || likeCount > 0) {
            momentDispose.build(mActivity, organizationId);
            commentLikeText.setText(momentDispose.getCommentLikeSpan());
            commentContainer.setVisibility(View.VISIBLE);
        } else {
            commentContainer.setVisibility(View.GONE);
        }
    }

    public final void refreshComments(boolean notify) {
        // Non-editable moments and unbound or uncached rows hide the whole comment and like block.
        // They also skip the like summary, because refreshCommentLikeInfo is never reached.
        if (!editable) {
            commentContainer.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(cacheKey)) {
            commentContainer.setVisibility(View.GONE);
            return;
        }
        if (notify) {
            // Rebuild the display list from the moment's comments
            List<CommentDTO> comments = moment.getComments();
            List<CommentDisposeDTO> disposes = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(comments)) {
                // The JSON round trip copies each CommentDTO into a CommentDisposeDTO, and each
                // copy is then built for display. An empty or null comment list yields an empty
                // display list.
                disposes = (List<CommentDisposeDTO>) GsonHelper.fromJson(GsonHelper.toJson(comments), new TypeToken<List<CommentDisposeDTO>>() {
                }.getType());
                for (CommentDisposeDTO dto : disposes) {
                    dto.build(mActivity, organizationId);
                }
            }
            momentDispose.setCommentDisposes(disposes);
        }

        refreshCommentLikeInfo();

        // Visibility follows the moment's own comment list and not the display list, so a null
        // list counts as zero comments.
        boolean commentVisibility = (moment.getComments() == null ? new ArrayList<CommentDTO>() : moment.getComments()).size() > 0;
        contentWidget.setVisibility(commentVisibility ? View.VISIBLE : View.GONE);
        commentDivider.setVisibility(commentVisibility ? View.VISIBLE : View.GONE);
        contentWidget.addComments(momentDispose.getCommentDisposes());
    }

    public void setOnOperationListener(OnOperationListener operationListener) {
        onOperationListener = operationListener;
    }

    /**
     * index 1 toggles the like and index 2 comments. The like direction comes from liked as
     * captured when the popup opened, not from a fresh read of the moment.
     */
    @Override
    public void onDismiss(int index) {
        if (!TextUtils.isEmpty(cacheKey)) {

            if (index == 1) { // like
                if (liked) {
                    UnlikeMomentCommand cmd = new UnlikeMomentCommand();
                    cmd.setOrganizationId(organizationId);
                    cmd.setEnterpriseMomentId(momentId);
                    UnlikeMomentRequest request = new UnlikeMomentRequest(mActivity, cmd);
                    // Request ids tie each response back to its action in onRestComplete: 1 is
                    // like, 2 is unlike and 3 is delete.
                    request.setId(2);
                    request.setRestCallback(this);
                    RestRequestManager.addRequest(request.call(), this);
                } else {
                    LikeMomentCommand cmd = new LikeMomentCommand();
                    cmd.setOrganizationId(organizationId);
                    cmd.setEnterpriseMomentId(momentId);
                    LikeMomentRequest request = new LikeMomentRequest(mActivity, cmd);
                    request.setId(1);
                    request.setRestCallback(this);
                    RestRequestManager.addRequest(request.call(), this);
                }
            } else if (index == 2) { // comment
                // More than 30 comments sends the user to the detail screen to comment. Otherwise
                // the inline dialog opens.
                if (hasMoreComments) {
                    EventBus.getDefault().post(new OAAssociateToDetailEvent(moment, 2));
                } else {
                    showCommentInputDialog();
                }
            }
        } else {
            // With no cacheKey the row does not act on its own and passes the raw index to the
            // listener.
            if (onOperationListener != null) {
                onOperationListener.onOperation(index);
            }
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDesc) {
        // Only delete failures are handled here. An errorCode of 10002 gets the same success toast
        // and removal event as a completed delete, and every other code shows the server's
        // description. Returning true for every request reports the error as handled.
        if (request.getId() == 3) { // delete
            if (10002 == errorCode) {
                ToastManager.showToastShort(mActivity, R.string.delete_success);
                hideProgress();
                EventBus.getDefault().post(new OAAssociatesMomentEvent(1, moment));
            } else {
                ToastManager.showToastShort(mActivity, errorDesc);
                hideProgress();
            }
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // A QUIT state on the delete request shows a retry message and hides progress. Other
            // states and requests are ignored.
            case QUIT:
                if (request.getId() == 3) { // delete
                    ToastManager.showToastShort(mActivity, R.string.net_error_wait_retry);
                    hideProgress();
                }
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Counts and flags are read before the switch. A null like count is treated as 0, and only
        // flag 1 counts as liked.
        int count = moment.getLikeCount() == null ? 0 : moment.getLikeCount();
        int like = moment.getLikeFlag() != null && moment.getLikeFlag() == 1 ? 1 : 0;
        switch (request.getId()) {
            case 1:
                // The local change is applied only when the flag still disagrees. Example: count 4
                // with flag 0 becomes flag 1 and count 5, and a repeated like response then finds
                // flag 1 and changes nothing.
                if (like == 0) {
                    moment.setLikeFlag((byte) 1);
                    moment.setLikeCount(count + 1);
                    OAAssociatesCache.update(mActivity, moment, cacheKey);
                    refreshCommentLikeInfo();
                }
                break;
            case 2:
                if (like == 1) {
                    moment.setLikeFlag((byte) 0);
                    // Unlike lowers the count by one only when the moment is marked liked.
                    // Example: count 5 with flag 1 becomes flag 0 and count 4.
                    moment.setLikeCount(count - 1);
                    OAAssociatesCache.update(mActivity, moment, cacheKey);
                    refreshCommentLikeInfo();
                }
                break;
            case 3:
                ToastManager.showToastShort(mActivity, R.string.delete_success);
                hideProgress();
                // Posts type 1 with the current moment, the same event as a 10002 error on delete.
                EventBus.getDefault().post(new OAAssociatesMomentEvent(1, moment));
                break;
        }
        return true;
    }

    @Override
    public void onUpdateComment(long id, CommentDTO commentDTO) {
        // Rows without a cacheKey ignore presenter updates, because no cache entry exists to
        // rewrite.
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        List<CommentDTO> dtos = moment.getComments();
        dtos = dtos == null ? new ArrayList<CommentDTO>() : dtos;
        int index = -1;
        if (!dtos.isEmpty()) {
            for (int i = 0; i < dtos.size(); i++) {
                CommentDTO dto = dtos.get(i);
                // A comment with a null id is compared as 0, so an update with id 0 replaces the
                // first comment that has no id.
                long oid = dto.getId() == null ? 0L : dto.getId();
                if (oid == id) {
                    index = i;
                    break;
                }
            }
        }
        // A match is replaced in place and keeps its position. No match appends the comment.
        // Example: ids [7, 9] updated with id 9 keep the order, and id 12 makes the list [7, 9,
        // 12].
        if (index > -1) {
            dtos.remove(index);
            dtos.add(index, commentDTO);
        } else {
            dtos.add(commentDTO);
        }
        moment.setComments(dtos);
        // The list is stored on the moment first, so refreshComments(true) rebuilds from it. The
        // cache is written after the redraw.
        refreshComments(true);
        OAAssociatesCache.update(mActivity, moment, cacheKey);
    }

    @Override
    public String getCameraPicturePath() {
        // Always returns null.
        return null;
    }

}
