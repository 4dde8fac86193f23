/*
 * Multi-select screen for a form field whose options are plain strings. Options arrive as a JSON
 * list of Item objects (value plus pinYin), while the selection is a JSON list of the chosen value
 * strings. So adding stores an Item's value, and lookups compare an Item's value against those
 * strings. Search is handed off to FormMultiSelectSearchListActivity, which filters locally, and
 * the adapter-change hook does nothing here.
 */
package com.taltevo.android.oa.multicheck.activity;

import android.content.Context;
import android.content.Intent;


import com.taltevo.android.oa.multicheck.BaseSelectedFormDialog;
import com.taltevo.android.oa.multicheck.SelectedFormDialog;
import com.taltevo.android.oa.multicheck.adapter.BaseListMultiSelectAdapter;
import com.taltevo.android.oa.multicheck.adapter.ListMultiSelectAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FormMultiSelectListActivity extends BaseFormMultiSelectListActivity {
    /**
     * Same as the full factory with no selection limit.
     */
    public static Intent newIntent(Context context, String displayName, List<Item> multiList, List<String> selectedList, boolean requireSelect) {
        return FormMultiSelectListActivity.newIntent(context, displayName, multiList, selectedList, null, requireSelect);
    }

    @Override
    public BaseListMultiSelectAdapter createAdapter(Context context, List multiList, List selectedList) {
        return new ListMultiSelectAdapter(this, multiList, selectedList);
    }

    @Override
    public BaseSelectedFormDialog createSelectedDialog(Context context, List selectedList) {
        return new SelectedFormDialog(this, selectedList);
    }

    @Override
    public void onAdapterChanged(BaseListMultiSelectAdapter adapter) {

    }

    @Override
    public void setLists(List multiList, List selectedList) {
        // The literal 0 equals FormMultiSelectSearchListActivity.REQUEST_CODE.
        FormMultiSelectSearchListActivity.actionActivityForResult(this, GsonHelper.toJson(multiList), GsonHelper.toJson(selectedList), 0);
    }

    @Override
    public List<Item> parseMultiList(String multiListJson) {
        return GsonHelper.fromJson(multiListJson, new TypeToken<List<Item>>(){}.getType());
    }

    @Override
    public List<String> parseSelectedList(String selectedListJson) {
        return GsonHelper.fromJson(selectedListJson, new TypeToken<List<String>>(){}.getType());
    }

    @Override
    public void addSelected(List sourceList, Object item) {
        // Only the value string is kept, so two options with the same value cannot be told apart
        // once selected.
        sourceList.add(((Item) item).getValue());
    }

    /**
     * Target is an Item and list entries are strings; returns the matching string, for example
     * "Red" for an Item whose value is "Red", or null when none or either argument is null.
     */
    @Override
    public Object findSelected(List sourceList, Object target) {
        if (null != sourceList && null != target) {
            for (Object o : sourceList) {
                String value = (String) o;
                if (null != value
                        && value.equals(((Item)target).getValue())) {
                    return value;
                }
            }
        }
        return null;
    }

    @Override
    public void removeSelected(List sourceList, Object target) {
        // Removes the first equal string only.
        sourceList.remove((String) target);
    }

    public static Intent newIntent(Context context, String displayName, List<Item> multiList, List<String> selectedList,
                                   Integer maxLimitSelected,
                                   boolean requireSelect) {
        Intent intent = new Intent(context, FormMultiSelectListActivity.class).putExtra("displayName", displayName);
        // Unlike the community variant, the options list is always serialised, even when it is
        // null.
        intent.putExtra("key_multi_list", GsonHelper.toJson(multiList));
        String selectedListJson = GsonHelper.toJson(selectedList);
        intent.putExtra("key_selected_list", selectedListJson);
        if (null != maxLimitSelected) {
            intent.putExtra("key_max_limit", maxLimitSelected);
        }
        intent.putExtra("key_require_select", requireSelect);
        return intent;
    }

    /**
     * Gson-mapped option; value is what gets shown, matched and stored as selected, and pinYin is
     * the key that search results are sorted by.
     */
    public static class Item {
        public String value;
        public String pinYin;

        public String getPinYin() {
            return pinYin;
        }

        public String getValue() {
            return value;
        }

        public void setPinYin(String pinYin) {
            this.pinYin = pinYin;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
