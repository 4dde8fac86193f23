/*
 * Applies a choice from one of the filter dialogs to the fragment: type 0 sets the sort order,
 * type 1 sets the post type, and any other type sets recommend or follow. Each accepted choice
 * logs a tracking event, updates the matching text view and calls fragment.reloadPosts to fetch
 * posts with the new filter. An item id of 65536 is skipped in every branch. The type numbering
 * differs from CustomCommunityLaunchpadFilterListener, where 0 means recommend and sort is the
 * default case.
 */
package com.taltevo.android.vendor.main.fragment.container;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack;
import com.taltevo.customsp.rest.forum.enums.PostsOrderByEnum;
import com.taltevo.customsp.rest.forum.enums.PostsReviewTypeConfEnum;

/**
 * @notes 双态 toolbar 的第二种外观形式的筛选栏 Dialog 选择的监听
 */
public final class OpaqueToolbarLaunchpadFilterListener implements BottomDialog.OnBottomDialogClickListener {
    public final int type;
    public final OpaqueToolbarAnimationLaunchpadFragment fragment;

    public OpaqueToolbarLaunchpadFilterListener(OpaqueToolbarAnimationLaunchpadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BottomDialogItem item) {
        switch (type) {
            case 0: {
                // 排序方式
                if (item.getId() != 65536) {
                    // The bound check stops an id beyond orderLabels from throwing; the label then
                    // keeps its old text while orderBy may still change.
                    if (item.getId() < fragment.orderLabels.size()) {
                        fragment.orderTextView.setText(fragment.orderLabels.get(item.getId()));
                    }
                    int id = item.getId();
                    // Id 0 clears orderBy for the default order, 1 sorts by creation time and 2 by
                    // heat; for example id 5 leaves orderBy as it was yet still reloads.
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
                    // pageNo is not touched here, so any reset of paging rests on reloadPosts.
                    fragment.reloadPosts();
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
                    // The item id is stored directly as the post type, so dialog ids have to match
                    // PostsReviewTypeConfEnum values; an unmatched id is stored without a tracking
                    // event.
                    fragment.postType = item.id;
                    fragment.allTextView.setText(item.title);
                    fragment.reloadPosts();
                }
                return;
            }
            default: {
                // 推荐 / 关注
                int id = item.id;
                if (id != 65536) {
                    if (id == 1) {
                        CommunityForumTrack.trackForumFilterButtonRecommendedClick();
                    } else if (id == 2) {
                        CommunityForumTrack.trackForumFilterButtonFollowClick();
                    }
                    // Only id 2 turns followOnly on; id 1 or any other id turns it off.
                    fragment.followOnly = item.id == 2;
                    fragment.recommendTextView.setText(item.getTitle());
                    fragment.reloadPosts();
                }
                return;
            }
        }
    }
}
