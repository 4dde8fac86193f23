/*
 * Switches the fragment's post feed when a category tab is selected: the tab position indexes
 * categories directly, the old posts are cleared, the tag filter goes back to all tags and hot
 * tags are fetched for the new category. Reselect, double tap and unselect do nothing.
 */
package com.taltevo.android.vendor.main.fragment;

import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.forum.InformationType;
import com.taltevo.android.sdk.widget.zltablayout.OnTabSelectedListener;
import com.taltevo.android.utils.Utils;

class InfoFlowFragmentClosure5 implements OnTabSelectedListener{
        public final InfoFlowFragment fragment;

        public InfoFlowFragmentClosure5(InfoFlowFragment fragment) {
           this.fragment = fragment;
       }

        @Override
        public void onTabSelected(int position) {
           // Position is used as is, so tab 0 is categories index 0.
           InformationType type = this.fragment.categories.get(position);
            this.fragment.filterView.setCategoryName(type.getTitle());
            this.fragment.filterView.setTagName(this.fragment.getString(R.string.all_tags));
            this.fragment.tagDialog = null;
            // Clearing the posts before selectTag keeps the previous category's items off screen,
            // and postAdapter must already exist here.
            this.fragment.postAdapter.setPosts(null);
            this.fragment.selectTag("", type);
           String serviceType = InfoFlowFragment.getHotTagServiceType(this.fragment, type.getTitle());
           InfoFlowFragment.listHotTags(this.fragment,serviceType);
            this.fragment.filterView.getTvTag().setVisibility(Utils.isNullString(serviceType) ? View.GONE : View.VISIBLE);
       }

        @Override
        public void onTabReselected(int position) {

        }

        @Override
        public void onDoubleTap(int position) {

        }

        @Override
        public void onTabUnselected(int position) {
        }
    }
