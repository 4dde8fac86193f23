package com.taltevo.android.editor.post;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditSubMenu;
import com.taltevo.android.forum.fragment.PostVisibleScopeChosenFragment;

/**
 * The editor of a task post to the organization (repair, consultation, complaint, cleaning ...), sent to the chosen visible scope.
 */
public class PostEditorOrganizationTask extends PostEditor {

    public Context context;
    public EditSubMenu subMenuOfVisibleScope;

    public PostEditorOrganizationTask(Context context) {
        this.context = context;
    }

    @Override
    public void inflateSubLayout(OnRequest onRequest, LayoutInflater inflater, ViewGroup parent) {
        super.inflateSubLayout(onRequest, inflater, parent);

        // Whatever row carries TAG_VISIBLE_SCOPE must be an EditSubMenu, or this cast throws.
        subMenuOfVisibleScope = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
        // Without that row the editor offers no scope chooser.
        if (null != subMenuOfVisibleScope) {
            subMenuOfVisibleScope.setOnClickListener(new EditSubMenu.onClickListener() {
                @Override
                public void onClick() {
                    // The chooser gets the ids chosen so far. Its result comes back under
                    // REQUEST_VISIBLE_SCOPE.
                    Intent intent = PostVisibleScopeChosenFragment.buildIntent(context, getSelectVisibleRegionIdList());
                    subMenuOfVisibleScope.startActivityForResult(intent, EditSubMenu.REQUEST_VISIBLE_SCOPE);
                }
            });
        }
    }
}
