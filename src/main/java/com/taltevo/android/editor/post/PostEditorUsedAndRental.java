package com.taltevo.android.editor.post;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditSubMenu;
import com.taltevo.android.forum.fragment.PostVisibleScopeChosenFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.UsedAndRentalCommand;
import com.taltevo.customsp.rest.forum.UsedAndRentalStatus;

/**
 * The editor of a second-hand or rental post: it opens as an open offer in the chosen visible scope.
 */
public class PostEditorUsedAndRental extends PostEditor {

    public Context context;
    public EditSubMenu subMenuOfVisibleScope;

    public PostEditorUsedAndRental(Context context) {
        this.context = context;
    }

    @Override
    public String getEmbedJson() {
        UsedAndRentalCommand object = new UsedAndRentalCommand();
        // The embed takes the scope id as its own id and always starts with OPEN status. This
        // editor sets no other status.
        object.setId(getScopeId());
        object.setStatus(UsedAndRentalStatus.OPEN.getCode());
        return GsonHelper.toJson(object);
    }

    @Override
    public void inflateSubLayout(OnRequest onRequest, LayoutInflater inflater, ViewGroup parent) {
        super.inflateSubLayout(onRequest, inflater, parent);

        // Whatever row carries TAG_VISIBLE_SCOPE must be an EditSubMenu, or this cast throws.
        // Without that row the editor offers no scope chooser.
        subMenuOfVisibleScope = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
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
