/*
 * Searches the option list by keyword and lets the user pick a match, returning the selection as
 * JSON under the "list" extra, the key BaseFormMultiSelectListActivity reads back for
 * REQUEST_CODE_SEARCH. onCreate parses the options and the current selection from the extras, puts
 * a SearchView into the navigation bar, and binds the adapter to searchResultList rather than the
 * full multiList. Each text change cancels the pending searchTask and posts it again, so a search
 * runs only after typing pauses. The task calls the subclass search on a background thread and
 * swaps the results into the adapter. Choosing an unselected row adds it and finishes at once.
 */
package com.taltevo.android.oa.multicheck.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.form.model.FormSelectSearchResult;
import com.taltevo.android.oa.multicheck.adapter.BaseListMultiSelectAdapter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 表单中的多选选择器，针对搜索上用
 * 其中，Multi是要勾选的表单项类型，Selected是勾选后的值，每个类型都要实现parser和selector
 * 传递selectedList是去同步选中状态，同时需要支持多选状态的筛选
 */
public abstract class BaseFormMultiSelectSearchListActivity<Multi, Selected> extends BaseFragmentActivity {
    /**
     * Same key strings as the list activity uses, so both activities read the same extras.
     */
    public static final String KEY_MULTI_LIST = "key_multi_list";
    public static final String KEY_SELECTED_LIST = "key_selected_list";
    public EditText searchInput;
    public TextView emptyTipText;
    public ListView listView;
    public BaseListMultiSelectAdapter<Multi, Selected> adapter;
    public List<Multi> multiList = new ArrayList<>();
    /**
     * The rows shown right now; searchTask replaces this reference with each result list, and the
     * click handler indexes it, so it must stay the instance the adapter holds.
     */
    public List<Multi> searchResultList = new ArrayList<>();
    public List<Selected> selectedList = new ArrayList<>();
    public abstract BaseListMultiSelectAdapter<Multi, Selected> createAdapter(Context context, List<Multi> multiList, List<Selected> selectedList);
    public abstract List<Multi> parseMultiList(String listStr);
    public abstract List<Selected> parseSelectedList(String listStr);
    public abstract void addSelected(List<Selected> selectedList, Multi multi);
    public abstract void removeSelected(List<Selected> selectedList, Selected selected);
    public abstract Selected findSelected(List<Selected> selectedList, Multi multi);
    /**
     * Runs on the background thread over the full multiList; the result carries the matches plus a
     * status and an optional error description.
     */
    public abstract FormSelectSearchResult<Multi> search(List<Multi> list, String keyword);

