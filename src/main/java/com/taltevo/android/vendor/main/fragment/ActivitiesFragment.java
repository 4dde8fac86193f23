/*
 * Shows a scrollable list of activities for the current scene, with pull-to-refresh, paging and
 * favorite toggling. Arguments are read into fields in onCreateView, and onViewCreated then wires
 * the list, the floating add button, a cursor loader and a cache observer before the first page is
 * requested. Each list request carries a page anchor that its response advances. The loader reads
 * cached ACTIVITY rows filtered by the api key of an equivalent request, and the adapter shows
 * that cursor. UiProgress switches between loading, empty, error and network-blocked pages, and
 * its retry callbacks reload from the first page.
 */
package com.taltevo.android.vendor.main.fragment;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.activity.activity.AddActivityActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.activity.AddUserFavoriteRequest;
import com.taltevo.android.rest.org.CheckOfficalPrivilegeBySceneRequest;
import com.taltevo.android.rest.user.CancelFavoriteRequest;
import com.taltevo.android.rest.user.ListNearbyActivitiesBySceneRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.adapter.ActivityAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.VideoSupportType;
import com.taltevo.rest.forum.ForumModuleType;
import com.taltevo.customsp.rest.ui.activity.ListNearbyActivitiesBySceneCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.ActivityActionData;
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

