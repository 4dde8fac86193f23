/*
 * Shows a tappable tag row that opens AddTagActivity and displays the tag picked there. A click
 * sends the current custom tag list as JSON, along with serviceType, sourceId and tagType. The
 * result comes back through onActivityResult under REQUEST_TAG, which stores the chosen name in
 * tag and updates the row. Custom tags picked this way are kept in customTags so the picker gets
 * them again on the next open. getView must run before a result arrives, because onActivityResult
 * writes to the views it creates.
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
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.forum.activity.AddTagActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.hotTag.TagDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditTag extends EditView {

    /**
     * Request code for the tag picker; onActivityResult only handles results that carry this code.
     */
    public static final int REQUEST_TAG = 1;

    public View rootView;
    public TextView tagText;
    public TextView tagIcon;
    public View tagContainer;

    public String tag;
    /**
     * Custom tags picked so far, newest first and unique by name; sent to the picker as JSON on
     * every open.
     */
    public List<TagDTO> customTags = new ArrayList<>();

    public Context context;
    public String serviceType;
    public long sourceId;

    public Byte tagType;

    public EditTag(Context context, String type, String serviceType, long sourceId, Byte tagType) {
        super(type);
        this.context = context;
        this.serviceType = serviceType;
        this.sourceId = sourceId;
        this.tagType = tagType;
    }

    public String getTag() {
        return tag;
    }

    public Bundle extras;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {

        // The views are built once and reused on later calls, so the click listener is attached a
        // single time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.tag_editor_layout, container, false);
            tagText = (TextView) rootView.findViewById(R.id.tv_tag);
            tagIcon = (TextView) rootView.findViewById(R.id.ic_tag);
            tagContainer = rootView.findViewById(R.id.tag_container);
            tagContainer.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {

                    Intent intent = AddTagActivity.buildIntent(context, GsonHelper.toJson(customTags),
                            serviceType, sourceId, tagType);
                    startActivityForResult(intent, REQUEST_TAG);
                }
            });
        }

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results, or results without data, leave the current tag unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            extras = data.getExtras();
            switch (requestCode) {
                case REQUEST_TAG:
                    String tagString = extras.getString("KEY_TAG", "");
                    // An empty or missing KEY_TAG leaves the current tag and row as they are.
                    if (!Utils.isNullString(tagString)) {
                        TagDTO tagDTO = GsonHelper.fromJson(tagString, TagDTO.class);
                        tag = tagDTO.getName();
                        tagText.setText(tag);
                        tagText.setVisibility(View.VISIBLE);
                        // Once a tag is chosen the icon text is cleared, so the row shows only the
                        // tag name.
                        tagIcon.setText("");
                        boolean isCustom = extras.getBoolean("KEY_IS_CUSTOM", false);
                        // Drops any stored tag with the same name, then puts the new one first.
                        // Example: customTags [A, B] and a custom pick of B gives [B, A]; a custom
                        // pick of C then gives [C, B, A].
                        if (isCustom)  {
                            for (Iterator<TagDTO> iterator = customTags.iterator(); iterator.hasNext(); ) {
                                TagDTO temp = iterator.next();
                                if (temp.getName().equals(tagDTO.getName())) {
                                    iterator.remove();
                                }
                            }
                            customTags.add(0, tagDTO);
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean checkValid() {
        return true;
    }

    @Override
    public void saveDraft(String key, SparseArray<String> map) {

    }

    @Override
    public void useDraft(String key, SparseArray<String> map) {
        // Reads the value stored under the hash of tagKey alone, with no key prefix, and does
        // nothing until getView has built the row.
        if (rootView != null && this.tagKey != null) {
            String savedTag = map.get(this.tagKey.hashCode());
            tagText.setText(savedTag);
            tag = savedTag;
        }
    }
}
