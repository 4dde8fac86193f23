/*
 * Read-only screen that lists the option strings a multi-select field holds. The static starter
 * packs a title and the options as JSON into the intent, and onCreate parses them and feeds them
 * to a divided RecyclerView.
 */
package com.taltevo.android.oa.multicheck.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.multicheck.adapter.SelectedListViewerAdapter;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FormMultiSelectViewerActivity extends BaseFragmentActivity {

    public RecyclerView recyclerView;
    /**
     * Starts empty so a missing or blank options extra still gives the adapter a list to show.
     */
    public List<String> options = new ArrayList<>();

    public static void actionActivity(Context context, String displayName, List<String> options) {
        Intent intent = new Intent();
        intent.setClass(context, FormMultiSelectViewerActivity.class);
        intent.putExtra("displayName", displayName);
        intent.putExtra("options", GsonHelper.toJson(options));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_multi_select_viewer);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            String optionsJson = bundle.getString("options");
            // Only a non-empty JSON string replaces the default list.
            if (!Utils.isNullString(optionsJson)) {
                options = GsonHelper.fromJson(optionsJson, new TypeToken<List<String>>(){}.getType());
            }
        }

        recyclerView = findViewById(R.id.recycler_view);
        // Divider thickness is overridden with the tiny divider dimension right after creation.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1, ContextCompat.getDrawable(this, R.drawable.layer_list_divider_with_leftright_margin_xl), false);
        itemDecoration.setHeight(getResources().getDimensionPixelOffset(R.dimen.divider_tiny));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SelectedListViewerAdapter adapter = new SelectedListViewerAdapter(this, options);
        recyclerView.setAdapter(adapter);
        setTitle(displayName);
    }
}
