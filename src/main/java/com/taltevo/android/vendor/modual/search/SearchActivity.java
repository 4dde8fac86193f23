/*
 * Shows a search box in the navigation bar and, below it, a grid of search categories fetched from
 * the server for the current scene token. onCreate sets up the search view and builds the grid
 * over the shared searchTypes list. It sends the category request only when the network is
 * connected. The request callback appends results to searchTypes and sends message 1 to handler,
 * which resizes the grid and refreshes the adapter. Submitting non-blank text opens
 * SearchCategoryListActivity with that text, and the input is cleared on every resume.
 */
package com.taltevo.android.vendor.modual.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.search.adapter.SearchCategoryAdapter;
import com.taltevo.android.vendor.modual.search.rest.ListSearchTypesBySceneRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.ui.user.ListSearchTypesBySceneCommand;
import com.taltevo.rest.ui.user.ListSearchTypesBySceneReponse;
import com.taltevo.rest.ui.user.SearchTypeDTO;
import com.taltevo.rest.ui.user.UserListSearchTypesBySceneRestResponse;

import java.util.ArrayList;

@Deprecated
public class SearchActivity extends BaseFragmentActivity {
    /**
     * Set in onCreate and reset to null in onDestroy, so it is null before the first creation and
     * after teardown.
     */
    public static SearchActivity instance;

    public UiProgress uiProgress;
    public FrameLayout layoutContainer;
    public NavigatorSearchView searchView;
    public RecyclerView recyclerView;
    /**
     * Backing list read by the adapter, the span lookup and the handler; rows appear by appending
     * here and then notifying the adapter.
     */
    public ArrayList<SearchTypeDTO> searchTypes;
    public SearchCategoryAdapter categoryAdapter;

    /**
     * Starts the screen only when the AUTH access check passes; the context is cast to Activity to
     * apply the open transition, so callers must pass an Activity.
     */
    public static void actionActivity(Context context) {
        if (AccessController.verify(context, Access.AUTH)) {
            ActivityStarter.start(context, SearchActivity.class);
            ((Activity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        instance = this;
        searchView = new NavigatorSearchView(this);
        searchView.setColorFilter(0xffc8c7cc, PorterDuff.Mode.MULTIPLY);
        searchView.setQueryHint(getString(R.string.search));
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean consume = false;
                // On the search key the keyboard is hidden first; input that is blank after
                // trimming shows a hint toast and returns false instead of opening the result
                // list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) searchView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    consume = true;
                    String input = searchView.getInputText().toString().trim();
                    if (Utils.isNullString(input)) {
                        ToastManager.showToastShort(SearchActivity.this, R.string.search_hint);
                        return false;
                    }
                    SearchCategoryListActivity.actionActivity(SearchActivity.this, input);
                }
                return consume;
            }
        });
        searchView.setButtonOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                finish();
            }
        });
        // The search view is shown only if the base activity provides a navigation bar.
        if (getNavigationBar() != null) {
            getNavigationBar().setCustomView(searchView);
            getNavigationBar().setShowDivider(true);
        }
        //initialize Views
        this.layoutContainer = (FrameLayout) findViewById(R.id.layout_container);
        // The progress view is attached over the container and marked loaded at once, so the page
        // content stays visible while the category request runs.
        this.uiProgress = new UiProgress(this, null);
        uiProgress.attach(this.layoutContainer, null);
        this.uiProgress.loadingSuccess();
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.searchTypes = new ArrayList<>();
        this.categoryAdapter = new SearchCategoryAdapter(this, this.searchTypes);

        //网格布局使用的Layout
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        // The grid has 6 columns and each item's span depends on the total count: 1 item spans all
        // 6, 2 items take 3 each side by side, and 3 or more take 2 each, giving three per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                if (SearchActivity.this.searchTypes.size() == 1) {
                    return 6;
                } else if (SearchActivity.this.searchTypes.size() == 2) {
                    return 3;
                } else {
                    return 2;
                }
            }
        });
        this.recyclerView.setLayoutManager(layoutManager);
        // 设置item出现的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.categoryAdapter);

        // With no connection no request is sent, and the progress view shows the no-network state
        // instead.
        if (TaltevoApp.getNetHelper().isConnected()) {
            ListSearchTypesBySceneCommand cmd = new ListSearchTypesBySceneCommand();
            cmd.setSceneToken(SceneHelper.getToken());
            ListSearchTypesBySceneRequest request = new ListSearchTypesBySceneRequest(this, cmd);
            request.setRestCallback(new RestCallback() {
                @Override
                public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                    if (request != null && response != null) {
                        // Only a non-empty list is appended and followed by message 1, so an empty
                        // or null result leaves the grid untouched.
                        ListSearchTypesBySceneReponse resp = ((UserListSearchTypesBySceneRestResponse) response).getResponse();
                        if (resp != null && resp.getSearchTypes() != null && resp.getSearchTypes().size() > 0) {
                            searchTypes.addAll(resp.getSearchTypes());
                            handler.sendEmptyMessage(1);
                        }

                        // The final state is based on the whole list, not only this reply: any
                        // item held means success, otherwise the empty state is shown.
                        if (SearchActivity.this.searchTypes.size() > 0) {
                            uiProgress.loadingSuccess();
                        } else {
                            uiProgress.loadingSuccessButEmpty();
                        }
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onRestError(RestRequestBase request, int errorCode, String message) {
                    // Errors return false without changing the list or the progress view.
                    return false;
                }

                @Override
                public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

                }
            });

            executeRequest(request.call());
        } else {
            uiProgress.networkNo();
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 applies the fetched categories to the grid's size and contents.
            if (msg.what == 1) {
                RelativeLayout.LayoutParams params = null;
                // Width comes from the item count and the display width w: one item gets w*13/15/3
                // and two get twice that, so for w = 1080 that is 312 and 624 px. With 3 or more
                // items the width is w*13. With an empty list params stays null and the current
                // layout is kept.
                if(SearchActivity.this.searchTypes.size() == 1){
                    params = new RelativeLayout.LayoutParams(DensityUtils.displayWidth(SearchActivity.this) * 13 / 15 / 3, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }else if(SearchActivity.this.searchTypes.size() == 2){
                    params = new RelativeLayout.LayoutParams(DensityUtils.displayWidth(SearchActivity.this) * 13 / 15 / 3 * 2, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }else if(SearchActivity.this.searchTypes.size() > 2){
                    params = new RelativeLayout.LayoutParams(DensityUtils.displayWidth(SearchActivity.this) * 13, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
                if (params != null) {
                    // Centres the grid below the view with id tips, with 15 px side margins, since
                    // setMargins takes pixels.
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    params.addRule(RelativeLayout.BELOW, R.id.tips);
                    params.setMargins(15, 0, 15, 0);
                    SearchActivity.this.recyclerView.setLayoutParams(params);
                }

                // The adapter refresh and showing the grid happen whether or not new layout params
                // were set.
                SearchActivity.this.categoryAdapter.notifyDataSetChanged();
                SearchActivity.this.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and returns true, so the default back handling does
        // not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the query each time the screen comes back to the front, for example on return
        // from the result list.
        this.searchView.setInputText("");
    }

}
