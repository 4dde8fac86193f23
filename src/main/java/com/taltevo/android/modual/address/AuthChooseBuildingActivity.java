/*
 * Lists a community's buildings, with a search box, and opens AuthChooseApartmentActivity for the
 * chosen building. An unfiltered server result is written to AuthBuildingCache under the key from
 * buildApiKey, and searchCachedBuildings reads that cache on a background thread, filtered by the
 * current keyword, to replace the shown list. A ChangeNotifier on the building cache URI re-runs
 * that cache search whenever the cache changes. Typing is debounced by 500 ms and then either
 * refetches from the server, when the list is empty, or filters the cache. Results of a keyword
 * request go straight to the list, and buildingRequest tracks the latest request so older replies
 * are dropped.
 */
package com.taltevo.android.modual.address;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.AuthBuildingCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.modual.address.adapter.AuthChooseBuildingAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.address.ListBuildingsByKeywordRequest;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.BuildingDTO;
import com.taltevo.rest.address.ListBuildingByKeywordCommand;
import com.taltevo.rest.address.ListBuildingsByKeywordRestResponse;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.taltevo.android.modual.address.event.AuthFinishEvent;

public class AuthChooseBuildingActivity extends BaseFragmentActivity implements RestCallback, ChangeNotifier.ContentListener {

    private Long communityId;

    private FrameLayout toolbarLayout;
    private TextView searchTitleView;
    private EditText searchEditText;
    private FrameLayout containerLayout;
    private RecyclerView recyclerView;
    protected UiProgress uiProgress;
    private List<BuildingDTO> buildings = new ArrayList<>();
    private AuthChooseBuildingAdapter adapter;

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private ChangeNotifier contentNotifier;
    /**
     * Holds the latest search-box text, null until the first edit. It is read by loadBuildings and
     * by the background cache search.
     */
    private String keyword;
    /**
     * The REST callbacks compare a request with this field by reference, so replies from a request
     * that has since been replaced are ignored.
     */
    private ListBuildingsByKeywordRequest buildingRequest;

    public static void actionActivity(Context context, Long communityId) {
        Intent intent = new Intent(context, AuthChooseBuildingActivity.class);

        if (communityId != null) {
            intent.putExtra("communityId", communityId);
        }

        context.startActivity(intent);
    }

