/*
 * Handles a choice in a bottom dialog that deletes one comment. When the item with id 0 is picked,
 * it issues the delete call, removes the comment from the shared list, lowers the moment's comment
 * count, stores the moment in the cache and redraws the comments. All inputs are captured at
 * construction, so the list and comment passed in must be the same objects the view shows.
 */
package com.taltevo.android.vendor.module.moment.view;

import com.taltevo.android.cache.OAAssociatesCache;
import com.taltevo.android.comment.CommentUtils;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.rest.comment.CommentDTO;

import java.util.List;
import java.util.Objects;

public final class DeleteCommentClickListener implements BottomDialog.OnBottomDialogClickListener {
    public final OperationBindView operationBindView;
    public final Long commentId;
    public final String ownerToken;
    public final List comments;
    public final CommentDTO comment;

    public DeleteCommentClickListener(OperationBindView operationBindView, Long commentId, String ownerToken, List comments, CommentDTO comment) {
        this.operationBindView = operationBindView;
        this.commentId = commentId;
        this.ownerToken = ownerToken;
        this.comments = comments;
        this.comment = comment;
    }

    @Override
    public final void onClick(BottomDialogItem bottomDialogItem) {
        OperationBindView operationBindView = this.operationBindView;
        Long commentId = this.commentId;
        String ownerToken = this.ownerToken;
        List comments = this.comments;
        CommentDTO comment = this.comment;
        Objects.requireNonNull(operationBindView);
        // Any other item id leaves everything unchanged.
        if (bottomDialogItem.id == 0) {
            CommentUtils.deleteComment(operationBindView.mActivity, commentId, ownerToken, null);
            // The list is edited right after the delete call is issued; no callback is passed to
            // that call here.
            comments.remove(comment);
            int commentCount = 0;
            // A null count is read as 0 before subtracting; for example, a count of 5 is stored as
            // 4.
            if (operationBindView.moment.getCommentCount() != null) {
                commentCount = operationBindView.moment.getCommentCount().intValue();
            }
            operationBindView.moment.setCommentCount(commentCount - 1);
            // The updated moment is stored under the view's cacheKey before the comments are
            // redrawn.
            OAAssociatesCache.update(operationBindView.mActivity, operationBindView.moment, operationBindView.cacheKey);
            operationBindView.refreshComments(true);
        }
    }
}
