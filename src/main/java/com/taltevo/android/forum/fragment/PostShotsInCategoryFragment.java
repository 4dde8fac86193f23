package com.taltevo.android.forum.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.events.forum.NewPostEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The posts of one content/action category of a forum, routed from "post/list-by-category".
 */
public class PostShotsInCategoryFragment extends ForumFragment {
    public static final String KEY_TITLE = "title";
    public static final String KEY_DISPLAY_NAME = "displayName";

    /**
     * The region id is stored only when visibleRegionType is non-null, and null categories are
     * left out, matching the containsKey checks in ForumFragment.buildRequest.
     */
    public static void actionActivity(Context context, String title, String entityTag, long forumId, Byte visibleRegionType,
                                      long visibleRegionId, Long contentCategory, Long actionCategory, String displayName) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_ENTITY_TAG, entityTag);
        bundle.putLong(KEY_FORUM_ID, forumId);
        if (visibleRegionType != null) {
            bundle.putByte(KEY_VISIBLE_REGION_TYPE, visibleRegionType);
            bundle.putLong(KEY_VISIBLE_REGION_ID, visibleRegionId);
        }
        if (contentCategory != null) {
            bundle.putLong(KEY_CONTENT_CATEGORY, contentCategory);
        }
        if (actionCategory != null) {
            bundle.putLong(KEY_ACTION_CATEGORY, actionCategory);
        }
        bundle.putString(KEY_DISPLAY_NAME, displayName);
        // Launched by class name, so this fragment must keep a public no-argument constructor.
        FragmentLaunch.launch(context, PostShotsInCategoryFragment.class.getName(), bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // super runs first because it builds the list and starts loading. The title is replaced
        // only when it is non-empty.
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String title = arguments == null ? null : arguments.getString(KEY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    /**
     * Delegates to the base reload. Registration happens once, in ForumFragment.onViewCreated.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        super.onNewPostEvent(event);
    }
}
