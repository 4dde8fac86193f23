package com.taltevo.android.forum.fragment;

/**
 * The user's own posts list of the "mine/topic" route; the route passes actionType.
 */
public class PostShotsTopicFragment extends PostShotsFragment {
}
