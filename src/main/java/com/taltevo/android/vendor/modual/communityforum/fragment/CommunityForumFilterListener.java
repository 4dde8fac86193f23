/*
 * Applies a choice from one of three bottom filter dialogs to a CommunityForumFragment, selected
 * by mode. Each mode logs a tracking event for recognised ids, writes the chosen setting into the
 * fragment (isFollow, orderBy or postType), and copies the item title into the matching label in
 * both filter rows. It then calls reloadPosts, so the list is fetched again with the new setting.
 * Item id 65536 in every mode returns before anything changes.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.widget.TextView;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack;
import com.taltevo.customsp.rest.forum.enums.PostsOrderByEnum;
import com.taltevo.customsp.rest.forum.enums.PostsReviewTypeConfEnum;

public final class CommunityForumFilterListener implements BottomDialog.OnBottomDialogClickListener {
    // 0 handles the recommend filter, 1 the sort order, anything else the post type
    public final int mode;
    public final CommunityForumFragment fragment;

    @Override
    public final void onClick(BottomDialogItem item) {
        switch (mode) {
            case 0: {
                CommunityForumFragment fragment = this.fragment;
                // Ids 1 and 2 each log their own event. Any other id apart from 65536 still falls
                // through and is applied, just without tracking.
                if (item.id != 1) {
                    if (item.id != 2) {
                        // item 65536 leaves the filter unchanged
                        if (item.id == 65536) {
                            return;
                        }
                    } else {
                        CommunityForumTrack.Companion.trackForumFilterButtonFollowClick();
                    }
                } else {
                    CommunityForumTrack.Companion.trackForumFilterButtonRecommendedClick();
                }
                // Only id 2 sets isFollow to true. Id 1, or any other applied id, sets it back to
                // false.
                fragment.isFollow = item.id == 2;
                // Both labels get the same title, which keeps the list filter bar and the second
                // filter row (mTvRecommend2) in step.
                fragment.getBinding().includeListFilter.tvRecommend.setText(item.getTitle());
                fragment.mTvRecommend2.setText(item.getTitle());
                fragment.reloadPosts();
                return;
            }
            case 1: {
                CommunityForumFragment fragment = this.fragment;
                if (item.id != 65536) {
                    // The label update is skipped for an id past the end of sortLabels, but the
                    // orderBy cases below still apply.
                    if (item.id < fragment.sortLabels.size()) {
                        fragment.getBinding().includeListFilter.tvOrder.setText(fragment.sortLabels.get(item.id));
                        fragment.mTvOrder2.setText(fragment.sortLabels.get(item.id));
                    }
                    // Sort mapping: 0 clears orderBy to null for the default order, 1 uses the
                    // CREATE_TIME code and 2 uses the HOT code. Any other id keeps the previous
                    // orderBy but still reloads the posts.
                    if (item.id == 0) {
                        fragment.orderBy = null;
                        CommunityForumTrack.Companion.trackForumFilterButtonDefaultSortClick();
                    } else if (item.id == 1) {
                        fragment.orderBy = PostsOrderByEnum.CREATE_TIME.getCode();
                        CommunityForumTrack.Companion.trackForumFilterButtonLatestSortClick();
                    } else if (item.id == 2) {
                        fragment.orderBy = PostsOrderByEnum.HOT.getCode();
                        CommunityForumTrack.Companion.trackForumFilterButtonHeatSortClick();
                    }
                    fragment.reloadPosts();
                    return;
                }
                return;
            }
            default: {
                CommunityForumFragment fragment = this.fragment;
                int id = item.id;
                // The id is compared with the type codes of ALL, ARTICLE, DYNAMIC and VOTE in
                // turn, only to choose which tracking event to log. A null code never matches.
                Integer type = PostsReviewTypeConfEnum.ALL.getType();
                if (type == null || id != type.intValue()) {
                    Integer articleType = PostsReviewTypeConfEnum.ARTICLE.getType();
                    if (articleType == null || id != articleType.intValue()) {
                        Integer dynamicType = PostsReviewTypeConfEnum.DYNAMIC.getType();
                        if (dynamicType == null || id != dynamicType.intValue()) {
                            Integer voteType = PostsReviewTypeConfEnum.VOTE.getType();
                            if (voteType == null || id != voteType.intValue()) {
                                // An id that matches none of the four codes and is not 65536 still
                                // reaches the assignment below, untracked.
                                if (id == 65536) {
                                    return;
                                }
                            } else {
                                CommunityForumTrack.Companion.trackForumFilterButtonVoteClick();
                            }
                        } else {
                            CommunityForumTrack.Companion.trackForumFilterButtonDynamicClick();
                        }
                    } else {
                        CommunityForumTrack.Companion.trackForumFilterButtonArticleClick();
                    }
                } else {
                    CommunityForumTrack.Companion.trackForumFilterButtonAllClick();
                }
                // postType takes the raw item id, so the dialog's item ids have to be the type
                // codes the post query expects.
                fragment.postType = item.id;
                fragment.getBinding().includeListFilter.tvAll.setText(item.title);
                fragment.mTvAll2.setText(item.title);
                fragment.reloadPosts();
                return;
            }
        }
    }

    public CommunityForumFilterListener(CommunityForumFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
