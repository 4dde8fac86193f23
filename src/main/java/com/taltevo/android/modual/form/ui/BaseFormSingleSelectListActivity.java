package com.taltevo.android.modual.form.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.form.adapter.BaseListSingleSelectAdapter;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;

import java.util.List;

/**
 * Lets the user pick one option from the "options" extra; the pick goes back under "selectedOption".
 * The search page (openSearch) answers under request code 0.
 */
public abstract class BaseFormSingleSelectListActivity extends BaseFragmentActivity {
    /**
     * Null when the "options" extra is missing, so createAdapter must accept a null list.
     */
    public List options;
    public Object selectedOption;
    public BaseListSingleSelectAdapter adapter;
    public ListView listView;

    public abstract BaseListSingleSelectAdapter createAdapter(Context context, List options, Object selectedOption);

    public abstract void openSearch(List options, Object selectedOption);

    public abstract List parseList(String optionsJson);

    /**
     * Must cope with a missing key, since the intent may carry no "selectedOption".
     */
    public abstract Object readOption(Intent data, String key);

    public abstract void writeOption(Intent intent, Object option);

    /**
     * Called whenever the list changes, to show the loaded or the empty state.
     */
    public abstract void updateLoadState(BaseListSingleSelectAdapter adapter);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_single_select_list);
        Intent intent = getIntent();
        String title = intent.getStringExtra("displayName");
        if (title != null) {
            setTitle(title);
        }
        String optionsJson = intent.getStringExtra("options");
        options = optionsJson == null ? null : parseList(optionsJson);
        selectedOption = readOption(intent, "selectedOption");

        listView = findViewById(R.id.list_view);
        View header = getLayoutInflater().inflate(R.layout.list_item_form_single_select_header, listView, false);
        ((ZlSearchHintView) header.findViewById(R.id.search_hint_bar)).setOnSearchBarClickListener(new DispatchingListener(this));
        // The header takes list position 0, which is why clicks subtract getHeaderViewsCount.
        listView.addHeaderView(header);
        adapter = createAdapter(this, options, selectedOption);
        // onChanged fires only on later data changes, not for the list the adapter starts with, so
        // the first updateLoadState depends on the adapter notifying.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateLoadState(adapter);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on the header, or past the last item, fall outside the range and are
                // ignored.
                int index = position - listView.getHeaderViewsCount();
                if (index >= 0 && index < adapter.getCount()) {
                    finishWith(adapter.getItem(index));
                }
            }
        });
    }

    public void finishWith(Object option) {
        Intent data = new Intent();
        writeOption(data, option);
        // The result is always RESULT_OK, even when writeOption is given a null option.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK with data from request code 0 closes this screen. A cancelled search
        // returns to the list.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            finishWith(readOption(data, "selectedOption"));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
