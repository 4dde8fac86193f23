/*
 * Reacts to taps in the hot topic view: a refresh asks the fragment's forum handler for the hot
 * topic list again, the more button opens the topic list screen, and a topic tap opens that
 * topic's detail screen.
 */
package com.taltevo.android.vendor.main.fragment.container;

import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack;
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity;
import com.taltevo.android.vendor.modual.communityforum.activity.TopicMainActivity;
import com.taltevo.android.vendor.modual.communityforum.view.ForumHomeHotTopicView;
import com.taltevo.customsp.rest.forum.vo.TopicVO;

class CustomCommunityLaunchpadFragmentClosure3 implements ForumHomeHotTopicView.OnItemClickListener {
    public final CustomCommunityLaunchpadFragment fragment;

    public CustomCommunityLaunchpadFragmentClosure3(final CustomCommunityLaunchpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.forumHandler.forumTopicHotList();
    }

    @Override
    public void onMoreClick() {
        TopicMainActivity.actionActivity(this.fragment.getContext());
    }

    @Override
    public void onItemClick(final TopicVO topicVO) {
        // The click is tracked by topic name before navigation, while the detail screen receives
        // both the id and the name.
        CommunityForumTrack.trackForumTopicsClick(topicVO.getName());
        TopicDetailActivity.actionActivity(this.fragment.getContext(), topicVO.getId(), topicVO.getName());
    }
}
