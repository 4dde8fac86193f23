/*
 * Post editor that embeds a lost-and-found command. getEmbedJson serializes a LostAndFoundCommand
 * with the scope id and the OPEN status code, and getEmbedAppId returns 30. After inflation, a
 * "visible_scope" sub-menu, when present, opens the visible-scope chooser. getEditor uses this
 * class for category 1009.
 */
package com.taltevo.android.editor.post;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditSubMenu;
import com.taltevo.android.forum.fragment.PostVisibleScopeChosenFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.LostAndFoundCommand;
import com.taltevo.customsp.rest.forum.LostAndFoundStatus;

public class PostEditorLostAndFound extends PostEditor {

    public Context context;
    public EditSubMenu subMenuOfVisibleScope;

    public PostEditorLostAndFound(Context context){
        this.context = context;
    }

    @Override
    public String getEmbedJson(){
        // The command is rebuilt on each call, so it reflects the scope id current at that moment.
        LostAndFoundCommand object = new LostAndFoundCommand();
        object.setId(getScopeId());
        object.setStatus(LostAndFoundStatus.OPEN.getCode());
        return GsonHelper.toJson(object);
    }

    @Override
    public Long getEmbedAppId(){
        return 30L;
    }



    @Override
    public void inflateSubLayout(OnRequest onRequest, LayoutInflater inflater, ViewGroup parent) {
        super.inflateSubLayout(onRequest, inflater, parent);

        // Layouts without a "visible_scope" view leave this field null and skip the listener.
        subMenuOfVisibleScope = (EditSubMenu) findEditViewByTagName("visible_scope");
        if(null != subMenuOfVisibleScope){
            subMenuOfVisibleScope.setOnClickListener(new EditSubMenu.onClickListener() {
                @Override
                public void onClick() {
                    // The chooser opens with the current region selection, and its result returns
                    // under request code 3.
                    Intent intent = PostVisibleScopeChosenFragment.buildIntent(context, getSelectVisibleRegionIdList());
                    subMenuOfVisibleScope.startActivityForResult(intent, 3);
                }
            });
        }
    }
}
