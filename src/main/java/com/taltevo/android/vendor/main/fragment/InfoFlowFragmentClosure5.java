package com.taltevo.android.vendor.main.fragment;

import com.taltevo.android.forum.InformationType;
import com.taltevo.android.sdk.widget.zltablayout.OnTabSelectedListener;

/**
 * Switching tabs changes category, clears the shown posts, resets the tag and reloads hot tags.
 */
class InfoFlowFragmentClosure5 implements OnTabSelectedListener{
        public final InfoFlowFragment fragment;

        public InfoFlowFragmentClosure5(InfoFlowFragment fragment) {
           this.fragment = fragment;
       }

        @Override
        public void onTabSelected(int position) {
           // The tab position is used directly as the categories index, so tabs must follow the
           // list order.
           InformationType type = this.fragment.categories.get(position);
            this.fragment.filterView.setCategoryName(type.getTitle());
            // Old posts are cleared so the previous category's posts are not shown while the new
            // ones load.
            this.fragment.postAdapter.setPosts(null);
            this.fragment.selectTag("", type);
           InfoFlowFragment.listHotTags(this.fragment,InfoFlowFragment.getHotTagServiceType(this.fragment,type.getTitle()));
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
