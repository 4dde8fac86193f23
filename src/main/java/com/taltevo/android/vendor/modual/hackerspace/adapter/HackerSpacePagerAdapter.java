package com.taltevo.android.vendor.modual.hackerspace.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.fragment.ForumFragment;
import com.taltevo.android.forum.fragment.PostShotsInCategoryFragment;
import com.taltevo.android.vendor.modual.hackerspace.HackerSettledInfoFragment;

/**
 * The two tabs of the maker space: its introduction (with settling in) and the posts of its forum
 * category.
 */
public class HackerSpacePagerAdapter extends FragmentPagerAdapter {
    public final byte type;
    public final long forumId;
    public final String tag;
    public final long categoryId;

    public HackerSpacePagerAdapter(FragmentManager fm, byte type, long forumId, String tag, long categoryId) {
        // Only the visible tab's fragment is resumed; the other stays at most started until it is
        // shown.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.type = type;
        this.forumId = forumId;
        this.tag = tag;
        this.categoryId = categoryId;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the introduction for this type. Every other position gets the forum posts
        // tab.
        if (position == 0) {
            return HackerSettledInfoFragment.newInstance(type);
        }
        Bundle args = new Bundle();
        args.putString(ForumFragment.KEY_ENTITY_TAG, tag);
        args.putLong(ForumFragment.KEY_FORUM_ID, forumId);
        args.putLong(ForumFragment.KEY_CONTENT_CATEGORY, categoryId);
        Fragment fragment = new PostShotsInCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // This must stay 2, because getItem and getPageTitle treat every position other than 0 as
        // the posts tab.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The application context is used, so the titles need no activity.
        return ModuleApplication.getContext().getString(position == 0 ? R.string.club_intro : R.string.dynamic);
    }
}
