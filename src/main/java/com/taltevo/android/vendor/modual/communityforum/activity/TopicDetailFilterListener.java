/*
 * Applies a choice from one of two filter bottom sheets in TopicDetailActivity and then reloads
 * the post list. Mode 0 sets the post type from the item id, and any other mode sets the sort
 * order. Each mode writes the chosen label to two text views, one in the binding's list filter and
 * a second held by the activity, then calls onRefresh so the list is fetched with the new value.
 * An item with id 65536 changes nothing and triggers no refresh.
 */
package com.taltevo.android.vendor.modual.communityforum.activity;

import android.widget.TextView;

import com.taltevo.android.databinding.ActivityTopicDetailBinding;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.customsp.rest.forum.enums.PostsOrderByEnum;

import kotlin.jvm.internal.Intrinsics;

public final class TopicDetailFilterListener implements BottomDialog.OnBottomDialogClickListener {

    private final int mode;

    private final TopicDetailActivity activity;

    public TopicDetailFilterListener(TopicDetailActivity topicDetailactivity, int mode) {
        this.mode = mode;
        this.activity = topicDetailactivity;
    }

    @Override
    public final void onClick(BottomDialogItem bottomDialogItem) {
        switch (this.mode) {
            case 0: {
                TopicDetailActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                int id = bottomDialogItem.id;
                if (id != 65536) {
                    // The item id is stored as the post type without mapping, so the ids of this
                    // sheet's items must be the post type values.
                    host.postType = id;
                    ActivityTopicDetailBinding activityTopicDetailBinding = host.binding;
                    // Both text views are set before onRefresh. If either one is unset,
                    // UninitializedPropertyAccessException is thrown and no refresh happens,
                    // though the first label may already have changed.
                    if (activityTopicDetailBinding != null) {
                        activityTopicDetailBinding.includeListFilter.tvAll.setText(bottomDialogItem.title);
                        if (host.mTvAll2 != null) {
                            host.mTvAll2.setText(bottomDialogItem.title);
                            host.onRefresh();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mTvAll2");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            default: {
                TopicDetailActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                int id = bottomDialogItem.id;
                if (id != 65536) {
                    // This guards the orderNames lookup. An id at or past the list size skips the
                    // label update but still reaches the order mapping and the refresh below.
                    if (id < host.orderNames.size()) {
                        ActivityTopicDetailBinding activityTopicDetailBinding = host.binding;
                        if (activityTopicDetailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityTopicDetailBinding.includeListFilter.tvOrder.setText(host.orderNames.get(bottomDialogItem.id));
                        TextView textView = host.mTvOrder2;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mTvOrder2");
                            throw null;
                        }
                        textView.setText(host.orderNames.get(bottomDialogItem.id));
                    }
                    int selectedId = bottomDialogItem.id;
                    // Ids map as follows: 0 to no order (null), 1 to CREATE_TIME and 2 to HOT. Any
                    // other id leaves orderBy unchanged. For example, id 5 with three order names
                    // keeps the previous order and labels but still refreshes.
                    if (selectedId != 0) {
                        if (selectedId != 1) {
                            if (selectedId == 2) {
                                host.orderBy = PostsOrderByEnum.HOT.getCode();
                            }
                        } else {
                            host.orderBy = PostsOrderByEnum.CREATE_TIME.getCode();
                        }
                    } else {
                        host.orderBy = null;
                    }
                    // This runs for every id except 65536, even when orderBy did not change.
                    host.onRefresh();
                    return;
                }
                return;
            }
        }
    }
}
