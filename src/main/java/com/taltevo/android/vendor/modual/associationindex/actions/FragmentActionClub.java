/*
 * Builds the club tab fragment for a deprecated club action, choosing the guild or general club
 * type from the action type code and passing the title along.
 */
package com.taltevo.android.vendor.modual.associationindex.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.group.ClubTabFragment;
import com.taltevo.rest.launchpad.ActionType;

/**
 * 兴趣社区：
 */
@Deprecated
public class FragmentActionClub extends FragmentActionBase {

    public FragmentActionClub(String title, byte actionType, String actionData) {
        super(title, actionType, actionData);
    }

    @Override
    public Fragment newInstance(boolean isDelay) {
        Fragment fragment = null;
        Bundle args = null;
        // Always false here, so the club tab is never built as the main fragment.
        boolean isMainFragment = false;
        // 1 for guilds, 0 otherwise
        int type = ActionType.fromCode(actionType) == ActionType.GUILD ? 1 : 0;
        // Both branches pass the same flag, type and title; newBundle packs them for
        // FragmentDelayer, while newInstance builds the fragment at once.
        if(isDelay){
            args = ClubTabFragment.newBundle(isMainFragment, type, title);
            fragment = FragmentDelayer.newInstance(ClubTabFragment.class.getName(), args);
        }else{
            fragment = ClubTabFragment.newInstance(isMainFragment, type, title);
        }

        return fragment;
    }
}