    /**
     * 延迟执行的搜索任务，在后台线程中按关键字搜索
     */
    public Runnable searchTask = new Runnable() {
        @Override
        @SuppressLint("StaticFieldLeak")
        public void run() {
            // Progress is shown before the task starts and hidden at the end of onPostExecute.
            showProgress();
            // The keyword is read on the main thread when the task fires, so it is the text as it
            // stood when typing paused.
            final String keyword = searchInput.getText().toString();
            ThreadUtil.executeAsyncTask(new WeakAsyncTask(BaseFormMultiSelectSearchListActivity.this) {
                @Override
                public Object doInBackground(Object ref, Object[] params) {
                    return search(multiList, keyword);
                }

                @Override
                public void onPostExecute(Object ref, Object resultObject) {
                    // The unchecked cast relies on doInBackground returning the value of search.
                    FormSelectSearchResult<Multi> result = (FormSelectSearchResult<Multi>) resultObject;

                    // The result list becomes the displayed list even on failure; then the status
                    // picks the view: failure shows the error text or a generic API error hint, no
                    // matches shows a message with the keyword, and otherwise the list is shown.
                    searchResultList = result.getResult();
                    adapter.setList(searchResultList);

                    if(result.getStatus() == FormSelectSearchResult.Status.FAILURE){
                        emptyTipText.setText(Utils.isNullString(result.getErrorDesc()) ? getString(R.string.hint_api_error): result.getErrorDesc());
                        emptyTipText.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }else if(CollectionUtils.isEmpty(searchResultList)){
                        emptyTipText.setText(getString(R.string.multi_form_search_empty, keyword));
                        emptyTipText.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }else{
                        emptyTipText.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                    hideProgress();
                }
            });
        }
    };

    @Override
    public void finish() {
        // The keyboard is hidden and a custom close animation is applied on every finish,
        // including the one after a pick.
        super.finish();
        hideSoftInputFromWindow();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.dialog_bottom_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_multi_select_list_search);

        // A failed or empty parse leaves the default empty lists, so a search then finds nothing.
        try{
            String listStr = getIntent().getStringExtra(KEY_MULTI_LIST);
            String selectedListStr = getIntent().getStringExtra(KEY_SELECTED_LIST);
            List<Multi> list = parseMultiList(listStr);
            List<Selected> selectedList = parseSelectedList(selectedListStr);
            if(CollectionUtils.isNotEmpty(list)){
                this.multiList = list;
            }
            if(CollectionUtils.isNotEmpty(selectedList)){
                this.selectedList = selectedList;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        ZlNavigationBar zlNavigationBar = (ZlNavigationBar) findViewById(R.id.zl_navigation_bar);
        setNavigationBar(zlNavigationBar);
        if (Utils.isNullString(displayName)) {
            setTitle(R.string.multi_page);
        } else {
            setTitle(displayName);
        }

        //添加输入栏
        SearchView searchView = new SearchView(this);
        // The SearchView is expanded at once, and its inner text field, found by the
        // search_src_text id, is set up and focused so typing can start immediately.
        searchView.setQueryHint(getString(R.string.search));
        searchView.onActionViewExpanded();
        searchInput = (EditText) searchView.findViewById(R.id.search_src_text);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setTextSize(16);
        searchInput.setTextColor(getResources().getColor(R.color.sdk_color_008));
        searchInput.setEnabled(true);
        searchInput.requestFocus();
        zlNavigationBar.setCustomView(searchView);

        listView = (ListView) findViewById(R.id.list_view);
        //设置adapter
        adapter = createAdapter(this, searchResultList, selectedList);
        listView.setAdapter(adapter);

        emptyTipText = (TextView) findViewById(R.id.tv_empty_tip);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit removes the pending search first; typing "a" then "b" within 500 ms
                // cancels the search for "a" and runs only one for "ab", 500 ms after the last
                // key.
                searchInput.removeCallbacks(searchTask);
                if (TextUtils.isEmpty(s.toString().trim())) {
                    // Empty or whitespace-only input skips the search and clears the results in
                    // place; this also empties the list the adapter holds, because it was last
                    // given this same instance.
                    searchResultList.clear();
                    adapter.setList(searchResultList);
                    emptyTipText.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    searchInput.postDelayed(searchTask, 500);
                }
            }
        });

        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header is added in this activity, so the index equals the position.
                int index = position - listView.getHeaderViewsCount();
                if (index >= 0) {
                    Multi multi = searchResultList.get(index);
                    Selected selected = findSelected(selectedList, multi);
                    // Tapping a result that is already selected only deselects it and keeps the
                    // page open.
                    if (selected != null) {
                        removeSelected(selectedList, selected);
                        adapter.setSelectedList(selectedList);
                    } else {
                        //点击则进行选中并退出，不需要后续再选
                        addSelected(selectedList, multi);
                        adapter.setSelectedList(selectedList);
                        // The result holds the whole selection, including choices made before the
                        // search, not just the tapped row.
                        Intent intent = new Intent();
                        intent.putExtra("list", GsonHelper.toJson(selectedList));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending search so it cannot fire after the activity is destroyed.
        searchInput.removeCallbacks(searchTask);
    }

}
