/*
 * Routes clicks from the forum's hot-topic view: tapping a topic records a tracking event with its
 * name and opens the topic detail screen with its id and name, the more link opens the topic list
 * screen, and a refresh asks the fragment's handler for the hot-topic list again.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity
import com.taltevo.android.vendor.modual.communityforum.activity.TopicMainActivity
import com.taltevo.android.vendor.modual.communityforum.view.ForumHomeHotTopicView
import com.taltevo.customsp.rest.forum.vo.TopicVO

class CommunityForumFragmentInitListFilterClosure(val forumFragment: CommunityForumFragment) : ForumHomeHotTopicView.OnItemClickListener {

    override fun onItemClick(vo: TopicVO) {
        CommunityForumTrack.trackForumTopicsClick(vo.name?:"")
        // context!! throws if the fragment is no longer attached when the click arrives.
        TopicDetailActivity.actionActivity(forumFragment.context!!,
                vo.id.toLong(), vo.name)
    }

    override fun onMoreClick() {
        TopicMainActivity.actionActivity(forumFragment.context!!)
    }

    override fun onRefresh() {
        forumFragment.mHandler.forumTopicHotList()
    }

}
