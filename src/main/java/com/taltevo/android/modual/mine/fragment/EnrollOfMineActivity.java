/*
 * Shows the activities returned by ListSignupActivitiesRequest, with pull-to-refresh, paging and
 * favorite toggling. The rows come only from a CursorLoader over the ACTIVITY cache URI, filtered
 * by that request's api key. A ChangeNotifier on the same URI restarts the loader, and the adapter
 * observer switches UiProgress between the list and the empty page. The network callbacks for
 * listing (id 1000) and for favorites (ids 1001/1002) only settle the refresh indicators, the
 * error pages and pageAnchor. pageAnchor is the shared paging state: null asks for the first page,
 * and each completed listing stores the next anchor.
 */
package com.taltevo.android.modual.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.modual.activity.activity.ActivityApplyDetailActivity;
import com.taltevo.android.modual.activity.event.CancelSignUpEvent;
import com.taltevo.android.modual.mine.activity.MyActivitySearchActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.activity.AddUserFavoriteRequest;
import com.taltevo.android.rest.user.CancelFavoriteRequest;
import com.taltevo.android.rest.user.ListSignupActivitiesRequest;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.adapter.ActivityAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.AddUserFavoriteCommand;
import com.taltevo.rest.user.CancelUserFavoriteCommand;
import com.taltevo.rest.user.ListSignupActivitiesCommand;
import com.taltevo.rest.user.UserFavoriteTargetType;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * The route's string param displayName uses the same key that actionActivity(Context, String) puts
 * into the intent, and onCreate uses it as the title.
 */
@Router(value = {"user-apply/index"},
        stringParams = {"displayName"})
