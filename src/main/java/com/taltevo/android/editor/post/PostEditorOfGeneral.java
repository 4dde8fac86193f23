/*
 * Post editor for category -2 that reports content category 1001 and embed app id 0. After
 * inflation it looks up an optional scope sub-menu and an optional "all_scope_visible" check box.
 * The menu starts hidden, and the check box, itself hidden, shows the menu when unchecked and
 * hides it when checked. The -2 layout in PostEditorConfigs adds neither view, so these steps
 * apply only to layouts that do.
 */
package com.taltevo.android.editor.post;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditCheckBox;
import com.taltevo.android.editor.EditSubMenu;
import com.taltevo.android.editor.EditTag;
import com.taltevo.android.forum.fragment.PostVisibleScopeChosenFragment;
import com.taltevo.rest.app.AppConstants;

public class PostEditorOfGeneral extends PostEditor implements AppConstants {

    public Context context;

    public EditSubMenu mSubMenuOfVisibleScope;
    public EditCheckBox allScopeCheckBox2;

    public PostEditorOfGeneral(Context context){
        this.context = context;
    }

    @Override
    public Long getEmbedAppId(){
        return 0l;
    }

    @Override
    public long getContentCategory() {
        // Reports 1001 even though getEditor builds this editor for category -2.
        return 1001L;
    }

    @Override
    public void inflateSubLayout(OnRequest onRequest, LayoutInflater inflater, ViewGroup parent) {
        super.inflateSubLayout(onRequest, inflater, parent);

        mSubMenuOfVisibleScope = (EditSubMenu) findEditViewByTagName("visible_scope");
        allScopeCheckBox2 = (EditCheckBox) findEditViewByTagName("all_scope_visible");

        if (mSubMenuOfVisibleScope != null) {
            mSubMenuOfVisibleScope.setOnClickListener(new EditSubMenu.onClickListener() {
                @Override
                public void onClick() {
                    Intent intent = PostVisibleScopeChosenFragment.buildIntent(context, getSelectVisibleRegionIdList());
                    mSubMenuOfVisibleScope.startActivityForResult(intent, 3);
                }
            });
            // The menu gets a top divider but starts hidden; it appears only when the check box is
            // unchecked.
            mSubMenuOfVisibleScope.showTopDivider(true);
            if (mSubMenuOfVisibleScope.getView() != null) {
                mSubMenuOfVisibleScope.getView().setVisibility(View.GONE);
            }
        }

        if (allScopeCheckBox2 != null) {
            allScopeCheckBox2.setCheckBoxOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Example: unchecking sets the menu VISIBLE, and checking again sets it back
                    // to GONE.
                    mSubMenuOfVisibleScope.getView().setVisibility(isChecked ? View.GONE : View.VISIBLE);
                }
            });

            if (allScopeCheckBox2.getView() != null) {
                // The check box itself stays hidden, so its listener fires only when its state is
                // changed from code.
                allScopeCheckBox2.getView().setVisibility(View.GONE);
            }

            if (mSubMenuOfVisibleScope != null) {
                // The menu is hidden here too, so it starts hidden whenever the check box is
                // present.
                mSubMenuOfVisibleScope.getView().setVisibility(View.GONE);
            }
        }

        EditTag tag = (EditTag) findEditViewByTagName("tag");
    }
}
