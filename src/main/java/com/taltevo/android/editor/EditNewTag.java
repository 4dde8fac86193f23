/*
 * Runs a single-tag field of a topic editor: tapping the chip opens AddTagActivity for a result,
 * passing customTags as JSON plus serviceType, ownerId and tagType. The returned TagDTO JSON sets
 * tagName, and showTag restyles the chip as selected. The delete icon clears tagName and restores
 * the add-tag look. checkValid demands a tag only when require is set, and useDraft restores a
 * saved tag name. getView must run first, since showTag, setRequire and the click handlers use its
 * views.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.forum.activity.AddTagActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.hotTag.TagDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题编辑器标签控件
 */
public class EditNewTag extends EditView {

    /**
     * Matched in onActivityResult to recognise the tag picker's result.
     */
    public static final int REQUEST_TAG = 1;

    public View rootView;
    public View tagContainer;
    public TextView tagText;
    public View tagDivider;
    public ImageView deleteIcon;
    public ImageView tagIcon;
    public View dotFlag;

    public Context context;
    /**
     * Sent as JSON to the picker each time it opens.
     */
    public List<TagDTO> customTags = new ArrayList<>();
    public String tagName;
    /**
     * Drives checkValid and, through setRequire, the visibility of dotFlag.
     */
    public boolean require = false;

    public String serviceType;
    public long ownerId;
    public Byte tagType;

    /**
     * @param context   上下文
     * @param tag       唯一标识
     */
    public EditNewTag(Context context, String tag, String serviceType, long ownerId, Byte tagType) {
        super(tag);
        this.context = context;
        this.serviceType = serviceType;
        this.ownerId = ownerId;
        this.tagType = tagType;
    }

    @Override
    public View getView(final LayoutInflater inflater, ViewGroup container) {
        // Views and click handlers are bound once; later calls return the same rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.tag_new_editor_layout, container, false);
            tagContainer = rootView.findViewById(R.id.tag_container);
            tagText = (TextView) rootView.findViewById(R.id.tv_tag);
            tagDivider = rootView.findViewById(R.id.view_tag_divider);
            deleteIcon = (ImageView) rootView.findViewById(R.id.iv_tag_delete);
            dotFlag = rootView.findViewById(R.id.view_dot_flag);
            tagIcon = (ImageView) rootView.findViewById(R.id.iv_tag);
            tagContainer.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    startActivityForResult(AddTagActivity.buildIntent(context, GsonHelper.toJson(customTags), serviceType, ownerId, tagType), REQUEST_TAG);
                }
            });
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing tagName makes a required field fail checkValid; the styling below
                    // mirrors showTag in reverse.
                    tagName = null;
                    tagText.setText(R.string.form_add_tag);
                    tagText.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_black_light_opaque_more));
                    tagDivider.setVisibility(View.GONE);
                    deleteIcon.setVisibility(View.GONE);
                    tagContainer.setBackgroundResource(R.drawable.forum_tag_bg_icon);
                    tagIcon.setImageResource(R.drawable.forum_edit_tag_icon);
                }
            });
        }
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            Bundle b = data.getExtras();
            switch (requestCode) {
                case REQUEST_TAG:
                    // A missing "KEY_TAG" extra defaults to an empty string, which leaves the
                    // current tag unchanged.
                    String tag = b.getString("KEY_TAG", "");
                    if (!Utils.isNullString(tag)) {
                        TagDTO dto = GsonHelper.fromJson(tag, TagDTO.class);
                        showTag(dto.getName());
                        tagName = dto.getName();
                    }
                    break;
            }
        }
    }

    /**
     * Changes only the chip's look; callers set tagName themselves.
     */
    public final void showTag(String tag) {
        tagText.setText(tag);
        tagText.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_134));
        tagDivider.setVisibility(View.VISIBLE);
        deleteIcon.setVisibility(View.VISIBLE);
        tagContainer.setBackgroundResource(R.drawable.forum_tag_bg_selected_icon);
        tagIcon.setImageResource(R.drawable.forum_edit_tag_selected_icon);
    }

    /**
     * dotFlag must already be bound by getView.
     */
    public void setRequire(boolean val){
        require = val;
        if(require){
            dotFlag.setVisibility(View.VISIBLE);
        }
        else {
            dotFlag.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean checkValid() {
        if(!require){
            return true;
        }
        // The toast reuses the add-tag text as its prompt.
        if (Utils.isNullString(tagName)) {
            showToast(rootView.getContext(), rootView.getContext().getString(R.string.form_add_tag));
            return false;
        }
        return true;
    }

    /**
     * Null when no tag was chosen or after the delete icon was tapped.
     */
    public String getTag() {
        return tagName;
    }

    @Override
    public void saveDraft(String draftMainKey, SparseArray<String> draft) {

    }

    @Override
    public void useDraft(String draftMainKey, SparseArray<String> draft) {
        if(null == rootView || null == tagKey)
            return;

        // The draft key is tagKey's hashCode alone; draftMainKey is not part of it.
        String tag = draft.get(tagKey.hashCode());
        if (!Utils.isNullString(tag)) {
            showTag(tag);
            tagName = tag;
        }
    }
}
