/*
 * Search entry screen: a search box in the action bar and a grid of map search categories loaded
 * from the server. onCreate builds the search view, the progress overlay and the grid, then
 * loadData requests the categories through ParkMapHandler when the device is online.
 * onRequestComplete appends the results to searchTypes, the same list the adapter holds, and posts
 * message 1 so that resultHandler sizes the grid and refreshes it. Submitting a non-empty query
 * opens SearchCategoryListActivity with the keyword.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communitymap.ParkMapHandler;
import com.taltevo.android.vendor.modual.communitymap.adapter.SearchCategoryAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community_map.CommunityMapSearchTypeDTO;
import com.taltevo.rest.community_map.ListCommunityMapSearchTypesResponse;
import com.taltevo.rest.community_map.ListCommunityMapSearchTypesRestResponse;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class SearchActivity extends BaseFragmentActivity implements UiProgress.Callback {
    private NavigatorSearchView searchView;
    private UiProgress uiProgress;
    private RecyclerView recyclerView;
    private SearchCategoryAdapter categoryAdapter;
    /**
     * Backing list shared with categoryAdapter and read by the span lookup and resultHandler; it
     * only grows, through addAll in onRequestComplete.
     */
    private final ArrayList<CommunityMapSearchTypeDTO> searchTypes = new ArrayList<>();

    /**
     * The context must be an Activity because it is cast to one to apply the open transition; any
     * other Context throws ClassCastException.
     */
    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);

        ((Activity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only between those two calls.
     */
    public static SearchActivity instance;

    /**
     * When offline the request is not sent and uiProgress shows its no-network state; the
     * network-blocked and empty callbacks call this again to retry.
     */
    private void loadData() {
        if(TaltevoApp.getNetHelper().isConnected()) {
          parkMapHandler.listCommunityMapSearchTypes(SceneHelper.getToken());
        } else {
            uiProgress.networkNo();
        }
    }

    /**
     * Sends requests through this activity; an error switches uiProgress to the network-blocked
     * state, whose retry callback reloads the list.
     */
    private final ParkMapHandler parkMapHandler = new ParkMapHandler(this) {
        @Override
        public void call(Request request) {
            SearchActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {

            uiProgress.networkblocked(errorCode);

            return false;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            onRequestComplete(request, response);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

        }
    };

    /**
     * Non-empty results are appended and a refresh is posted; the loading state then ends as
     * success or as empty depending on whether searchTypes holds anything, including items from
     * earlier loads.
     */
    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        ListCommunityMapSearchTypesRestResponse restResponse = (ListCommunityMapSearchTypesRestResponse) response;
        ListCommunityMapSearchTypesResponse typesResponse = restResponse.getResponse();
        if (typesResponse != null) {
            if (CollectionUtils.isNotEmpty(typesResponse.getSearchTypes())) {
                searchTypes.addAll(typesResponse.getSearchTypes());
                resultHandler.sendEmptyMessage(1);
            }
        }

        if (CollectionUtils.isNotEmpty(searchTypes)) {
            uiProgress.loadingSuccess();
        } else {
            uiProgress.loadingSuccessButEmpty();
        }
    }

    /**
     * Message 1 narrows the grid so every item keeps the same width. On a 1080 px display the full
     * grid is 1080*13/15 = 936; one category gets 936/3 = 312 and two get 312*2 = 624, so with
     * spans of 6, 3 and 2 out of 6 each cell is 312 px wide in every case. Multiplying before
     * dividing limits integer truncation.
     */
    private final Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.displayWidth(SearchActivity.this) * 13 /15, RelativeLayout.LayoutParams.WRAP_CONTENT);
                if(searchTypes.size() == 1){
                    params = new RelativeLayout.LayoutParams(DensityUtils.displayWidth(SearchActivity.this) * 13 /15 /3 , RelativeLayout.LayoutParams.WRAP_CONTENT);
                }else if(searchTypes.size() == 2){
                    params = new RelativeLayout.LayoutParams(DensityUtils.displayWidth(SearchActivity.this) * 13 /15 /3 * 2 , RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
                // The grid is centered under the tips view; setMargins takes raw pixels, not dp.
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.BELOW, R.id.tips);
                params.setMargins(15,0,15,0);
                recyclerView.setLayoutParams(params);

                // The adapter already holds searchTypes, so notifying it is enough to show the
                // appended items.
                categoryAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        instance = this;
        initContent();

        // Runs after initContent because its offline branch calls uiProgress at once.
        loadData();
    }

    @Override
    protected void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes this activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query box is emptied each time the screen returns to the foreground, including on
        // return from the results screen.
        searchView.setInputText("");
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadData();
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterEmpty() {
        loadData();
    }

    /*
     * 初始化搜索控件属性
     */
    private void initSearchView() {
        searchView = new NavigatorSearchView(this);
        searchView.setColorFilter(0xffc8c7cc, PorterDuff.Mode.MULTIPLY);
        searchView.setQueryHint(getString(R.string.search));
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is handled. The keyboard is hidden first; a blank trimmed
                // query shows a hint toast and returns false, and any other query opens the
                // results screen with the keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // hide IME
                    if (getCurrentFocus() != null) {
                        InputMethodManager manager = (InputMethodManager) searchView.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    // search
                    String keyword = searchView.getInputText().toString().trim();
                    if(Utils.isNullString(keyword)){
                        ToastManager.showToastShort(SearchActivity.this, R.string.search_hint);
                        return false;
                    }

                    SearchCategoryListActivity.actionActivity(SearchActivity.this, keyword);
                    return true;
                }
                return false;
            }
        });
        // The search view's button closes this screen.
        searchView.setButtonOnClickListener(new MildClickListener() {

            @Override
            public void onMildClick(View v) {
                finish();
            }
        });

        // The search view is installed only when a base action bar exists.
        if (getBaseActionBar() != null) {
            getBaseActionBar().setCustomView(searchView);
            getBaseActionBar().setShowDivide(true);
        }
    }

    private void initProgress() {
        // Attaches the progress states to the container that holds the category layout.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.layout_container);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout_category);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(frameLayout, relativeLayout, View.GONE);
    }

    private void initContent() {

        initSearchView();

        initProgress();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        categoryAdapter = new SearchCategoryAdapter(searchTypes);
        //六列网格
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 6);
        // Span sizes are read from searchTypes on each layout pass, so they follow the list after
        // it loads; together with the width set in resultHandler, each cell is one third of the
        // narrowed grid.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //只有一个分类，分类独占一行
                if (searchTypes.size() == 1) {
                    return 6;
                }
                //有两个分类，分类各占半行
                else if (searchTypes.size() == 2) {
                    return 3;
                }
                //只有三个以上的分类
                else if (searchTypes.size() > 2) {

                }
                return 2;
            }
        });

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(categoryAdapter);
    }

}
