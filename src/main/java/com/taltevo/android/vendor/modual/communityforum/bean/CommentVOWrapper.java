package com.taltevo.android.vendor.modual.communityforum.bean;

import android.text.TextUtils;

import com.taltevo.android.comment.entity.CommentDTOWrapper;
import com.taltevo.customsp.rest.forum.vo.CommentVO;
import com.taltevo.customsp.rest.forum.vo.ForumUserInfoVO;
import com.taltevo.rest.comment.AttachmentDTO;
import com.taltevo.rest.comment.CommentDTO;
import com.taltevo.rest.comment.ContentType;

import java.util.ArrayList;
import java.util.List;

/**
 * A forum comment with its local send state, shown through the common comment list: the
 * CommentVO is mirrored into the CommentDTO the list holder reads. Local comments carry a
 * negative localId until the add-comment reply replaces them.
 */
public class CommentVOWrapper extends CommentDTOWrapper {

    private CommentVO commentVO;
    /**
     * 0 for comments loaded from the server, negative for local comments still being sent.
     */
    private int localId;

    public CommentVOWrapper(CommentVO commentVO, SendStatus sendStatus, int localId) {
        // The DTO is built from the VO once; later changes to the VO are not mirrored into it.
        super(toDTO(commentVO, localId), sendStatus);
        this.commentVO = commentVO;
        this.localId = localId;
    }

    public CommentVOWrapper(CommentVO commentVO) {
        this(commentVO, SendStatus.SUCCESS, 0);
    }

    public CommentVO getCommentVO() {
        return commentVO;
    }

    public int getLocalId() {
        return localId;
    }

    private static CommentDTO toDTO(CommentVO vo, int localId) {
        CommentDTO dto = new CommentDTO();
        // The server id wins; without one the local id is used, so a pending comment still has a
        // distinct id.
        dto.setId(vo.getId() != null ? vo.getId() : Long.valueOf(localId));
        dto.setContent(vo.getContent());
        dto.setCreatorUid(vo.getCreateUid());
        dto.setCreateTime(vo.getCreateTime());
        ForumUserInfoVO user = vo.getCommentUserInfo();
        if (user != null) {
            dto.setCreatorNickName(user.getNickName());
            dto.setCreatorAvatarUrl(user.getAvatarUrl());
        }
        // An image URL makes the whole comment IMAGE type with one attachment; the text stays as
        // its content.
        if (!TextUtils.isEmpty(vo.getImgUrl())) {
            AttachmentDTO attachment = new AttachmentDTO();
            attachment.setContentType(ContentType.IMAGE.getCode());
            attachment.setContentUrl(vo.getImgUrl());
            List<AttachmentDTO> attachments = new ArrayList<>();
            attachments.add(attachment);
            dto.setAttachments(attachments);
            dto.setContentType(ContentType.IMAGE.getCode());
        } else {
            dto.setContentType(ContentType.TEXT.getCode());
        }
        return dto;
    }
}