public class EnrollOfMineActivity extends BaseFragmentActivity implements
        ChangeNotifier.ContentListener,
        LoaderManager.LoaderCallbacks<Cursor>,
        RestCallback,
        ActivityAdapter.OnFavClickListener,
        ActivityAdapter.OnCancelFavClickListener,
        ActivityAdapter.OnItemClickListener,
        UiProgress.Callback,
        OnRefreshListener,
        OnRefreshLoadMoreListener{

    public FrameLayout rootLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public ActivityAdapter adapter;
    public ChangeNotifier changeNotifier;

    public Long pageAnchor;

    public UiProgress uiProgress;

    // Runs only on whole-data change notifications, not on item-range ones. With zero rows it
    // shows the empty page; otherwise it shows the list.
    public RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (adapter.getItemCount() <= 0) {
                uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, "暂时还没有已报名的活动", null);
            } else {
                uiProgress.loadingSuccess();
            }
        }
    };

    public static void actionActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, EnrollOfMineActivity.class);
        context.startActivity(intent);
    }

    public static void actionActivity(Context context, String displayName) {
        Intent intent = new Intent();
        intent.setClass(context, EnrollOfMineActivity.class);
        intent.putExtra("displayName", displayName);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        // The icon menu is added with 0, the same id that onMenuClick checks to open the search
        // screen.
        zlNavigationBar.clearMenu();
        zlNavigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_activities);

        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        rootLayout = (FrameLayout) findViewById(R.id.root);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setHasFixedSize(true);

        // The adapter starts with no cursor; rows arrive only through onLoadFinished.
        adapter = new ActivityAdapter(this, null);
        recyclerView.setAdapter(adapter);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootLayout, recyclerView);
        // Starts on the content page rather than a loading page.
        uiProgress.loadingSuccess();

        // Loader id 0 is the one onContentDirty restarts, and onCreateLoader builds its query.
        getSupportLoaderManager().initLoader(0, null, this);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Registered only after uiProgress is attached, because the observer calls it; onDestroy
        // removes it.
        adapter.registerAdapterDataObserver(adapterDataObserver);

        adapter.setOnItemClickListener(this);
        adapter.setOnFavClickListener(this);
        adapter.setOnCancelFavClickListener(this);

        // Calls back onContentDirty when the ACTIVITY cache URI changes. It is paired with
        // unregister in onDestroy.
        changeNotifier = new ChangeNotifier(this, new Uri[]{CacheProvider.CacheUri.ACTIVITY}, this);
        changeNotifier.register();

        // First network load; pageAnchor is still null, so it asks for the first page.
        loadSignupActivities();

        if (!Utils.isNullString(displayName)) {
            setTitle(displayName);
        }

    }

    @Override
    public void onDestroy() {
        // Undoes both registrations made in onCreate before the base teardown.
        changeNotifier.unregister();
        adapter.unregisterAdapterDataObserver(adapterDataObserver);
        super.onDestroy();
    }

    @Override
    public boolean onMenuClick(int id) {
        if(id == 0) {
            MyActivitySearchActivity.actionActivity(this);
        }
        return true;
    }

    @Override
    public void todoAfterError() {
        // A retry from the error page starts again from the first page.
        pageAnchor = null;
        loadSignupActivities();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        pageAnchor = null;
        loadSignupActivities();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageAnchor = null;
        loadSignupActivities();
    }

    // Sends the listing request for the page at pageAnchor. Id 1000 is how the RestCallback
    // methods tell this request apart from the favorite ones. The adapter is not filled here; the
    // list changes only through the loader.
    public final void loadSignupActivities() {
        ListSignupActivitiesCommand command = new ListSignupActivitiesCommand();
        command.setPageAnchor(pageAnchor);
        ListSignupActivitiesRequest request = new ListSignupActivitiesRequest(this, command);
        request.setRestCallback(this);
        request.setId(1000);
        executeRequest(request.call());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more keeps pageAnchor, so it asks for the page after the last completed one.
        loadSignupActivities();
    }

    @Override
    public void onFavClickListener(int position, ActivityDTO activityDTO) {
        AddUserFavoriteCommand command = new AddUserFavoriteCommand();
        command.setTargetId(activityDTO.getPostId());
        command.setTargetType(UserFavoriteTargetType.ACTIVITY.getCode());
        AddUserFavoriteRequest request = new AddUserFavoriteRequest(this, command, activityDTO);
        request.setId(1001);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public void onCancelFavClickListener(int position, ActivityDTO activityDTO) {
        // Removal counterpart of onFavClickListener, with id 1002 and the same routing.
        CancelUserFavoriteCommand command = new CancelUserFavoriteCommand();
        command.setTargetId(activityDTO.getPostId());
        command.setTargetType(UserFavoriteTargetType.ACTIVITY.getCode());
        CancelFavoriteRequest request = new CancelFavoriteRequest(this, command, activityDTO);
        request.setId(1002);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public void onItemClick(int position, ActivityDTO activityDTO) {
        ActivityApplyDetailActivity.actionActivity(this, activityDTO);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelSignUpEvent(CancelSignUpEvent event) {
        loadSignupActivities();
    }

    @Override
    public void onContentDirty(Uri uri) {
        // The comparison is by reference, so only the CacheProvider.CacheUri.ACTIVITY instance
        // itself restarts loader 0 and re-runs onCreateLoader.
        if (uri == CacheProvider.CacheUri.ACTIVITY) {
            getSupportLoaderManager().restartLoader(0, null, this);
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        adapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        adapter.swapCursor(null);
    }

    // Selects cached rows whose api_key equals the key of a listing request. The command is new
    // and has no page anchor set, so the key does not follow pageAnchor. The key is embedded in
    // quotes directly, with no selection arguments.
    @Override
    public Loader onCreateLoader(int id, Bundle args) {

        StringBuilder selection = new StringBuilder();

        ListSignupActivitiesCommand command = new ListSignupActivitiesCommand();
        String apiKey = new ListSignupActivitiesRequest(this, command).getApiKey();

        selection.append("api_key = '").append(apiKey).append("'");

        return new CursorLoader(
                this,
                CacheProvider.CacheUri.ACTIVITY,
                ActivityCache.PROJECTION,
                selection.toString(),
                null, null);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorText) {
        // Only the listing request touches the indicators; favorite errors fall through and return
        // false.
        if (request.getId() == 1000) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // Shows the error page only when the failed request was for the first page and nothing
            // is displayed. For example, a failed load-more with 10 rows shown keeps the list and
            // returns false.
            if (((ListSignupActivitiesCommand) request.getCommand()).getPageAnchor() == null && adapter.getItemCount() == 0) {
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorText, getString(R.string.retry));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == 1000) {
            refreshLayout.finishRefresh();
            // Example: a first page that returns next anchor 20 makes the next onLoadMore send 20.
            // A null next anchor ends paging with the no-more-data state.
            pageAnchor = ((ListSignupActivitiesRequest)request).getNextAnchor();
            if (pageAnchor != null) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Returns true for every request, including the favorite ones.
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Favorite requests (1001, 1002) never touch the refresh indicators or the progress pages
        // here.
        if (request.getId() != 1001 &&
                request.getId() != 1002) {
            switch (state) {
                case DONE:
                    refreshLayout.finishRefresh();
                    break;
                case QUIT:
                    // On QUIT, an empty list shows the network-blocked page, while a list with
                    // rows stays as it is; both indicators stop either way.
                    if (adapter.getItemCount() == 0) {
                        uiProgress.networkblocked();
                    }
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    break;
                default:
                    break;
            }
        }
    }
}
