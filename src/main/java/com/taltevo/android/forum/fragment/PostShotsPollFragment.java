package com.taltevo.android.forum.fragment;

/**
 * The user's own posts list of the "mine/poll" route; the route passes actionType.
 */
public class PostShotsPollFragment extends PostShotsFragment {
}
