/*
 * Applies a choice from one of the community filter dialogs to the fragment: type 0 sets recommend
 * or follow, type 1 sets the post type, and any other type sets the sort order. Each accepted
 * choice logs a tracking event, updates the matching label view, sets fragment.pageNo to 0 and
 * calls requestPosts, so the list is fetched again from the first page with the new filter. An
 * item id of 65536 is skipped in every branch, leaving filter, label and page untouched.
 */
package com.taltevo.android.vendor.main.fragment.container;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack;
import com.taltevo.customsp.rest.forum.enums.PostsOrderByEnum;
import com.taltevo.customsp.rest.forum.enums.PostsReviewTypeConfEnum;

/**
 * notes：选项的选择回调Listener类
 */
public final class CustomCommunityLaunchpadFilterListener implements BottomDialog.OnBottomDialogClickListener {
    public final int type;
    public final CustomCommunityLaunchpadFragment fragment;

    public CustomCommunityLaunchpadFilterListener(CustomCommunityLaunchpadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BottomDialogItem item) {
        //点击弹窗回调实现
        switch (type) {
            case 0: {
                // 推荐 / 关注
                int id = item.id;
                // Ids other than 1 and 2 still reach the assignments below without a tracking
                // call.
                if (id != 65536) {
                    if (id == 1) {
                        CommunityForumTrack.trackForumFilterButtonRecommendedClick();
                    } else if (id == 2) {
                        CommunityForumTrack.trackForumFilterButtonFollowClick();
                    }
                    // Only id 2 turns followOnly on; id 1 or any other id turns it off.
                    fragment.followOnly = item.id == 2;
                    fragment.recommendView.setText(item.getTitle());
                    // Resetting pageNo before requestPosts makes the new filter start at the first
                    // page instead of continuing from the page last loaded.
                    fragment.pageNo = 0;
                    fragment.requestPosts();
                }
                return;
            }
            case 1: {
                // 帖子类型
                int id = item.id;
                if (id != 65536) {
                    if (id == PostsReviewTypeConfEnum.ALL.getType().intValue()) {
                        CommunityForumTrack.trackForumFilterButtonAllClick();
                    } else if (item.id == PostsReviewTypeConfEnum.ARTICLE.getType().intValue()) {
                        CommunityForumTrack.trackForumFilterButtonArticleClick();
                    } else if (item.id == PostsReviewTypeConfEnum.DYNAMIC.getType().intValue()) {
                        CommunityForumTrack.trackForumFilterButtonDynamicClick();
                    } else if (item.id == PostsReviewTypeConfEnum.VOTE.getType().intValue()) {
                        CommunityForumTrack.trackForumFilterButtonVoteClick();
                    }
                    // The item id is stored directly as the post type, so dialog item ids have to
                    // match PostsReviewTypeConfEnum type values; an id matching none is still
                    // stored, just without a tracking event.
                    fragment.postType = item.id;
                    fragment.allView.setText(item.title);
                    fragment.pageNo = 0;
                    fragment.requestPosts();
                }
                return;
            }
            default: {
                // 排序方式
                if (item.getId() != 65536) {
                    // The bound check stops an id past the end of sortNames from throwing; the
                    // label then keeps its old text while the sort below can still change.
                    if (item.getId() < fragment.sortNames.size()) {
                        fragment.orderView.setText(fragment.sortNames.get(item.getId()));
                    }
                    int id = item.getId();
                    // Id 0 clears orderBy for the default order, 1 sorts by creation time and 2 by
                    // heat; for example id 5 leaves orderBy as it was but still reloads page 0.
                    if (id != 0) {
                        if (id != 1) {
                            if (id == 2) {
                                fragment.orderBy = PostsOrderByEnum.HOT.getCode();
                                CommunityForumTrack.trackForumFilterButtonHeatSortClick();
                            }
                        } else {
                            fragment.orderBy = PostsOrderByEnum.CREATE_TIME.getCode();
                            CommunityForumTrack.trackForumFilterButtonLatestSortClick();
                        }
                    } else {
                        fragment.orderBy = null;
                        CommunityForumTrack.trackForumFilterButtonDefaultSortClick();
                    }
                    fragment.pageNo = 0;
                    fragment.requestPosts();
                }
                return;
            }
        }
    }
}
