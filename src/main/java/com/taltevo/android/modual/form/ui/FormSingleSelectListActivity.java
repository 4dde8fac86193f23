/*
 * Plain-string version of the single-select list screen with no network loading. Options arrive as
 * a JSON string array and the selection as a raw string extra. The overrides give the base
 * activity a string adapter, open the string search screen with request code 0, and write the
 * chosen string back under "selectedOption".
 */
package com.taltevo.android.modual.form.ui;

import android.content.Context;
import android.content.Intent;

import com.taltevo.android.modual.form.adapter.BaseListSingleSelectAdapter;
import com.taltevo.android.modual.form.adapter.ListSingleSelectAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;


/**
 * 普通列表单选列表页
 */
public class FormSingleSelectListActivity extends BaseFormSingleSelectListActivity {

    public static Intent newIntent(Context context, String title, List<String> options, String selectedOption) {
        Intent intent = new Intent(context, FormSingleSelectListActivity.class).putExtra("displayName", title);
        intent.putExtra("options", GsonHelper.toJson(options));
        // Stored as a plain string, not JSON, to match readOption and writeOption below.
        intent.putExtra("selectedOption", selectedOption);
        return intent;
    }

    @Override
    public BaseListSingleSelectAdapter createAdapter(Context context, List options, Object selectedOption) {
        String tmp =  (String) selectedOption;
        return new ListSingleSelectAdapter(this, options, tmp);
    }

    @Override
    public void openSearch(List options, Object selectedOption) {
        String tmp =  (String) selectedOption;
        FormSingleSelectSearchListActivity.actionActivityForResult(this, options, tmp, 0);
    }

    @Override
    public List<String> parseList(String optionsJson) {
        return GsonHelper.fromJson(optionsJson, new TypeToken<List<String>>(){}.getType());
    }

    @Override
    public Object readOption(Intent data, String key) {
        // Returns null when the extra is missing.
        return data.getStringExtra(key);
    }

    @Override
    public void writeOption(Intent intent, Object option) {
        intent.putExtra("selectedOption", (String) option);
    }

    @Override
    public void updateLoadState(BaseListSingleSelectAdapter mAdapter) {
    }

}
