package com.taltevo.android.modual.form.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.form.adapter.BaseListSingleSelectAdapter;
import com.taltevo.android.modual.form.model.FormSelectSearchResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Searches the options of a single select by keyword and returns the pick under "selectedOption".
 * search() runs off the main thread, since some searches ask the server and wait.
 */
public abstract class BaseFormSingleSelectSearchListActivity<T> extends BaseFragmentActivity {
    public List<T> options;
    public T selectedOption;
    public BaseListSingleSelectAdapter adapter;
    public TextView emptyTipView;
    /**
     * A single thread runs searches in typing order, so the result for the latest keyword is
     * applied last.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Results are posted here because the adapter and views may only be touched on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public abstract BaseListSingleSelectAdapter createAdapter(Context context, List<T> options, T selectedOption);

    public abstract List<T> parseList(String optionsJson);

    public abstract T readOption(Intent data, String key);

    public abstract void writeOption(Intent intent, T option);

    public abstract FormSelectSearchResult search(List<T> options, String keywords);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_multi_select_list_search);
        Intent intent = getIntent();
        String optionsJson = intent.getStringExtra("options");
        options = optionsJson == null ? null : parseList(optionsJson);
        // A missing extra, or a parse that returns null, becomes an empty list, so search never
        // receives null options.
        if (options == null) {
            options = new ArrayList<>();
        }
        selectedOption = readOption(intent, "selectedOption");

        ListView listView = findViewById(R.id.list_view);
        emptyTipView = findViewById(R.id.tv_empty_tip);
        EditText keywordInput = new EditText(this);
        keywordInput.setHint(R.string.search);
        listView.addHeaderView(keywordInput);
        // The list starts empty and stays empty until the first edit triggers a search; the empty
        // tip is not touched before then.
        adapter = createAdapter(this, new ArrayList<T>(), selectedOption);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Assumes exactly one header, the keyword input at position 0. Adding another
                // header would shift every pick by one.
                int index = position - 1;
                if (index >= 0 && index < adapter.getCount()) {
                    Intent data = new Intent();
                    writeOption(data, (T) adapter.getItem(index));
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }
        });
        keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, clearing included, starts a search with the full current text; an
                // empty string is passed as it is.
                runSearch(s.toString());
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void runSearch(final String keywords) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor thread, so search must not touch views.
                final FormSelectSearchResult result = search(options, keywords);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The screen may have finished while the search ran, so views are left
                        // alone then.
                        if (isFinishing()) {
                            return;
                        }
                        boolean success = result != null && result.getStatus() == FormSelectSearchResult.Status.SUCCESS;
                        // A null or failed result clears the list.
                        adapter.setList(success ? result.getResult() : null);
                        emptyTipView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                        // The tip text changes only on a failure that has a description. Otherwise
                        // it keeps its previous text, even an earlier error.
                        if (result != null && !success && result.getErrorDesc() != null) {
                            emptyTipView.setText(result.getErrorDesc());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Interrupts a running search and drops queued ones. A callback already posted still runs,
        // which the isFinishing check covers.
        executor.shutdownNow();
        super.onDestroy();
    }
}
