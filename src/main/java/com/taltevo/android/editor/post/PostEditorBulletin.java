/*
 * Adds to PostEditor's layout inflation a click handler on the visible-scope menu. The handler
 * opens OrganizationListActivity for a result and passes the menu's current scope id, name, region
 * id and type, visible type and group. The context given to the constructor must be an Activity,
 * because the click casts it to start that activity with RequestCode.EDITOR_VISIBLE_SCOPE.
 */
package com.taltevo.android.editor.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditSubMenu;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.editor.RequestCode;
import com.taltevo.android.organization.OrganizationListActivity;

public class PostEditorBulletin extends PostEditor{

    public final static int BULLETIN_TYPE = 0;

    public Context context;

    public EditSubMenu mSubMenuOfVisibleScope;

    public PostEditorBulletin(Context context) {
        this.context = context;
    }

    @Override
    public String getSubject() {
        return super.getSubject();
    }

    @Override
    public void inflateSubLayout(OnRequest onRequest, LayoutInflater layoutInflater, ViewGroup container) {
        super.inflateSubLayout(onRequest, layoutInflater, container);
        // The lookup runs after super has added the views; this field is kept apart from the
        // parent's cached visibleScopeMenu.
        mSubMenuOfVisibleScope = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
        if (mSubMenuOfVisibleScope != null) {
            mSubMenuOfVisibleScope.setOnClickListener(new com.taltevo.android.editor.clicklistener.OnClickListener() {
                @Override
                public void onClick(EditView editView) {
                    EditSubMenu subMenu = (EditSubMenu) editView;
                    Intent intent = new Intent(context, OrganizationListActivity.class);
                    intent.putExtra(OrganizationListActivity.STATUS, OrganizationListActivity.STATUS_VISIBLE_SCOPE);
                    intent.putExtra(OrganizationListActivity.ID, subMenu.getScopeId());
                    intent.putExtra(OrganizationListActivity.NAME, subMenu.getScopeName());
                    intent.putExtra(OrganizationListActivity.VISIBLE_REGION_ID, subMenu.getVisibleRegionId());
                    intent.putExtra(OrganizationListActivity.VISIBLE_REGION_TYPE, subMenu.getVisibleRegionType());
                    intent.putExtra(OrganizationListActivity.VISIBLE_TYPE, subMenu.getVisibleType());
                    intent.putExtra(OrganizationListActivity.VISIBLE_GROUP, subMenu.getVisibleGroup());
                    ((Activity) context).startActivityForResult(intent, RequestCode.EDITOR_VISIBLE_SCOPE);
                }
            });
        }
    }
}