    private void initViews() {

        toolbarLayout = (FrameLayout) findViewById(R.id.layout_toolbar);
        mBaseToolbar = new BaseToolbar(this);
        mBaseToolbar.getView(toolbarLayout);
        mBaseToolbar.setShowDivide(false);
        setTitle("");
        mBaseToolbar.setTitle("");
        mBaseToolbar.setContainerTitleVisiable(false);

        searchTitleView = (TextView) findViewById(R.id.tv_search_title);
        searchTitleView.setText(R.string.auth_please_choose_building);
        searchEditText = (EditText) findViewById(R.id.edit_search);
        // The DONE action only hides the keyboard; searching is driven by the text watcher below.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftInputFromWindow();
                    return true;
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search and reschedules it. Typing "abc" quickly
                // gives a single search for "abc", run 500 ms after the last key.
                keyword = s.toString();
                searchEditText.removeCallbacks(searchRunnable);
                searchEditText.postDelayed(searchRunnable, 500);
            }
        });

        containerLayout = (FrameLayout) findViewById(R.id.layout_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new AuthChooseBuildingAdapter(this, buildings);
        adapter.setOnClickCallback(new AuthChooseBuildingAdapter.OnClickCallback() {
            @Override
            public void onClick(BuildingDTO buildingDTO) {
                // Buildings with no id, or with a name that Utils.isNullString rejects, do nothing
                // when tapped.
                if (null != buildingDTO && !Utils.isNullString(buildingDTO.getBuildingName()) &&
                        null != buildingDTO.getBuildingId()) {
                    AuthChooseApartmentActivity.actionActivity(AuthChooseBuildingActivity.this, communityId, buildingDTO.getBuildingId(), buildingDTO.getBuildingName());
                }
            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1,
                ContextCompat.getDrawable(this, R.drawable.layer_list_divider_with_margin_xl)));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Adds 8dp above the first row only.
                if (0 == position) {
                    outRect.top = DensityUtils.dp2px(AuthChooseBuildingActivity.this, 8);
                }
            }
        });

        // Each retry calls loadBuildings with whatever keyword is current.
        uiProgress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                loadBuildings();
            }

            @Override
            public void todoAfterError() {
                loadBuildings();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                loadBuildings();
            }
        });
        uiProgress.attach(containerLayout, recyclerView);
        uiProgress.setThemeColor(R.color.bg_white);

        // Shows loading before the first request goes out, so the screen is never blank.
        uiProgress.loading();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any drag hides the keyboard; the event is still dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            hideSoftInputFromWindow();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        // Hides the keyboard and drops focus before closing. This relies on initViews having set
        // searchEditText.
        hideSoftInputFromWindow();
        searchEditText.clearFocus();
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthFinishEvent(AuthFinishEvent event) {
        if (null == event) {
            return;
        }
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onContentDirty(Uri path) {
        // The path is compared by reference with the cache constant. The cache search runs without
        // a spinner and without ignoring empties, so an emptied cache shows the empty tip.
        if (path == CacheProvider.CacheUri.AUTH_BUILDING_CACHE) {
            searchCachedBuildings(false, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_choose_address);
        readIntentExtras();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bg_white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();
        initViews();
        // Registered after initViews because onContentDirty leads to refreshList, which uses
        // uiProgress and adapter. The server load and the cache search then run side by side:
        // cached data is shown if there is any, and an empty cache is ignored so loading stays
        // until the server answers.
        contentNotifier = new ChangeNotifier(this, CacheProvider.CacheUri.AUTH_BUILDING_CACHE, this).register();
        loadBuildings();
        searchCachedBuildings(true, true);
    }

    @Override
    protected void onDestroy() {
        if (null != contentNotifier) {
            contentNotifier.unregister();
        }
        super.onDestroy();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Replies to an older request are dropped.
        if (request != buildingRequest) {
            return true;
        }
        List<BuildingDTO> result = ((ListBuildingsByKeywordRestResponse) response).getResponse();
        // For a request that isNullSearchKeyword reports as keyword-less, a non-empty result only
        // goes into the cache and the list is not set here. An empty result clears the cache and
        // the list, then searches the cache directly so the empty tip appears.
        if (buildingRequest.isNullSearchKeyword()) {
            if (CollectionUtils.isNotEmpty(result)) {
                AuthBuildingCache.updateAll(this, buildApiKey(), result);
            } else {
                AuthBuildingCache.updateAll(this, buildApiKey(), null);
                buildings.clear();
                searchCachedBuildings(false, false);
            }
        } else {
            // Keyword results skip the cache and replace the list; the new list reaches the
            // adapter through refreshList.
            if (CollectionUtils.isNotEmpty(result)) {
                buildings = result;
            } else {
                buildings.clear();
            }
            refreshList();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Errors from replaced requests are swallowed.
        if (request != buildingRequest) {
            return true;
        }
        uiProgress.apiError();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (request != buildingRequest) {
            return;
        }
        if (state == RestRequestBase.RestState.QUIT) {
            if (!TaltevoApp.getNetHelper().isConnected()) {
                uiProgress.networkNo();
            } else {
                uiProgress.networkblocked();
            }
        }
    }

    /**
     * Builds a throwaway request with no keyword just to read its api key. The cache writes in
     * onRestComplete and the reads in searchCachedBuildings both use this key, so they address the
     * same entries.
     */
    private String buildApiKey() {
        ListBuildingByKeywordCommand cmd = new ListBuildingByKeywordCommand();
        cmd.setCommunityId(communityId);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        ListBuildingsByKeywordRequest request = new ListBuildingsByKeywordRequest(this, cmd);
        return request.getApiKey();
    }

    /**
     * A null, "" or whitespace-only keyword all count as empty.
     */
    private boolean isKeywordEmpty() {
        return null == keyword || TextUtils.isEmpty(keyword.trim());
    }

    /**
     * Sends the current keyword, which may be null. It replaces buildingRequest, so replies to any
     * earlier request are ignored from then on.
     */
    private void loadBuildings() {

        uiProgress.loading();

        ListBuildingByKeywordCommand cmd = new ListBuildingByKeywordCommand();
        cmd.setCommunityId(communityId);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setKeyword(keyword);
        buildingRequest = new ListBuildingsByKeywordRequest(this, cmd);
        buildingRequest.setRestCallback(this);
        executeRequest(buildingRequest.call());
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        if (intent.hasExtra("communityId")) {
            // Without the extra, communityId stays null rather than 0.
            communityId = intent.getLongExtra("communityId", 0);
        }
    }

    private void refreshList() {
        // A non-empty list shows success. An empty list with a keyword shows the search-empty tip,
        // and an empty list with no keyword, or only spaces, shows the general empty tip. The
        // adapter gets the list in every case.
        if (CollectionUtils.isNotEmpty(buildings)) {
            uiProgress.loadingSuccess();
        } else if (!isKeywordEmpty()) {
            uiProgress.loadingSuccessButEmpty(getString(R.string.auth_address_search_empty_tip));
        } else {
            uiProgress.loadingSuccessButEmpty(getString(R.string.auth_address_empty_tip));
        }
        adapter.setDataList(buildings);
    }

    /**
     * needLoading shows the spinner first, and ignoreEmpty drops a null or empty cache result so
     * the current view stays. The cache query runs in doInBackground using keyword as it is at
     * that moment, and the result is applied in onPostExecute.
     */
    protected void searchCachedBuildings(boolean needLoading, boolean ignoreEmpty) {
        if (needLoading) {
            uiProgress.loading();
        }
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, List<BuildingDTO>, Context>(this) {
            @Override
            public List<BuildingDTO> doInBackground(Context context, Object... objects) {
                return AuthBuildingCache.searchBuilding(AuthChooseBuildingActivity.this, buildApiKey(), keyword);
            }

            @Override
            public void onPostExecute(Context context, List<BuildingDTO> dataSource) {
                // The empty check runs before super.onPostExecute, so an ignored result leaves the
                // screen untouched.
                if (ignoreEmpty && CollectionUtils.isEmpty(dataSource)) {
                    return;
                }
                super.onPostExecute(context, dataSource);
                // Reassigns the list, possibly to null; refreshList handles null because
                // CollectionUtils.isNotEmpty is null-safe.
                buildings = dataSource;
                refreshList();
            }
        });
    }

    /**
     * After the debounce, an empty list, whether never loaded or left empty by the last search,
     * triggers a server fetch with the keyword; otherwise the cache is filtered. After a keyword
     * search with no results, the next run therefore goes to the server.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (CollectionUtils.isEmpty(buildings)) {
                loadBuildings();
            } else {
                searchCachedBuildings(true, false);
            }
        }
    };

}
