/*
 * Lets the user search activity-type tags and return one to the calling screen. Pressing Enter
 * with a keyword, or pulling to refresh, resets the page anchor and sends a search. onRestComplete
 * then rebuilds the list with the typed keyword first, followed by the server's tags, and stores
 * the next page anchor. Tapping a tag that has a name returns it as JSON under KEY_TAG with
 * RESULT_OK. uiProgress shows empty, loading, error or content states over the refresh layout.
 */
package com.taltevo.android.modual.activity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.activity.adapter.ActivityTagAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.hottag.SearchTagRequest;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.hotTag.HotTagServiceType;
import com.taltevo.rest.hotTag.SearchTagCommand;
import com.taltevo.rest.hotTag.SearchTagResponse;
import com.taltevo.rest.hotTag.SearchTagRestResponse;
import com.taltevo.rest.hotTag.TagDTO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchTagActivity extends BaseFragmentActivity implements RestCallback, View.OnKeyListener, ActivityTagAdapter.OnItemClickListener, OnRefreshListener {

    /**
     * Result extra key whose value is the chosen TagDTO serialised as JSON.
     */
    public static final String KEY_TAG = "tag";

    private CleanableEditText searchEditText;
    private FrameLayout rootLayout;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private ActivityTagAdapter adapter;
    /**
     * The adapter shares this list, so it is cleared and refilled in place and
     * notifyDataSetChanged then shows the new items.
     */
    private List<TagDTO> tags = new ArrayList<>();
    /**
     * Anchor for the next page, where null means the first page. onKey and onRefresh reset it to
     * null before each new search, and each response sets it.
     */
    private Long pageAnchor;

    private UiProgress uiProgress;

    private void searchTags(String keyword){
        SearchTagCommand cmd = new SearchTagCommand();
        cmd.setKeyword(keyword);
        cmd.setServiceType(HotTagServiceType.ACTIVITY.getCode());
        cmd.setPageAnchor(pageAnchor);

        SearchTagRequest request = new SearchTagRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_tag);

        initViews();
        bindListeners();
    }

    public static void actionActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SearchTagActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    private void bindListeners() {
        searchEditText.setOnKeyListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    private void initViews() {

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setCustomView(R.layout.layout_search_toolbar);
        }

        searchEditText = (CleanableEditText) findViewById(R.id.et_search);
        rootLayout = (FrameLayout) findViewById(R.id.frame_root);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // Load-more is turned off, so this layout only triggers onRefresh.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Attached over the refresh layout, it starts in the empty state until the first search
        // returns.
        uiProgress = new UiProgress(this, null);
        uiProgress.attach(rootLayout, refreshLayout);

        uiProgress.loadingSuccessButEmpty();

        adapter = new ActivityTagAdapter(tags);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // A refresh restarts from the first page with the current trimmed text; unlike onKey, it
        // does not check for an empty keyword.
        pageAnchor = null;
        searchTags(searchEditText.getText().toString().trim());
    }

    @Override
    public void onItemClick(int position, TagDTO tagDTO) {
        // A tag with no name is rejected with a toast, and the screen stays open.
        if (tagDTO != null && !Utils.isNullString(tagDTO.getName())) {
            Intent intent = new Intent();
            intent.putExtra(KEY_TAG, GsonHelper.toJson(tagDTO));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastManager.show(SearchTagActivity.this, "invalid tag");
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Hides the keyboard before reading the text; getCurrentFocus has to return a view
            // here.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            String keyword = searchEditText.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastManager.show(this, R.string.public_fragment_search_hint);
                // Returning false leaves the key event unconsumed, both here and below.
                return false;
            }

            uiProgress.loading();
            pageAnchor = null;
            searchTags(keyword);
        }
        return false;
    }


    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home hides the keyboard and then closes the screen without setting a result.
            case android.R.id.home:
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                finish();
                return true;
            default:
                return super.onOptionsItemMildSelected(item);

        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        refreshLayout.finishRefresh();
        // The error page with a retry label appears only when nothing is listed; otherwise the
        // earlier results stay visible.
        if (tags == null || tags.size() == 0) {
            uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, message, getString(R.string.retry));
        } else {
            uiProgress.loadingSuccess();
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase base, RestResponseBase response) {
        SearchTagRequest thisRequest = (SearchTagRequest) base;

        SearchTagResponse tagResponse = ((SearchTagRestResponse) response).getResponse();
        // The keyword always becomes the first entry: for the keyword "run" and server tags
        // running and runner, the list becomes run, running, runner, so the typed text can always
        // be picked.
        tags.clear();
        TagDTO tagDTO = new TagDTO();
        tagDTO.setName(thisRequest.getKeyWord());
        tags.add(tagDTO);
        if (tagResponse != null) {
            pageAnchor = tagResponse.getNextPageAnchor();
            if (tagResponse.getTags() != null) {
                tags.addAll(tagResponse.getTags());
            }
            // When there is no next anchor, the adapter is told to stop loading more.
            this.adapter.setStopLoadingMore(pageAnchor == null);
        }
        adapter.notifyDataSetChanged();
        uiProgress.loadingSuccess();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase base, RestRequestBase.RestState state) {
        switch (state) {
            // Both DONE and QUIT stop the refresh animation, so it ends on success and on a quit
            // alike.
            case DONE:
            case QUIT:
                refreshLayout.finishRefresh();
                break;
            default:
                break;
        }
    }
}