public class ActivitiesFragment extends BaseFragment implements RestCallback,
        ChangeNotifier.ContentListener,
        LoaderManager.LoaderCallbacks<Cursor>,
        ActivityAdapter.OnItemLongClickListener, ActivityAdapter.OnFavClickListener, ActivityAdapter.OnCancelFavClickListener,
        StandardMainFragment.OnMainPageListener, UiProgress.Callback, OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Container that UiProgress attaches its state pages to, together with the refresh layout.
     */
    public FrameLayout frameRoot;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Typed as LinearLayoutManager so that it can hold either the linear or the three-column grid
     * manager chosen in onViewCreated.
     */
    public LinearLayoutManager layoutManager;
    public ActivityAdapter adapter;

    /**
     * Paging cursor sent with each list request; null asks for the first page, and onRestComplete
     * replaces it with the response's next anchor, where null means no more pages.
     */
    public Long pageAnchor;

    public FloatingActionButton mFab;

    public ChangeNotifier changeNotifier;

    public ActivityCategoryDTO contentCategory;
    /**
     * Default only; onCreateView overwrites it with getInt("key_scope"), which yields 0 when the
     * argument is absent.
     */
    public int scope = ActivityLocationScope.NEARBY.getCode();

    /**
     * Bundle.getByte returns 0 for a missing key, so after onCreateView this is never null; 0
     * means no privilege check and the button is shown directly.
     */
    public Byte publishPrivilege;
    public Byte listStyle;
    /**
     * Overwritten in onCreateView, which sets 0 when the argument is absent.
     */
    public Byte videoSupportType = VideoSupportType.VIDEO_BOTH.getCode();

    public UiProgress progress;
    /**
     * True when the fragment is embedded in the main page; every factory and launcher here stores
     * false, so only creation without these arguments keeps it true.
     */
    public boolean index = true;
    /**
     * Last list request sent, kept so that loadActivities can cancel it before starting another.
     */
    public GsonRequest currentRequest;

    /**
     * Request ids let onRestComplete and onRestStateChanged tell the concurrent requests apart;
     * 999 is used for every list page, including the first.
     */
    private static final int REQUEST_LOAD_MORE = 999;
    private static final int REQUEST_ADD_FAVORITE = 1000;
    private static final int REQUEST_CANCEL_FAVORITE = 1001;
    private static final int REQUEST_CHECK_PRIVILEGE = 1002;

    /**
     * Null or 0 both mean no category filter; onCreateView stores 0 when the argument is missing.
     */
    public Long categoryId = null;

    /**
     * Both branches wait 300 ms on a Handler for the calling thread and skip the change if the
     * host activity is gone or finishing by then; showing animates the button in, hiding is
     * immediate.
     */
    public final void setFabVisible(boolean visible) {
        if(visible) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        mFab.show(true);
                        mFab.setShowAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.show_from_bottom));
                    }
                }
            }, 300);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        mFab.hide(false);
                    }
                }
            }, 300);
        }
    }



    /**
     * Opens the add-activity screen only after AccessController approves Access.AUTH, passing the
     * current scope, category and video support filters so the new post matches this list.
     */
    public MildClickListener fabClickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.fab:
                    if (AccessController.verify(getActivity(), Access.AUTH)) {
                        AddActivityActivity.actionActivity(getContext(), scope, false, categoryId, contentCategory, videoSupportType,
                                        ForumModuleType.ACTIVITY.getCode());
                    }
                    break;
            }
        }
    };

    /**
     * Stores only the keys that onCreateView reads; a null category is simply left out and then
     * read back as 0, meaning no filter.
     */
    public static void actionActivity(Context context, String title, int scope, Long categoryId) {
        Bundle args = new Bundle();
        args.putString("displayName", title);
        args.putInt("key_scope", scope);
        if (null != categoryId) {
            args.putLong("key_category_id", categoryId);
        }
        args.putBoolean("key_index", false);
        FragmentLaunch.launch(context, ActivitiesFragment.class.getName(), args);
    }

    /**
     * Copies each non-null field of the action data into its own argument; the live privilege is
     * stored under the video support key.
     */
    public static void actionActivity(Context context, String title, ActivityActionData actionData) {
        Bundle args = new Bundle();
        args.putString("displayName", title);
        args.putBoolean("key_index", false);
        if (actionData != null) {
            if (actionData.getPublishPrivilege() != null) {
                args.putByte("key_publish_privilege", actionData.getPublishPrivilege());
            }
            if (actionData.getLivePrivilege() != null) {
                args.putByte("key_video_support_type", actionData.getLivePrivilege());
            }
            if (actionData.getListStyle() != null) {
                args.putByte("key_list_style", actionData.getListStyle());
            }
            if (actionData.getScope() != null) {
                args.putInt("key_scope", actionData.getScope());
            }
            if (actionData.getCategoryId() != null) {
                args.putLong("key_category_id", actionData.getCategoryId());
            }

        }
        FragmentLaunch.launch(context, ActivitiesFragment.class.getName(), args);
    }


    /**
     * The content category is stored as JSON because the Bundle holds strings, and onCreateView
     * parses it back into contentCategory.
     */
    public static ActivitiesFragment newInstance(ActivityActionData actionData, ActivityCategoryDTO categoryDTO) {
        ActivitiesFragment instance = new ActivitiesFragment();
        Bundle args = new Bundle();
        args.putBoolean("key_index", false);
        if (actionData != null) {

            if (actionData.getScope() != null) {
                args.putInt("key_scope", actionData.getScope().intValue());
            }
            if (actionData.getCategoryId() != null) {
                args.putLong("key_category_id", actionData.getCategoryId());
            }
            if (actionData.getListStyle() != null) {
                args.putByte("key_list_style", actionData.getListStyle());
            }

            if (actionData.getPublishPrivilege() != null) {
                args.putByte("key_publish_privilege", actionData.getPublishPrivilege());
            }

            if (actionData.getLivePrivilege() != null) {
                args.putByte("key_video_support_type", actionData.getLivePrivilege());
            }
        }
        if (categoryDTO != null) {
            args.putString("key_content_category", GsonHelper.toJson(categoryDTO));
        }

        instance.setArguments(args);
        return instance;
    }

    /**
     * The JSON param is parsed in onCreateView as ActivityActionData, and only its category id is
     * used.
     */
    public static ActivitiesFragment newInstance(String param){
        ActivitiesFragment instance = new ActivitiesFragment();
        Bundle args = new Bundle();
        args.putBoolean("key_index", false);
        args.putString("param", param);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title only when a display name was passed; the factory methods pass none.
        displayName = getArguments().getString("displayName");
        if (!Utils.isNullString(displayName)) {
            setTitle(displayName);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity, container, false);
        if (getArguments() != null) {
            index = getArguments().getBoolean("key_index", true);
            // Falls back to the generic activities title when no display name argument exists.
            displayName = getArguments().getString("displayName", getString(R.string.combo_activities));
            categoryId = getArguments().getLong("key_category_id", 0L);
            scope = getArguments().getInt("key_scope");
            publishPrivilege = getArguments().getByte("key_publish_privilege");
            listStyle = getArguments().getByte("key_list_style");
            videoSupportType = getArguments().getByte("key_video_support_type");
            String contentCategoryJson = getArguments().getString("key_content_category");
            if (!Utils.isNullString(contentCategoryJson)) {
                contentCategory = GsonHelper.fromJson(contentCategoryJson, ActivityCategoryDTO.class);
            }
            String param = getArguments().getString("param", "");
            if (!TextUtils.isEmpty(param)) {
                ActivityActionData actionData = GsonHelper.fromJson(param, ActivityActionData.class);
                // In non-debuggable builds a JSON parse that yields null leaves categoryId
                // unchanged.
                if (!StaticUtils.isDebuggable()) {
                    if (actionData != null) {
                        categoryId = actionData.getCategoryId();
                    }
                } else {
                    categoryId = actionData.getCategoryId();
                }
            }
        }
        if (index) {
            // Leave room for the status bar and the action bar when shown on the main page
            int statusBarHeight = DensityUtils.getStatusBarHeight(getActivity());
            view.setPadding(0, getSupportActionBar().getHeight() + statusBarHeight, 0, 0);
        }
        // The guard avoids registering twice when the view is recreated; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Switches the progress view to success once the adapter holds more than one item; across this
     * class a count of one or less counts as no content.
     */
    public RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (isAdded()) {
                if (adapter.getItemCount() > 1) {
                    progress.loadingSuccess();
                }
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        frameRoot = (FrameLayout) getViewById(R.id.frame_root);
        refreshLayout = (SmartRefreshLayout) getViewById(R.id.swipe_refresh_layout);
        progress = new UiProgress(getContext(), this);
        progress.attach(frameRoot, refreshLayout);
        progress.loading();

        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        // A wider-than-tall screen, such as landscape, gets a three-column grid; otherwise a
        // single column.
        if (DensityUtils.displayWidth(getContext()) > DensityUtils.displayHeight(getContext())) {
            layoutManager = new GridLayoutManager(getContext(), 3);
        } else {
            layoutManager = new LinearLayoutManager(getContext());
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        mFab = (FloatingActionButton) getViewById(R.id.fab);
        // Starts hidden so the button appears only after the decision below, which either shows it
        // after a delay or waits for the privilege check.
        mFab.hide(false);

        // A nonzero publish privilege requires a server check before showing the button; if the
        // user is not logged in no check is sent and the button stays hidden.
        if (publishPrivilege != null && publishPrivilege != 0) {
            if (LogonHelper.isLoggedIn()) {
                CheckOfficalPrivilegeBySceneCommand cmd = new CheckOfficalPrivilegeBySceneCommand();
                cmd.setSceneToken(SceneHelper.getToken());
                if(null != categoryId && 0 != categoryId){
                    cmd.setCategoryId(this.categoryId);
                }
                RestRequestBase request = new CheckOfficalPrivilegeBySceneRequest(getActivity(), cmd);
                request.setId(REQUEST_CHECK_PRIVILEGE);
                request.setRestCallback(this);
                executeRequest(request.call());
            }

        } else {
            setFabVisible(true);
        }

        refreshLayout.setOnRefreshLoadMoreListener(ActivitiesFragment.this);
        mFab.setOnClickListener(fabClickListener);


        // Main-page tab callbacks, such as a tap on the current tab, are wanted only when embedded
        // in MainActivity's main page.
        if (index && getActivity() instanceof MainActivity) {
            StandardMainFragment standardMainFragment = ((MainActivity) getActivity()).getMainFragment();
            if (null != standardMainFragment) {
                standardMainFragment.registerOnMainPageListener(this, this);
            } else {
                ELog.e("ActivitiesFragment", "getActivity.getMainFragment null");
            }
        }

        // Created with no cursor; onLoadFinished supplies the cached rows later.
        adapter = new ActivityAdapter(getActivity(), null);
        adapter.setListStyle(listStyle);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnFavClickListener(this);
        adapter.setOnCancelFavClickListener(this);
        adapter.registerAdapterDataObserver(adapterObserver);

        // Loader id 0 is the only loader here; onContentDirty, the favorite handlers and
        // onDestroyView all address it by this id.
        getLoaderManager().initLoader(0, null, this);

        // Watches the ACTIVITY cache URI so that cache writes trigger onContentDirty and the
        // loader re-queries.
        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.ACTIVITY}, this);
        changeNotifier.register();

        loadActivities();
    }

    /**
     * Builds the list command from the current fields, so callers set pageAnchor first: null for a
     * fresh list, the stored next anchor to append a page.
     */
    public final void loadActivities() {
        // Cancelling the previous request keeps a stale response from resetting the anchor or
        // progress after a newer request.
        if (currentRequest != null) {
            currentRequest.cancel();
        }
        ListNearbyActivitiesBySceneCommand cmd = new ListNearbyActivitiesBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setPageAnchor(pageAnchor);
        cmd.setTag(null);
        // Scope is narrowed to a byte for the command, so only the low 8 bits of the int are sent.
        cmd.setScope((byte) scope);
        // Category filters are added only when set; 0 is treated like null so unset arguments send
        // no filter.
        if (null != categoryId && 0 != categoryId) {
            cmd.setCategoryId(this.categoryId);
        }
        if (null != contentCategory && contentCategory.getId() != 0) {
            cmd.setContentCategoryId(contentCategory.getId());
        }

        RestRequestBase request = new ListNearbyActivitiesBySceneRequest(getActivity(), cmd);
        request.setId(REQUEST_LOAD_MORE);
        request.setRestCallback(this);
        currentRequest = request.call();
        executeRequest(currentRequest);
    }

    /**
     * Restarts paging from the first page; used by refresh and by the retry callbacks.
     */
    public final void reload() {
        pageAnchor = null;
        loadActivities();
    }

    /**
     * Reverses the registrations made in onCreateView and onViewCreated so that no cache, adapter
     * or event callbacks reach the fragment after its view is destroyed.
     */
    @Override
    public void onDestroyView() {
        if (null != changeNotifier) {
            changeNotifier.unregister();
        }
        if (null != adapter)
            adapter.unregisterAdapterDataObserver(adapterObserver);
        EventBus.getDefault().unregister(this);
        getLoaderManager().destroyLoader(0);
        super.onDestroyView();
    }

    @Override
    public void onItemLongClick(int position, ActivityDTO dto) {
        // Despite the long-click name, this opens the detail screen, passing the item as JSON.
        ActivityDetailActivity.actionActivity(getContext(), GsonHelper.toJson(dto));
    }

    @Override
    public void onFavClickListener(int position, ActivityDTO dto) {
        Context context = getContext();

        AddUserFavoriteCommand cmd = new AddUserFavoriteCommand();
        // The favorite target is the item's post id, typed as an activity.
        cmd.setTargetId(dto.getPostId());
        cmd.setTargetType(UserFavoriteTargetType.ACTIVITY.getCode());
        RestRequestBase request = new AddUserFavoriteRequest(context, cmd, dto);
        request.setId(REQUEST_ADD_FAVORITE);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onCancelFavClickListener(int position, ActivityDTO dto) {
        Context context = getContext();

        CancelUserFavoriteCommand cmd = new CancelUserFavoriteCommand();
        cmd.setTargetId(dto.getPostId());
        cmd.setTargetType(UserFavoriteTargetType.ACTIVITY.getCode());

        // On success onRestComplete reloads the list from the first page so the favorite state
        // shown comes from fresh data.
        RestRequestBase request = new CancelFavoriteRequest(context, cmd, null);
        request.setId(REQUEST_CANCEL_FAVORITE);
        request.setRestCallback(this);
        executeRequest(request.call());

    }

    /**
     * The URI is compared by reference with the constant registered in onViewCreated.
     */
    @Override
    public void onContentDirty(Uri uri) {
        if (uri == CacheProvider.CacheUri.ACTIVITY && isAdded()) {
            // A started loader is forced to re-query in place; otherwise it is restarted so that a
            // fresh cursor is created.
            if (getLoaderManager().getLoader(0) != null && getLoaderManager().getLoader(0).isStarted()) {
                getLoaderManager().getLoader(0).forceLoad();
            } else {
                getLoaderManager().restartLoader(0, null, this);
            }
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // A detached fragment cannot use getString or show pages, so the error is declined.
        if(!isAdded()) {
            return false;
        }
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (adapter != null && adapter.getItemCount() <= 1) {
            progress.error(R.drawable.uikit_blankpage_error_interface_icon, message, getString(R.string.retry));
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the request id set before each call; always returns true.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        int id = request.getId();
        switch (id) {
            case REQUEST_LOAD_MORE:
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                }
                ListNearbyActivitiesBySceneRequest gsonRequest = (ListNearbyActivitiesBySceneRequest) request;
                // An empty page clears the adapter's cursor; the progress view then shows the
                // empty page if one item or fewer remain, otherwise success.
                if (gsonRequest.isEmpty()) {
                    adapter.changeCursor(null);

                    if (isAdded()) {
                        if (adapter.getItemCount() <= 1) {
                            progress.loadingSuccessButEmpty();
                        } else {
                            progress.loadingSuccess();
                        }
                    }
                } else {
                    progress.loadingSuccess();
                }
                // Stores the anchor for the next onLoadMore; a null anchor tells the refresh
                // layout there is no more data, so loading more stops.
                pageAnchor = gsonRequest.getNextAnchor();

                if (null != refreshLayout) {
                    if (null == pageAnchor) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }

                break;
            // Both favorite requests ensure loader 0 exists, since initLoader reuses an existing
            // one, and then reload from the first page.
            case REQUEST_ADD_FAVORITE:
            case REQUEST_CANCEL_FAVORITE:
                getLoaderManager().initLoader(0, null, this);
                pageAnchor = null;
                loadActivities();
                break;
            case REQUEST_CHECK_PRIVILEGE:
                CheckOfficalPrivilegeResponse checkOfficalPrivilegeResponse = ((CheckOfficalPrivilegeBySceneRestResponse) response).getResponse();
                // The button appears only when the response and its flag are present and the flag
                // equals OfficialFlag.YES; for example a null flag gives false, and the button is
                // hidden after the 300 ms delay.
                boolean got = checkOfficalPrivilegeResponse != null && checkOfficalPrivilegeResponse.getOfficialFlag() != null && OfficialFlag.YES.getCode() == checkOfficalPrivilegeResponse.getOfficialFlag();
                setFabVisible(got);
                break;
        }
        return true;
    }

    /**
     * Only list requests are tracked; DONE just stops the refresh spinner.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        int id = request.getId();
        switch (id) {
            case REQUEST_LOAD_MORE:
                switch (state) {
                    case DONE:
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                        }
                        break;
                    case QUIT:
                        if (adapter.getItemCount() <= 1) {
                            progress.networkblocked();
                        } else {
                            progress.loadingSuccess();
                        }

                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Builds the same command as loadActivities, including the current anchor and filters, only to
     * get its api key, so the cursor shows cached rows keyed by that key; the selection becomes
     * api_key = '<key>'.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String selection;
        StringBuilder sb = new StringBuilder();
        sb.append("api_key = '");

        ListNearbyActivitiesBySceneCommand cmd = new ListNearbyActivitiesBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setPageAnchor(pageAnchor);
        cmd.setTag(null);
        cmd.setScope((byte) this.scope);
        if (null != categoryId && 0 != categoryId) {
            cmd.setCategoryId(this.categoryId);
        }
        if (null != contentCategory && contentCategory.getId() != 0) {
            cmd.setContentCategoryId(contentCategory.getId());
        }
        ListNearbyActivitiesBySceneRequest request = new ListNearbyActivitiesBySceneRequest(getActivity(), cmd);

        sb.append(request.getApiKey()).append("'");
        selection = sb.toString();
        return new CursorLoader(getContext(), CacheProvider.CacheUri.ACTIVITY, ActivityCache.PROJECTION,
            selection, null, null);
    }

    /**
     * The adapter takes the loader's cursor; onLoaderReset clears it again.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        adapter.changeCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.changeCursor(null);
    }

    @Override
    public void onCurrentPageSelected() {

    }

    /**
     * Tapping the current tab while the list is already at the top, with its first item fully
     * visible and laid out, refreshes; otherwise it scrolls smoothly to the top.
     */
    @Override
    public void onCurrentPageClick() {
        boolean scrollToTop = (layoutManager != null
            && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            && layoutManager.findViewByPosition(0) != null);

        if (scrollToTop) {
            // The refresh is skipped while the progress view's state equals 1.
            if (progress.getProgress() != 1) {
                if (null != refreshLayout) {
                    refreshLayout.autoRefresh();
                }
                reload();
            }
        } else {
            if (layoutManager != null) {
                if (layoutManager.getChildCount() > 0) {
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        }
    }

    /**
     * Retry from the error page shown by onRestError starts again at the first page.
     */
    @Override
    public void todoAfterError() {
        reload();
    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * Retry from the network-blocked page shown on QUIT also starts again at the first page.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        reload();
    }


    /**
     * Runs on the main thread; a new post triggers the refresh animation and reloads from the
     * first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        if (null != refreshLayout) {
            refreshLayout.autoRefresh();
        }
        onRefresh(refreshLayout);
    }

    /**
     * Continues from the anchor stored by the previous response rather than resetting it.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        loadActivities();
    }

    /**
     * The layout argument is not used; a pull always reloads from the first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        reload();
    }
}
