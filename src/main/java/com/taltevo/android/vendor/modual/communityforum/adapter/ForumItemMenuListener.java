/*
 * Handles the action sheet of one post in the forum list. Item 0 edits the post: while the post is
 * under review it shows a notice, and otherwise it opens the vote or dynamic editor for the post
 * id, depending on the post's type. Item 1 deletes: once AccessController approves AUTH access for
 * the view's context, a confirmation dialog opens whose positive button runs
 * DeleteForumClickListener. Any other item id does nothing.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.communityforum.activity.DynamicEditActivity;
import com.taltevo.android.vendor.modual.communityforum.activity.VoteEditActivity;
import com.taltevo.customsp.rest.forum.enums.PostsTypeEnum;
import com.taltevo.customsp.rest.operational.OperationalForumDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;

import kotlin.jvm.internal.Intrinsics;

public final class ForumItemMenuListener implements BottomDialog.OnBottomDialogClickListener {

    private final OperationalForumDTO forum;
    private final View view;
    private final MyForumAdapter adapter;

    public ForumItemMenuListener(OperationalForumDTO operationalForumDTO, View view, MyForumAdapter myForumAdapter) {
        this.forum = operationalForumDTO;
        this.view = view;
        this.adapter = myForumAdapter;
    }

    @Override
    public final void onClick(BottomDialogItem bottomDialogItem) {
        OperationalForumDTO forumDTO = this.forum;
        View view = this.view;
        MyForumAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(forumDTO, "$forumDTO");
        Intrinsics.checkNotNullParameter(view, "$it");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int id = bottomDialogItem.id;
        if (id != 0) {
            // When verify returns false, the delete confirmation is not shown.
            if (id == 1 && AccessController.verify(view.getContext(), Access.AUTH)) {
                Dialog dialog = new AlertDialog.Builder(view.getContext())
                        .setTitle(R.string.dialog_delete_confirm)
                        .setMessage(R.string.dialog_delete_content)
                        .setNegativeButton(R.string.button_cancel, null)
                        .setPositiveButton(R.string.button_confirm, new DeleteForumClickListener(forumDTO, adapter, view))
                        .create();
                Intrinsics.checkNotNullExpressionValue(dialog, "Builder(it.context)\n    …                .create()");
                dialog.show();
            }
        } else {
            // A missing review flag counts as FALSE, so a post without the flag goes on to the
            // editor.
            Byte hasReviewData = forumDTO.getHasReviewData();
            if (hasReviewData == null) {
                hasReviewData = TrueOrFalseFlag.FALSE.getCode();
            }
            // Both flags are converted to Integer and compared with equals, so the post counts as
            // under review only when its flag has the same value as TRUE.
            Integer reviewFlag = hasReviewData == null ? null : Integer.valueOf(hasReviewData.byteValue());
            Byte code = TrueOrFalseFlag.TRUE.getCode();
            if (Intrinsics.areEqual(reviewFlag, code == null ? null : Integer.valueOf(code.byteValue()))) {
                // The notice has only a dismiss button, and no editor is opened.
                new AlertDialog.Builder(view.getContext())
                        .setMessage(R.string.post_is_under_review_tip)
                        .setNegativeButton(R.string.confirm, null)
                        .show();
            } else if (Intrinsics.areEqual(forumDTO.getType(), PostsTypeEnum.VOTE.getType())) {
                // The editor is started from the adapter's activity, not from the view's context,
                // and gets the post id. A post of neither type opens nothing.
                Activity activity = adapter.activity;
                Long forumId = forumDTO.getId();
                Intrinsics.checkNotNullExpressionValue(forumId, "forumDTO.id");
                VoteEditActivity.Companion.actionActivity(activity, forumId.longValue(), false);
            } else if (Intrinsics.areEqual(forumDTO.getType(), PostsTypeEnum.DYNAMIC.getType())) {
                Activity activity = adapter.activity;
                Long forumId = forumDTO.getId();
                Intrinsics.checkNotNullExpressionValue(forumId, "forumDTO.id");
                DynamicEditActivity.Companion.actionActivity(activity, forumId.longValue(), false);
            }
        }
    }
}
