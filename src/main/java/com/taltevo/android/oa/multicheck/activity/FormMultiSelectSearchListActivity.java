/*
 * Local search screen for the plain-string picker: it filters the Item list it was given by a
 * case-insensitive substring of the value and sorts the hits. FormMultiSelectListActivity starts
 * it for a result with both lists as JSON, and selections here are value strings, as on that
 * screen. No network call is made, and search always reports SUCCESS, possibly with an empty list.
 */
package com.taltevo.android.oa.multicheck.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.taltevo.android.R;
import com.taltevo.android.cache.SortComparator;
import com.taltevo.android.modual.form.model.FormSelectSearchResult;
import com.taltevo.android.oa.multicheck.adapter.BaseListMultiSelectAdapter;
import com.taltevo.android.oa.multicheck.adapter.ListMultiSelectAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class FormMultiSelectSearchListActivity extends BaseFormMultiSelectSearchListActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * Stores both JSON strings under the keys the base search screen reads, then slides the screen
     * in from the bottom.
     */
    public static void actionActivityForResult(Activity activity, String multiListJson, String selectedListJson, int requestCode) {
        Intent intent = new Intent(activity, FormMultiSelectSearchListActivity.class);
        intent.putExtra("key_selected_list", selectedListJson);
        intent.putExtra("key_multi_list", multiListJson);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit);
    }

    @Override
    public BaseListMultiSelectAdapter createAdapter(Context context, List multiList, List selectedList) {
        return new ListMultiSelectAdapter(this, multiList, selectedList);
    }

    @Override
    public List<FormMultiSelectListActivity.Item> parseMultiList(String multiListJson) {
        return GsonHelper.fromJson(multiListJson, new TypeToken<List<FormMultiSelectListActivity.Item>>(){}.getType());
    }

    @Override
    public List<String> parseSelectedList(String selectedListJson) {
        return GsonHelper.fromJson(selectedListJson, new TypeToken<List<String>>(){}.getType());
    }

    @Override
    public void addSelected(List sourceList, Object item) {
        sourceList.add(((FormMultiSelectListActivity.Item) item).getValue());
    }

    /**
     * Compares list strings with the Item's value and returns the stored string.
     */
    @Override
    public Object findSelected(List sourceList, Object item) {
        if (null != sourceList && null != item) {
            for (Object o : sourceList) {
                String value = (String) o;
                if (null != value
                        && value.equals(((FormMultiSelectListActivity.Item)item).getValue())) {
                    return value;
                }
            }
        }
        return null;
    }

    @Override
    public void removeSelected(List sourceList, Object item) {
        sourceList.remove((String) item);
    }


    @Override
    public synchronized FormSelectSearchResult search(List list, String keywords) {
        ArrayList<FormMultiSelectListActivity.Item> findList = new ArrayList<>();//最终匹配到的列表
        // Pattern.quote makes the keywords literal, so characters such as "." or "(" match
        // themselves; with CASE_INSENSITIVE, "ab" finds "CAB", and an empty keyword matches every
        // item.
        Pattern pattern = Pattern.compile(Pattern.quote(keywords), Pattern.CASE_INSENSITIVE);
        FormMultiSelectListActivity.Item item;
        for (Object object: list) {
            item = (FormMultiSelectListActivity.Item) object;
            if(pattern.matcher(item.getValue()).find()){
                findList.add(item);
            }
        }

        // Hits are ordered by SortComparator.ITEM_PINYIN rather than kept in input order.
        Collections.sort(findList, SortComparator.ITEM_PINYIN);
        return new FormSelectSearchResult(FormSelectSearchResult.Status.SUCCESS, findList, null);
    }
}
