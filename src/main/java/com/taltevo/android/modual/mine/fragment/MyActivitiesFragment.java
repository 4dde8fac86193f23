/*
 * Shows one of two activity lists, chosen by actionType. Type 0 lists activities posted by the uid
 * that UserInfoCache returns (request id 1), and type 1 lists favorite activities (request id 2).
 * Rows reach the adapter only through a CursorLoader over the ACTIVITY cache URI, filtered by the
 * matching request's api key. The ChangeNotifier restarts that loader, and the adapter observer
 * switches UiProgress between the list and the empty page. Refresh, load-more and retry all call
 * loadData, differing only in the pageAnchor they leave set, and onRestComplete advances
 * pageAnchor from each list response. Favorite add/remove requests use ids 1001 and 1002 and are
 * skipped by the state-change handling.
 */
package com.taltevo.android.modual.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.activity.AddUserFavoriteRequest;
import com.taltevo.android.rest.user.CancelFavoriteRequest;
import com.taltevo.android.rest.user.ListActivityFavoriteRequest;
import com.taltevo.android.rest.user.ListPostedActivitiesRequest;
import com.taltevo.android.vendor.main.adapter.ActivityAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.AddUserFavoriteCommand;
import com.taltevo.rest.user.CancelUserFavoriteCommand;
import com.taltevo.rest.user.ListPostedActivityByOwnerIdCommand;
import com.taltevo.rest.user.ListUserFavoriteActivityCommand;
import com.taltevo.rest.user.UserFavoriteTargetType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的活动（/我的发布）
 * 我的收藏（/我的收藏的活动）
 */
