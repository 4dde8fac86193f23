/*
 * Post editor with no embedded command of its own: its only override hooks up the "visible_scope"
 * sub-menu, when present, to open the visible-scope chooser with the current region selection and
 * request code 3. getEditor uses it for category -1, and createForumEditor for 1001 and unmatched
 * codes.
 */
package com.taltevo.android.editor.post;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditSubMenu;
import com.taltevo.android.forum.fragment.PostVisibleScopeChosenFragment;

public class PostEditorOfDefault extends PostEditor {

    public Context context;
    public EditSubMenu mSubMenuOfVisibleScope;

    public PostEditorOfDefault(Context context){
        this.context =context;
    }

    @Override
    public void inflateSubLayout(OnRequest onRequest, LayoutInflater inflater, ViewGroup parent) {
        super.inflateSubLayout(onRequest, inflater, parent);
        // A null result here means the layout has no scope menu, as with category -1, and no
        // listener is set.
        mSubMenuOfVisibleScope = (EditSubMenu)findEditViewByTagName("visible_scope");
        if(null != mSubMenuOfVisibleScope){
            mSubMenuOfVisibleScope.setOnClickListener(new EditSubMenu.onClickListener() {
                @Override
                public void onClick() {
                    Intent intent = PostVisibleScopeChosenFragment.buildIntent(context, getSelectVisibleRegionIdList());
                    mSubMenuOfVisibleScope.startActivityForResult(intent, 3);
                }
            });
        }
    }
}
