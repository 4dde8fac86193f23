/*
 * Applies a tag chosen in the tag bottom dialog to the fragment's post filter.
 */
package com.taltevo.android.vendor.main.fragment;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.dialog.BottomTagDialog;
import com.taltevo.rest.hotTag.TagDTO;

class InfoFlowFragmentClosure11 implements BottomTagDialog.OnBottomDialogClickListener {
        public final InfoFlowFragment fragment;

        public InfoFlowFragmentClosure11(InfoFlowFragment fragment) {
           this.fragment = fragment;
       }

       @Override
       public void onClick(TagDTO tagDTO) {
           String tagName = tagDTO.getName();
           // The "all tags" entry filters by no tag
           if (tagDTO.getName().equals(this.fragment.getString(R.string.all_tags))) {
                tagName = "";
            }
            // The label keeps the chosen name, including the all-tags text, while selectTag
            // receives the empty string and null instead of a category.
            this.fragment.filterView.setTagName(tagDTO.getName());
            this.fragment.selectTag(tagName, null);
       }
    }