@Router(value = {"mine/activity"}
        , intParams = {"actionType"}
)
public class MyActivitiesFragment extends BaseFragment implements
        RestCallback,
        ActivityAdapter.OnItemLongClickListener
        , ChangeNotifier.ContentListener
        , LoaderManager.LoaderCallbacks<Cursor>
        , ActivityAdapter.OnFavClickListener
        , ActivityAdapter.OnCancelFavClickListener
        , UiProgress.Callback
        , OnRefreshListener
        , OnRefreshLoadMoreListener{

    // List type 0, the posted-activities list, used when no actionType argument is present.
    public static final int DEFAULT_ACTION_TYPE = 0;

    public FrameLayout rootLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ActivityAdapter adapter;

    public UiProgress uiProgress;

    // Read once in onCreate from the "actionType" argument, matching the Router intParams.
    // loadData and onCreateLoader act only on 0 and 1.
    public int actionType = DEFAULT_ACTION_TYPE;
    public PostHandler postHandler;
    // Paging cursor shared by both list types. Null asks for the first page, and onRestComplete
    // stores the response's next anchor. Only onRefresh resets it to null.
    public Long pageAnchor;
    public ChangeNotifier changeNotifier;

    // Launches this fragment through FragmentLaunch without setting actionType here.
    public static void actionActivity(Context context) {
        FragmentLaunch.launch(context, MyActivitiesFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments, or a bundle without the key, both leave actionType at 0.
        Bundle bundle = getArguments();
        if (null != bundle) {
            actionType = bundle.getInt("actionType", DEFAULT_ACTION_TYPE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bridges PostHandler to this fragment: requests it issues go through executeRequest, and
        // its progress hooks show and hide the fragment's progress. Its other callbacks do
        // nothing.
        postHandler = new PostHandler(getActivity()) {
            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {

            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {

            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorText) {
                return false;
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

            }

            @Override
            public void progressShow() {
                showProgressFromRes(7);
            }

            @Override
            public void progressHide() {
                hideProgress();
            }
        };
        rootLayout = (FrameLayout) getViewById(R.id.root);
        refreshLayout = (SmartRefreshLayout) getViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setHasFixedSize(true);

        adapter = new ActivityAdapter(getActivity(), null);
        recyclerView.setAdapter(adapter);

        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(rootLayout, recyclerView);
        // Shows loading, but for both known list types this is replaced at once by the empty page.
        // The adapter observer switches to the list once rows exist.
        uiProgress.loading();

        if (actionType == 0 || actionType == 1) {
            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.not_yet_moment), null);
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The long-press menu for cancelling a favorite is wired only for the favorites list.
        if (actionType == 1) {
            adapter.setOnItemLongClickListener(this);
        }

        // Registered here and released in onDestroyView, so each created view holds one
        // registration.
        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.ACTIVITY}, this);
        changeNotifier.register();
        adapter.registerAdapterDataObserver(adapterDataObserver);

        adapter.setOnFavClickListener(this);
        adapter.setOnCancelFavClickListener(this);

        // Loader id 0 is the one onContentDirty restarts; it is started before loadData sends the
        // network request.
        LoaderManager.getInstance(this).initLoader(0, null, this);
        loadData();
    }

    @Override
    public void onDestroyView() {
        changeNotifier.unregister();
        adapter.unregisterAdapterDataObserver(adapterDataObserver);
        super.onDestroyView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh is the only path that clears pageAnchor, so it restarts from the first
        // page.
        pageAnchor = null;
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_activities, container, false);
    }

    // Runs on whole-data change notifications: with zero rows it shows the empty page, otherwise
    // the list. The body is synchronized on the fragment instance and logs the item count.
    public final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            ELog.e(2,MyActivitiesFragment.class.getName(),"adapter data observer");
            synchronized (MyActivitiesFragment.this) {
                ELog.e(2,MyActivitiesFragment.class.getName(),"item count : " + adapter.getItemCount());
                if (adapter.getItemCount() <= 0) {
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.not_yet_moment), null);
                } else {
                    uiProgress.loadingSuccess();
                }
            }
        }
    };

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorText) {
        // Both indicators stop for every failing request, favorites included. tryLoadError decides
        // whether the error page appears and what is returned.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        return tryLoadError(request, errorText);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Favorite requests never touch the indicators or the progress pages here.
        if (request.getId() != 1001 &&
                request.getId() != 1002) {
            switch (state) {
                case DONE:
                    refreshLayout.finishRefresh();
                    break;
                case QUIT:
                    // On QUIT, a non-empty list is shown as content and an empty one as
                    // network-blocked; both indicators stop.
                    if (adapter.getItemCount() > 0) {
                        uiProgress.loadingSuccess();
                    } else {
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

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ELog.e(2, MyActivitiesFragment.class.getName(), "onRestComplete");
        // The refresh indicator stops for every completed request, favorite ones included.
        refreshLayout.finishRefresh();
        switch (request.getId()) {
            case 1:
                // Example: a posted-list response with next anchor 40 makes the next onLoadMore
                // ask for 40. A null next anchor ends paging with the no-more-data state.
                pageAnchor = ((ListPostedActivitiesRequest) request).getNextPageAnchor();
                if (null != pageAnchor) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                return true;
            case 2:
                // Same paging rule for the favorites list.
                pageAnchor = ((ListActivityFavoriteRequest) request).getNextPageAnchor();
                if (null != pageAnchor) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                return true;
            default:
                // Favorite requests and any other ids return false.
                return false;
        }
    }

    @Override
    public void onFavClickListener(int position, ActivityDTO activityDTO) {
        AddUserFavoriteCommand command = new AddUserFavoriteCommand();
        command.setTargetId(activityDTO.getPostId());
        command.setTargetType(UserFavoriteTargetType.ACTIVITY.getCode());
        AddUserFavoriteRequest request = new AddUserFavoriteRequest(getActivity(), command, activityDTO);
        request.setId(1001);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public void onCancelFavClickListener(int position, ActivityDTO activityDTO) {
        // Removal counterpart of onFavClickListener, with id 1002.
        CancelUserFavoriteCommand command = new CancelUserFavoriteCommand();
        command.setTargetId(activityDTO.getPostId());
        command.setTargetType(UserFavoriteTargetType.ACTIVITY.getCode());
        CancelFavoriteRequest request = new CancelFavoriteRequest(getActivity(), command, activityDTO);
        request.setId(1002);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    // Sends the list request for actionType at pageAnchor, with ids 1 and 2 matching the cases in
    // onRestComplete and tryLoadError. The list itself updates only through the loader. Any
    // actionType other than 0 or 1 sends nothing.
    public final void loadData() {
        switch (actionType) {
            case 0:
                ListPostedActivityByOwnerIdCommand realCommand = new ListPostedActivityByOwnerIdCommand();
                // The posted list is scoped to the uid that UserInfoCache holds.
                realCommand.setOwnerUid(UserInfoCache.getUid());
                realCommand.setPageAnchor(pageAnchor);
                ListPostedActivitiesRequest listPostedActivitiesRequest = new ListPostedActivitiesRequest(getActivity(), realCommand);
                listPostedActivitiesRequest.setRestCallback(this);
                listPostedActivitiesRequest.setId(1);
                executeRequest(listPostedActivitiesRequest.call());
                break;
            case 1:
                ListUserFavoriteActivityCommand listUserFavoriteActivityCommand = new ListUserFavoriteActivityCommand();
                listUserFavoriteActivityCommand.setPageAnchor(pageAnchor);
                ListActivityFavoriteRequest listActivityFavoriteRequest = new ListActivityFavoriteRequest(getActivity(), listUserFavoriteActivityCommand);
                listActivityFavoriteRequest.setRestCallback(this);
                listActivityFavoriteRequest.setId(2);
                executeRequest(listActivityFavoriteRequest.call());
                break;
        }

    }

    // Shows the error page only for a failed first-page listing (anchor null in the request's own
    // command) while no rows are shown, and returns whether it did. For example, a failed
    // load-more with 15 rows shown returns false and keeps the list. Ids other than 1 and 2 always
    // return false.
    private boolean tryLoadError(RestRequestBase request, String message) {
        boolean isError = false;
        switch (request.getId()) {
            case 1:
                ListPostedActivityByOwnerIdCommand command = ((ListPostedActivityByOwnerIdCommand) request.getCommand());
                isError = (command.getPageAnchor() == null && adapter.getItemCount() <=0);
                break;
            case 2:
                ListUserFavoriteActivityCommand listUserFavoriteActivityCommand = (ListUserFavoriteActivityCommand) request.getCommand();
                isError = (listUserFavoriteActivityCommand.getPageAnchor()==null && adapter.getItemCount() <=0);
                break;
        }
        if (isError) {
            uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, message, getString(R.string.retry));
        }
        return isError;
    }

    @Override
    public void onItemLongClick(int position, ActivityDTO activityDTO) {
        // Null rows are ignored. Otherwise a one-item dialog offers cancel favorite, and
        // DialogClickDispatcher handles the choice with this fragment and the row.
        if (null != activityDTO) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.dialog_more)
                    .setItems(new String[] { getString(R.string.menu_cancel_favorite) },
                            new DialogClickDispatcher(this, activityDTO))
                    .create().show();
        }
    }

    @Override
    public void onContentDirty(Uri contentUri) {
        // The comparison is by reference, so only the CacheProvider.CacheUri.ACTIVITY instance
        // restarts loader 0.
        if (contentUri == CacheProvider.CacheUri.ACTIVITY) {
            LoaderManager.getInstance(this).restartLoader(0, null, this);
        }
    }

    /**
     * Instantiate and return a new Loader for the given ID.
     *
     * @param id   The ID whose loader is to be created.
     * @param args Any arguments supplied by the caller.
     * @return Return a new Loader instance that is ready to start loading.
     */
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Matches rows whose api_key equals the key of the request loadData would send for the
        // same actionType.
        StringBuilder selection = new StringBuilder();

        // For actionType values other than 0 or 1, no request is built and apiKey keeps this
        // initial value.
        String apiKey = "";
        switch (actionType) {
            case 0:
                ListPostedActivityByOwnerIdCommand realCommand = new ListPostedActivityByOwnerIdCommand();
                realCommand.setOwnerUid(UserInfoCache.getUid());
                // The key is computed with the pageAnchor current at the time the loader is
                // created or restarted.
                realCommand.setPageAnchor(pageAnchor);
                apiKey = new ListPostedActivitiesRequest(getActivity(), realCommand).getApiKey();
                break;
            case 1:
                ListUserFavoriteActivityCommand listUserFavoriteActivityCommand = new ListUserFavoriteActivityCommand();
                listUserFavoriteActivityCommand.setPageAnchor(pageAnchor);
                apiKey = new ListActivityFavoriteRequest(getActivity(), listUserFavoriteActivityCommand).getApiKey();
                break;
        }

        // The key is embedded in quotes directly, with no selection arguments.
        selection.append("api_key = '")
                .append(apiKey)
                .append("'");

        return new CursorLoader(
                requireContext(),
                CacheProvider.CacheUri.ACTIVITY,
                ActivityCache.PROJECTION,
                selection.toString(),
                null,
                null
        );
    }

    /**
     * Called when a previously created loader has finished its load.
     *
     * @param loader The Loader that has finished.
     * @param data   The data generated by the Loader.
     */
    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        adapter.swapCursor(data);
    }

    /**
     * Called when a previously created loader is being reset, thus making its
     * data unavailable.  The application should at this point remove any references
     * it has to the Loader's data.
     *
     * @param loader The Loader that is being reset.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        adapter.swapCursor(null);
    }

    @Override
    public void todoAfterError() {
        // A retry from the error page reloads with pageAnchor unchanged; only onRefresh resets it.
        loadData();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        // A retry from the network-blocked page also keeps pageAnchor unchanged.
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more sends the stored next anchor.
        loadData();
    }
}
