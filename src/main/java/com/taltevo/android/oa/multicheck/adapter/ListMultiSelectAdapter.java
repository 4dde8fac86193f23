package com.taltevo.android.oa.multicheck.adapter;

import android.content.Context;

import com.taltevo.android.oa.multicheck.activity.FormMultiSelectListActivity;

import java.util.List;

/**
 * Multi select over plain text options; the selection holds the option values.
 */
public class ListMultiSelectAdapter extends BaseListMultiSelectAdapter<FormMultiSelectListActivity.Item, String> {

    public ListMultiSelectAdapter(Context context, List<FormMultiSelectListActivity.Item> list, List<String> selectedList) {
        super(context, list, selectedList);
    }

    @Override
    public String getDisplay(FormMultiSelectListActivity.Item item) {
        return item == null ? null : item.getValue();
    }

    @Override
    public boolean isSelected(List<String> selectedList, FormMultiSelectListActivity.Item item) {
        // Matched by value with equals: an item with a null value is never ticked, and items with
        // equal values tick together.
        return item != null && item.getValue() != null && selectedList.contains(item.getValue());
    }
}
