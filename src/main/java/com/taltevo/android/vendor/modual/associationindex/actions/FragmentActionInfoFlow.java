/*
 * Builds the info flow fragment for a deprecated action whose data is a JSON PostListActionData,
 * copying its tag and forum entry id into the fragment arguments.
 */
package com.taltevo.android.vendor.modual.associationindex.actions;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.vendor.main.fragment.InfoFlowFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.PostListActionData;

/**
 * 信息流：值为PostListActionData对象
 */
@Deprecated
public class FragmentActionInfoFlow extends FragmentActionBase {

    public FragmentActionInfoFlow(String title, byte actionType, String actionData) {
        super(title, actionType, actionData);
    }

    @Override
    public Fragment newInstance(boolean dealyLoad) {
        Fragment fragment = null;
        // Unlike the other actions, one bundle is built up front and used by both the delayed and
        // the eager branch.
        Bundle args = new Bundle();
        args.putBoolean("key_index", false);
        // With null or empty actionData, or JSON that parses to null, the bundle holds only the
        // index flag and no tag or forum entry id.
        if(!TextUtils.isEmpty(actionData)){
            PostListActionData tmp = GsonHelper.fromJson(actionData, PostListActionData.class);
            if(tmp != null){
                args.putString("key_tag", tmp.getTag());
                // A missing forum entry id is stored as 0.
                args.putLong("key_forum_entry_id", tmp.getForumEntryId() == null ? 0 : tmp.getForumEntryId());
            }
        }
        if(dealyLoad){
            fragment = FragmentDelayer.newInstance(InfoFlowFragment.class.getName(), args);
        }else{
            fragment = InfoFlowFragment.newInstance(args);
        }
        return fragment;
    }
}
