/*
 * Shows a paged, pull-to-refresh list of official activities for the current scene, optionally
 * narrowed to one category. Requests and display are separate: loadActivities sends a list request
 * with id 999. The adapter is fed by a CursorLoader over the activity cache URI, filtered by that
 * request's api key. A ChangeNotifier restarts the loader when the cache URI changes. The shared
 * pageAnchor is null for the first page and is replaced by each list response's next anchor. After
 * every list result or error, a privilege check with id 1002 decides through FabVisibilityTask
 * whether the add button shows. Favorite and unfavorite results (1000 and 1001) reload from the
 * first page.
 */
package com.taltevo.android.modual.activity.fragment;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.activity.activity.AddActivityActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.activity.AddUserFavoriteRequest;
import com.taltevo.android.rest.activity.ListOfficialActivitiesBySceneRequest;
import com.taltevo.android.rest.org.CheckOfficalPrivilegeBySceneRequest;
import com.taltevo.android.rest.user.CancelFavoriteRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.adapter.ActivityAdapter;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.forum.ForumModuleType;
import com.taltevo.customsp.rest.ui.activity.ListOfficialActivitiesBySceneCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.OfficialActivityActionData;
import com.taltevo.rest.organization.CheckOfficalPrivilegeBySceneCommand;
import com.taltevo.rest.organization.CheckOfficalPrivilegeBySceneRestResponse;
import com.taltevo.rest.organization.CheckOfficalPrivilegeResponse;
import com.taltevo.rest.organization.OfficialFlag;
import com.taltevo.rest.ui.user.ActivityLocationScope;
import com.taltevo.rest.user.AddUserFavoriteCommand;
import com.taltevo.rest.user.CancelUserFavoriteCommand;
import com.taltevo.rest.user.UserFavoriteTargetType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfficialActivitesFragment extends BaseFragment implements RestCallback, ChangeNotifier.ContentListener,
        LoaderManager.LoaderCallbacks<Cursor>,
        ActivityAdapter.OnItemLongClickListener, ActivityAdapter.OnFavClickListener, ActivityAdapter.OnCancelFavClickListener,
        StandardMainFragment.OnMainPageListener, UiProgress.Callback,
        OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * A categoryId equal to this is treated like no category: list, loader and privilege commands
     * then carry no category.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Cast to byte in every list and loader command.
     */
    public int scope = ActivityLocationScope.NEARBY.getCode();

    /**
     * When true, the root view is padded below the status bar and action bar in onCreateView.
     */
    public boolean mIndex = true;
    public Long categoryId = null;

    public FrameLayout frameLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ActivityAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Null asks for the first page. After a response, null means there are no more pages.
     */
    public Long pageAnchor;
    public Handler handler;
    public FloatingActionButton mFab;
    public ChangeNotifier changeNotifier;

    public UiProgress progress;

    /**
     * Launches the list as a standalone page with key_index false, so no top padding is added. A
     * null categoryId is simply not stored.
     */
    public static void actionActivity(Context context, String displayName, Long categoryId) {
        Bundle args = new Bundle();
        args.putString("displayName", displayName);
        args.putBoolean("key_index", false);
        if (categoryId != null) {
            args.putLong("key_category_id", categoryId);
        }
        FragmentLaunch.launch(context, OfficialActivitesFragment.class.getName(), args);
    }

    /**
     * The param string is parsed as OfficialActivityActionData JSON in onCreateView, and its
     * category replaces the one from the arguments.
     */
    public static Fragment newInstance(String param) {
        Fragment fragment = new OfficialActivitesFragment();
        Bundle args = new Bundle();
        args.putBoolean("key_index", false);
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With null data no arguments are set, so onCreateView keeps mIndex true and categoryId null.
     * With data, key_index is absent and mIndex also stays true.
     */
    public static OfficialActivitesFragment newInstance(OfficialActivityActionData data) {
        OfficialActivitesFragment fragment = new OfficialActivitesFragment();
        if (data != null) {
            Bundle args = new Bundle();
            if (data.getCategoryId() != null) {
                args.putLong("key_category_id", data.getCategoryId());
            }
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        frameLayout = (FrameLayout) getViewById(R.id.frame_root);
        refreshLayout = (SmartRefreshLayout) getViewById(R.id.swipe_refresh_layout);
        progress = new UiProgress(getContext(), this);
        progress.attach(frameLayout, refreshLayout);
        // Starts in the loading state. dataObserver, the list callbacks and the state callback
        // later move it to success, empty or network-blocked.
        progress.loading();

        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        mFab = (com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton) getViewById(R.id.fab);
        // Stays hidden until a privilege response with the official flag posts a show task.
        mFab.hide(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mFab.setOnClickListener(clickListener);
        // Lets the main page forward tab select and tab click events to onCurrentPageSelected and
        // onCurrentPageClick.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getMainFragment().registerOnMainPageListener(this, this);
        }

        // Created on the thread running onViewCreated, so the delayed FabVisibilityTask runs on
        // that same thread's looper.
        handler = new Handler();

        // The adapter starts without a cursor. Rows arrive only through onLoadFinished.
        adapter = new ActivityAdapter(getActivity(), null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnFavClickListener(this);
        adapter.setOnCancelFavClickListener(this);
        adapter.registerAdapterDataObserver(dataObserver);

        getLoaderManager().initLoader(0, null, this);

        // Watches the activity cache URI so onContentDirty can restart the loader. It is
        // unregistered in onDestroyView.
        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.ACTIVITY}, this).register();

        loadActivities();
    }

    @Override
    public void onCurrentPageSelected() {

    }

    @Override
    public void onCurrentPageClick() {
        // A tab click refreshes only when row 0 is fully visible and laid out, meaning the list is
        // already at the top. Otherwise a list with children is smooth-scrolled back to the top.
        boolean refresh = layoutManager != null &&
                layoutManager.findFirstCompletelyVisibleItemPosition() == 0 &&
                layoutManager.findViewByPosition(0) != null;
        if (refresh) {
            if (progress.getProgress() != 1) {
                refreshLayout.autoRefresh();// 触发自动刷新
                loadActivities();
            }
        } else if (layoutManager != null && layoutManager.getChildCount() > 0) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_official_activities, container, false);

        if (getArguments() != null) {
            // Arguments without key_index keep the index mode.
            mIndex = getArguments().getBoolean("key_index", true);
            this.displayName = getArguments().getString("displayName", getString(R.string.main_tab_activities));
            // getLong returns 0 when the key is absent, so categoryId becomes 0 rather than null,
            // and the DEFAULT_VALUE checks then treat it as no category.
            this.categoryId = getArguments().getLong("key_category_id");
            String param = getArguments().getString("param");
            if (!TextUtils.isEmpty(param)) {
                OfficialActivityActionData data = GsonHelper.fromJson(param, OfficialActivityActionData.class);
                if (!StaticUtils.isDebuggable()) {//只给线上包加个保护机制，如果没有找到categoryId就用默认的，能继续用
                    if (data != null) {
                        categoryId = data.getCategoryId();
                    }
                } else {
                    // Here data is used without a null check, so in debuggable builds a param that
                    // parses to null throws instead of falling back.
                    categoryId = data.getCategoryId();
                }
            }
        }

        if (mIndex) {
            int statusBarHeight = DensityUtils.getStatusBarHeight(getActivity());
            // The top padding is the action bar height plus the status bar height, so content
            // starts below both.
            view.setPadding(0, getSupportActionBar().getHeight() + statusBarHeight, 0, 0);
        }

        setTitle(displayName);

        // The check prevents a second registration when the view is recreated. The subscriber is
        // removed in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onContentDirty(Uri uri) {
        // The URI is compared by reference, and the loader is restarted only while the fragment is
        // added.
        if (uri == CacheProvider.CacheUri.ACTIVITY && isAdded()) {
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    /**
     * Builds the list command from the scene token, the current pageAnchor, the scope and any
     * category. The same method therefore serves both the first page and load-more, depending on
     * pageAnchor.
     */
    public final void loadActivities() {
        ListOfficialActivitiesBySceneCommand command = new ListOfficialActivitiesBySceneCommand();
        command.setSceneToken(SceneHelper.getToken());
        command.setPageAnchor(pageAnchor);
        command.setTag(null);
        command.setScope((byte) scope);
        if (categoryId != null && DEFAULT_VALUE != categoryId) {
            command.setCategoryId(categoryId);
        }
        ListOfficialActivitiesBySceneRequest request = new ListOfficialActivitiesBySceneRequest(getActivity(), command);
        // Id 999 routes this response into the list branches of onRestComplete, onRestError and
        // onRestStateChanged.
        request.setId(999);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void reload() {
        pageAnchor = null;
        loadActivities();
    }

    @Override
    @NonNull
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Rebuilds the same command as loadActivities, only to get the request's api key. The
        // cursor then selects cached rows whose api_key column equals that key, so the two
        // commands must stay in step.
        StringBuilder selection = new StringBuilder("api_key = '");
        ListOfficialActivitiesBySceneCommand command = new ListOfficialActivitiesBySceneCommand();
        command.setSceneToken(SceneHelper.getToken());
        command.setPageAnchor(pageAnchor);
        command.setTag(null);
        command.setScope((byte) scope);
        if (categoryId != null && DEFAULT_VALUE != categoryId) {
            command.setCategoryId(categoryId);
        }
        selection.append(new ListOfficialActivitiesBySceneRequest(getActivity(), command).getApiKey())
                .append("'");


        // The key is written straight into the selection string, so no selection arguments or sort
        // order are given.
        return new CursorLoader(getContext(), CacheProvider.CacheUri.ACTIVITY,
                ActivityCache.PROJECTION, selection.toString(), null,
                null);
    }

    /**
     * Moves the page to success when the adapter reports a full data change and has at least one
     * item, for example after a cursor swap.
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            if (isAdded() && adapter.getItemCount() > 0) {
                progress.loadingSuccess();
            }
        }
    };

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // On reset the adapter drops its cursor, so it no longer reads from the loader's data.
        adapter.swapCursor(null);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.fab:
                    // Only authorized users can open the add screen. It opens with the same-city
                    // scope, the current categoryId and the forum activity module code.
                    if (AccessController.verify(OfficialActivitesFragment.this.getActivity(), Access.AUTH)) {
                        AddActivityActivity.actionActivity(getContext(), ActivityLocationScope.SAME_CITY.getCode(), true, categoryId, ForumModuleType.ACTIVITY.getCode());
                    }
                    break;
            }
        }
    };

    @Override
    public void onItemLongClick(int position, ActivityDTO activityDTO) {
        // The long-clicked item opens its detail screen, passed as JSON.
        ActivityDetailActivity.actionActivity(getContext(), GsonHelper.toJson(activityDTO));
    }

    @Override
    public void onFavClickListener(int position, ActivityDTO activityDTO) {
        // Unauthorized users get no request.
        if (!AccessController.verify(getActivity(), Access.AUTH)) {
            return;
        }
        Context context = getContext();
        String targetType = UserFavoriteTargetType.ACTIVITY.getCode();
        AddUserFavoriteCommand command = new AddUserFavoriteCommand();
        // The favorite target is the activity's post id, not its own id.
        command.setTargetId(activityDTO.getPostId());
        command.setTargetType(targetType);
        AddUserFavoriteRequest request = new AddUserFavoriteRequest(context, command, activityDTO);
        request.setId(1000);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onCancelFavClickListener(int position, ActivityDTO activityDTO) {
        if (!AccessController.verify(getActivity(), Access.AUTH)) {
            return;
        }

        Context context = getContext();
        String targetType = UserFavoriteTargetType.ACTIVITY.getCode();
        CancelUserFavoriteCommand command = new CancelUserFavoriteCommand();
        command.setTargetId(activityDTO.getPostId());
        command.setTargetType(targetType);
        // Unlike the add request, this one carries no activity object.
        CancelFavoriteRequest request = new CancelFavoriteRequest(context, command, null);
        request.setId(1001);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh resets to the first page. Load-more below keeps the current anchor.
        reload();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadActivities();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Both indicators are stopped for any failed request, whatever its id.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (request.getId()) {
            case 999:
                // The privilege check still runs after a failed list request. The method returns
                // true only when it has shown the empty page.
                checkOfficialPrivilege();
                if (adapter.getItemCount() <= 0) {
                    progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.activity_no_activity), null);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 999:
                refreshLayout.finishRefresh();
                ListOfficialActivitiesBySceneRequest listUpcomingActivityRequest = (ListOfficialActivitiesBySceneRequest) request;
                // An empty page result clears the adapter's cursor. The progress state is then
                // chosen from the adapter's item count.
                if (listUpcomingActivityRequest.isEmpty()) {
                    adapter.swapCursor(null);
                    if (isAdded()) {
                        if (adapter.getItemCount() <= 0) {
                            progress.loadingSuccessButEmpty();
                        } else {
                            progress.loadingSuccess();
                        }
                    }
                }
                // A null next anchor marks the end of the list so load-more stops. Otherwise the
                // load-more indicator simply finishes.
                pageAnchor = listUpcomingActivityRequest.getNextAnchor();
                if (pageAnchor == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // Runs only for a non-empty result, so it does not replace the empty state above.
                if (!listUpcomingActivityRequest.isEmpty()) {
                    progress.loadingSuccess();
                }
                checkOfficialPrivilege();
                break;

            case 1000://加入收藏
            case 1001://取消收藏
                // initLoader with the existing id 0 keeps the current loader. The list is then
                // fetched again from the first page, as reload does.
                getLoaderManager().initLoader(0, null, this);
                pageAnchor = null;
                loadActivities();
                break;

            case 1002:
                CheckOfficalPrivilegeResponse resp = ((CheckOfficalPrivilegeBySceneRestResponse) response).getResponse();
                if (resp != null && resp.getOfficialFlag() != null
                        && OfficialFlag.YES.getCode() == resp.getOfficialFlag().byteValue()) {
                    handler.postDelayed(new FabVisibilityTask(this, 0), 300);
                } else {
                    handler.postDelayed(new FabVisibilityTask(this, 1), 300);
                }
                break;
        }
        // Every response is reported as handled, whatever its id.
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (request.getId()) {
            case 999:
                // Only DONE and QUIT are handled for the list request. QUIT shows network-blocked
                // only when no rows are displayed, otherwise it keeps the current rows as a
                // success.
                switch (state) {

                    case DONE:
                        refreshLayout.finishRefresh();
                        break;

                    case QUIT:
                        if (adapter.getItemCount() <= 0) {
                            progress.networkblocked();
                        } else {
                            progress.loadingSuccess();
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                }
                break;
        }
    }

    /**
     * Without a login no check is sent, so the button keeps its hidden state from onViewCreated.
     * The category follows the same zero rule as the list.
     */
    public final void checkOfficialPrivilege() {
        if (!LogonHelper.isLoggedIn()) {
            return;
        }
        CheckOfficalPrivilegeBySceneCommand command = new CheckOfficalPrivilegeBySceneCommand();
        command.setSceneToken(SceneHelper.getToken());
        if (categoryId != null && DEFAULT_VALUE != categoryId) {
            command.setCategoryId(categoryId);
        }
        CheckOfficalPrivilegeBySceneRequest request = new CheckOfficalPrivilegeBySceneRequest(getActivity(), command);
        request.setId(1002);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        // EventBus is registered in onCreateView, before onViewCreated assigns refreshLayout, so
        // an early event is ignored. Otherwise it shows the refresh animation and reloads the
        // first page.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();//触发自动刷新
            onRefresh(refreshLayout);
        }
    }

    @Override
    public void todoAfterError() {
        // Retrying after an error or a blocked network reloads from the first page. The empty-page
        // action does nothing.
        reload();
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterNetworkBlocked() {
        reload();
    }

}
