/*
 * Tag filter panel in which setValues loads selectable strings from a JSON list under
 * KEY_STRUCTURE_LIST, showing the tag flow or an empty text depending on whether any arrived. The
 * TagAdapter's select and unselect callbacks mirror the user's choices into selectedItems and
 * forward each change, with the flow layout's current selected count, to an optional listener.
 * getValues serializes the selection as JSON under KEY_STRUCTURE_SELECTED, and reset clears it and
 * refreshes the tags.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.content.ContentValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.oa.workreport.view.filter.Filter;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class StructureFilter implements Filter{

    public static final String KEY_STRUCTURE_SELECTED = "key_structure_selected";
    public static final String KEY_STRUCTURE_LIST = "key_structure_list";

    public Context context;
    /**
     * Selected tag texts in selection order; removal deletes the first equal string, so tags with
     * identical text share entries.
     */
    public ArrayList<String> selectedItems;
    public ArrayList<String> items;
    public TextView emptyView;

    public View filterView;
    public TagFlowLayout flowLayout;

    public TagAdapter<String> adapter;

    public StructureFilter(Context context) {
        selectedItems = new ArrayList<>();
        items = new ArrayList<>(8);

        this.context = context;
        // Inflated without a parent; the host places getFilterView() itself.
        filterView = LayoutInflater.from(context).inflate(R.layout.filter_resource_structure, null);
        flowLayout = filterView.findViewById(R.id.tag_flow_structure);
        emptyView = filterView.findViewById(R.id.tv_none);
        adapter = new TagAdapter<String>(items) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.filter_item_resource, flowLayout, false);
                textView.setText(t);
                return textView;
            }

            @Override
            public void onSelected(int position, View view) {
                // Stores the tag text rather than the position, so getValues can serialize the
                // selection as plain strings.
                selectedItems.add(items.get(position));
                if (listener != null) {
                    listener.onTagSelectChange(position, view, true, flowLayout.getSelectedList().size());
                }
            }

            @Override
            public void unSelected(int position, View view) {
                selectedItems.remove(items.get(position));
                if (listener != null) {
                    listener.onTagSelectChange(position, view, false, flowLayout.getSelectedList().size());
                }
                // Unselecting the last tag runs reset, which clears selectedItems and refreshes
                // the adapter.
                if (flowLayout.getSelectedList().size() == 0) {
                    reset();
                }
            }
        };
        flowLayout.setAdapter(adapter);
    }

    public interface OnTagSelectChangeListener {
        void onTagSelectChange(int position, View view, boolean selected, int totalSelected);
    }

    public OnTagSelectChangeListener listener;

    public void setOnTagSelectChangeListener(OnTagSelectChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public View getFilterView() {
        return filterView;
    }

    @Override
    public ContentValues getValues() {
        // Built fresh per call; the selected key is present only with at least one selection,
        // holding a JSON array of the chosen texts.
        ContentValues values = new ContentValues();
        if(CollectionUtils.isNotEmpty(selectedItems)){
            values.put(KEY_STRUCTURE_SELECTED, GsonHelper.toJson(selectedItems));
        }else{
            values.remove(KEY_STRUCTURE_SELECTED);
        }
        return values;
    }

    @Override
    public void reset() {
        selectedItems.clear();
        adapter.notifyDataChanged();
    }

    @Override
    public void setValues(ContentValues values) {
        String jsonList = values.getAsString(KEY_STRUCTURE_LIST);
        // A missing key leaves jsonList null, which Gson parses to null, so items stay empty and
        // the empty text is shown.
        List<String> tags = GsonHelper.newGson().fromJson(jsonList, new TypeToken<List<String>>(){}.getType());
        // items is cleared and refilled in place instead of being replaced.
        items.clear();
        if(CollectionUtils.isNotEmpty(tags)){
            items.addAll(tags);
        }
        // Exactly one of the tag flow and the empty text is visible after each load.
        if(items.size() <= 0){
            flowLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
            flowLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataChanged();
    }
}
