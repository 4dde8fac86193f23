package com.taltevo.android.comment;

import android.app.Activity;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.comment.entity.CommentDTOWrapper;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.comment.AttachmentDTO;
import com.taltevo.rest.comment.CommentDTO;
import com.taltevo.rest.comment.DeleteCommonCommentCommand;
import com.taltevo.rest.user.user.UserInfo;

import java.sql.Timestamp;
import java.util.List;

public class CommentUtils implements CommentRequestCode {

    /**
     * Comments that come from the server are already sent, so they are marked SUCCESS.
     */
    public static CommentDTOWrapper wrap(CommentDTO dto) {
        return new CommentDTOWrapper(dto, CommentDTOWrapper.SendStatus.SUCCESS);
    }

    /**
     * A local comment of the signed-in user, shown while it is being sent.
     */
    public static CommentDTOWrapper createSendCache(Activity activity, String ownerToken, Long parentCommentId,
                                                   String content, String contentType, List<AttachmentDTO> attachments) {
        CommentDTO dto = new CommentDTO();
        dto.setOwnerToken(ownerToken);
        dto.setParentCommentId(parentCommentId);
        dto.setContent(content);
        dto.setContentType(contentType);
        dto.setAttachments(attachments);
        // The creator fields come from the cached user so the row can show them before any reply.
        // Without cached user info, the name and avatar stay unset.
        dto.setCreatorUid(UserInfoCache.getUid());
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null) {
            dto.setCreatorNickName(userInfo.getNickName());
            dto.setCreatorAvatarUrl(userInfo.getAvatarUrl());
        }
        // Uses local clock time. Timestamp.valueOf throws unless the text has the yyyy-mm-dd
        // hh:mm:ss[.f] form.
        dto.setCreateTime(Timestamp.valueOf(DateUtils.getCurrentTime()));
        // The comment id stays unset, and only the send status marks it as pending.
        return new CommentDTOWrapper(dto, CommentDTOWrapper.SendStatus.PROCESSING);
    }

    /**
     * The response arrives as a StringRestResponse under REQUEST_DELETE_COMMENT.
     */
    public static void deleteComment(Activity activity, Long id, String ownerToken, RestCallback callback) {
        DeleteCommonCommentCommand cmd = new DeleteCommonCommentCommand();
        cmd.setId(id);
        cmd.setOwnerToken(ownerToken);
        RestRequestBase request = new RestRequestBase(activity, cmd);
        request.setApi("/evh/comment/deleteCommonComment");
        request.setResponseClazz(StringRestResponse.class);
        request.setId(REQUEST_DELETE_COMMENT);
        request.setRestCallback(callback);
        RestRequestManager.addRequest(request.call(), activity);
    }

    /**
     * Reports by the comment's id, so the wrapper must hold a comment that has an id.
     */
    public static void reportComment(Activity activity, CommentDTOWrapper wrapper, Byte targetType) {
        ReportActivity.actionActivity(activity, ReportConstant.FEEDBACK_TYPE_REPORT, targetType,
                wrapper.getCommentDTO().getId(), "", null);
    }
}
