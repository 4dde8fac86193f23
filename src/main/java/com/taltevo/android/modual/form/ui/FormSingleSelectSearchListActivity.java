/*
 * String version of the single-select search screen that filters the given options in memory
 * instead of querying a server. actionActivityForResult sends the options as JSON and the
 * selection as a raw string. search returns every option that contains the keywords, in their
 * original order, as a success result.
 */
package com.taltevo.android.modual.form.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.adapter.BaseListSingleSelectAdapter;
import com.taltevo.android.modual.form.adapter.ListSingleSelectAdapter;
import com.taltevo.android.modual.form.model.FormSelectSearchResult;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 普通列表单选搜索列表页
 */
public class FormSingleSelectSearchListActivity extends BaseFormSingleSelectSearchListActivity {

    public static void actionActivityForResult(Activity context, List<String> options
            , String selectedOption, int requestCode){
        Intent intent = new Intent(context, FormSingleSelectSearchListActivity.class);
        intent.putExtra("options", GsonHelper.toJson(options));
        intent.putExtra("selectedOption", selectedOption);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit);
    }

    @Override
    public BaseListSingleSelectAdapter createAdapter(Context context, List options, Object selectedOption) {
        String tmp =  (String) selectedOption;
        return new ListSingleSelectAdapter(this, options, tmp);
    }

    @Override
    public List<String> parseList(String optionsJson) {
        return GsonHelper.fromJson(optionsJson, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public Object readOption(Intent data, String key) {
        String tmp = data.getStringExtra(key);
        // A missing extra becomes an empty string, so this method never returns null.
        return tmp == null ? "" : tmp;
    }

    @Override
    public void writeOption(Intent intent, Object option) {
        intent.putExtra("selectedOption", (String) option);
    }

    @Override
    public synchronized FormSelectSearchResult search(List options, String keywords) {

        List<String> data = new ArrayList<>();

        // keywords are matched literally, ignoring case
        Pattern pattern = Pattern.compile(Pattern.quote(keywords), Pattern.CASE_INSENSITIVE);
        // Keeps input order, and duplicate options stay duplicated in the result.
        for (Object option : options) {
            String s = (String) option;
            if (pattern.matcher(s).find()) {
                data.add(s);
            }
        }

        // Always reports SUCCESS, with an empty list when nothing matched.
        return new FormSelectSearchResult(FormSelectSearchResult.Status.SUCCESS, data, null);

    }

}
