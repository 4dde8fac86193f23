package com.taltevo.android.comment;

import android.content.Intent;

import com.taltevo.android.comment.entity.CommentDTOWrapper;
import com.taltevo.android.gallery.module.Image;

import java.util.List;

/**
 * Loads, sends and deletes the comments of one owner (token) for an ICommentView.
 */
public interface ICommentPresent {

    Long getParentCommentId();

    void clearParentComment();

    OnItemClickListener getItemClickListener();

    OnItemLongClickListener getItemLongClickListener();

    void setOwnToken(String token);

    void setTargetType(Byte targetType);

    void loadCommentList();

    List<CommentDTOWrapper> getList();

    void clearPageAnchor();

    void sendText(String content, List<Image> images);

    void upload(String contentType, Image image, int id);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
