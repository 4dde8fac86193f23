/*
 * Handles a pick in the category bottom dialog by switching the fragment to that category,
 * resetting the tag filter to all tags and reloading the hot tags for that category's service
 * type. The category label, tag label, tag dialog reference and tag selection are all updated on
 * the fragment before the hot-tag lookup runs.
 */
package com.taltevo.android.vendor.main.fragment;

import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.forum.InformationType;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.BottomUiDialog;
import com.taltevo.android.utils.Utils;

class InfoFlowFragmentClosure10 implements BottomUiDialog.OnBottomDialogClickListener {
        public final InfoFlowFragment fragment;

        public InfoFlowFragmentClosure10(InfoFlowFragment fragment) {
           this.fragment = fragment;
       }

        @Override
        public void onClick(BottomDialogItem item) {
           // Dialog item ids start at 1
           int id = item.getId();
           // An item with id 2 maps to categories index 1, and an id outside 1 to size makes get
           // throw.
           InformationType type = this.fragment.categories.get(id - 1);
           this.fragment.filterView.setCategoryName(type.getTitle());
            this.fragment.filterView.setTagName(this.fragment.getString(R.string.all_tags));
           this.fragment.tagDialog = null;
            this.fragment.selectTag("", type);
           String serviceType = InfoFlowFragment.getHotTagServiceType(this.fragment, type.getTitle());
            InfoFlowFragment.listHotTags(this.fragment,serviceType);
            this.fragment.filterView.getTvTag().setVisibility(Utils.isNullString(serviceType) ? View.GONE : View.VISIBLE);
       }

        @Override
        public void onCancel() {
       }
    }
