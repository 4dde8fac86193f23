/*
 * Runs as the positive-button handler of the delete confirmation in the forum list, holding the
 * post, the adapter and the clicked view. On click it compares the post's type with the dynamic
 * and vote types and calls the matching delete method on the adapter, passing the view's context
 * and the post id. A post of any other type is left alone.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.taltevo.customsp.rest.forum.enums.PostsTypeEnum;
import com.taltevo.customsp.rest.operational.OperationalForumDTO;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteForumClickListener implements DialogInterface.OnClickListener {

    private final OperationalForumDTO forum;

    private final MyForumAdapter adapter;

    private final View view;

    public DeleteForumClickListener(OperationalForumDTO operationalForumDTO, MyForumAdapter myForumAdapter, View view) {
        this.forum = operationalForumDTO;
        this.adapter = myForumAdapter;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OperationalForumDTO forumDTO = this.forum;
        MyForumAdapter adapter = this.adapter;
        View view = this.view;
        Intrinsics.checkNotNullParameter(forumDTO, "$forumDTO");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(view, "$it");
        // areEqual compares with equals and accepts null, so a post with no type matches neither
        // branch.
        if (Intrinsics.areEqual(forumDTO.getType(), PostsTypeEnum.DYNAMIC.getType())) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.context");
            // getId() is unboxed here, so a post with a null id throws NullPointerException before
            // any delete is requested.
            adapter.deleteDynamic(context, forumDTO.getId().longValue());
        } else if (Intrinsics.areEqual(forumDTO.getType(), PostsTypeEnum.VOTE.getType())) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.context");
            adapter.deleteVote(context, forumDTO.getId().longValue());
        }
    }
}
