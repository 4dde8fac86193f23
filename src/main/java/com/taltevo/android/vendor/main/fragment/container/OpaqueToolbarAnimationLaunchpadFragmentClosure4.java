/*
 * Handles events from the hot topic strip: refresh asks the fragment's forumHandler for the hot
 * topic list again, an item tap logs the topic name and opens its detail page, and the more link
 * opens the topic main page.
 */
package com.taltevo.android.vendor.main.fragment.container;

import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack;
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity;
import com.taltevo.android.vendor.modual.communityforum.activity.TopicMainActivity;
import com.taltevo.android.vendor.modual.communityforum.view.ForumHomeHotTopicView;
import com.taltevo.customsp.rest.forum.vo.TopicVO;

/**
 * @notes 不透明 toolbar - 动画中，论坛模块顶部热门话题界面的事件监听
 */
class OpaqueToolbarAnimationLaunchpadFragmentClosure4 implements ForumHomeHotTopicView.OnItemClickListener {
    public final OpaqueToolbarAnimationLaunchpadFragment fragment;

    public OpaqueToolbarAnimationLaunchpadFragmentClosure4(OpaqueToolbarAnimationLaunchpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.forumHandler.forumTopicHotList();
    }

    @Override
    public void onItemClick(TopicVO item) {
        CommunityForumTrack.trackForumTopicsClick(item.getName());
        // The detail page gets both the topic id and its name, read from the tapped TopicVO.
        TopicDetailActivity.actionActivity(fragment.getContext(), item.getId(),item.getName());
    }

    @Override
    public void onMoreClick() {
        TopicMainActivity.actionActivity(fragment.getContext());
    }
}
