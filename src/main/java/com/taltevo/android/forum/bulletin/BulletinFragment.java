/*
 * Shows a community's published bulletins as a paged, pull-to-refresh list. Pages of eight are
 * requested with ListAnnouncementRequest, while the list reads the bulletin cache through a
 * CursorLoader filtered by api key. A ChangeNotifier restarts that loader when the cache URI is
 * reported dirty. The LoadingFooter state gates paging: loadData starts only from Idle, RUNNING
 * sets Loading, a reply sets Idle or TheEnd, and an error sets Error. pageAnchor and hasNext carry
 * paging between replies; start, refresh and new posts reset them to the first page.
 */
package com.taltevo.android.forum.bulletin;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.forum.bulletin.request.ListAnnouncementRequest;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.router.Route;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.announcement.AnnouncementPublishStatus;
import com.taltevo.customsp.rest.announcement.ListAnnouncementCommand;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公告
 */
public class BulletinFragment extends BaseFragment implements ChangeNotifier.ContentListener,
        LoaderManager.LoaderCallbacks<Cursor>, RestCallback, AbsListView.OnScrollListener,
        SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = BulletinFragment.class.getName();
    private ListView listView;
    private FrameLayout container;
    private SwipeRefreshLayout refreshLayout;
    private UiProgress uiProgress;
    private LoadingFooter footer;
    private BulletinAdapter adapter;
    private ChangeNotifier changeNotifier;
    /**
     * Null asks for the first page; after each reply it holds the anchor the request returns.
     */
    private Long pageAnchor = null;
    /**
     * Set by a touch scroll and cleared only when the list goes idle, so it stays true through the
     * fling that follows.
     */
    private boolean scrolling;
    private long communityId;
    private boolean hasNext = true;
    private OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A footer added with addFooterView carries no data, so tapping it yields null and is
            // ignored.
            Bulletin item = (Bulletin)listView.getItemAtPosition(position);
            if (item == null) {
                return;
            }
            // Falls back to CommunityHelper's community id when the announcement has none.
            BulletinDetailActivity.actionActivity(getActivity(), item.getAnnouncementDTO().getId(),item.getAnnouncementDTO().getCommunityId() == null?CommunityHelper.getCommunityId():item.getAnnouncementDTO().getCommunityId());
        }
    };

    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshEmptyState();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    private void refreshEmptyState() {
        // Skipped while a request is loading, so an empty cursor mid-request does not show the
        // empty message, and skipped once the activity is finishing.
        if (!isActivityFinishing() && footer.getState() != LoadingFooter.State.Loading) {
            if (adapter.getCount() == 0) {
                uiProgress.loadingSuccessButEmpty(-1, getString(R.string.not_notice), null);
            } else {
                uiProgress.loadingSuccess();
            }
        }
    }

    /**
     * Router entry for bulletin/index, taking long communityId and appId and string displayName;
     * the bundle is passed to FragmentLaunch.
     */
    @Router(value = {"bulletin/index"}, longParams = {"communityId", "appId"}, stringParams = "displayName")
    public static void actionActivity(Context context, Bundle bundle) {
        FragmentLaunch.launch(context, BulletinFragment.class.getName(), bundle);
    }

    private String getApiKey2() {
        // Builds a request only to read its api key, which selects the cache rows this list shows.
        return buildRequest().getApiKey();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String api_key = getApiKey2();
        // Limits the cursor to cached rows whose api_key equals this list's key.
        String where = "api_key = '" + api_key + "'";

        ELog.d(TAG, "onCreateLoader, where = " + where);

        return new CursorLoader(getActivity(), CacheProvider.CacheUri.BULLETIN_CACHE, BulletinCache.PROJECTION, where, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if(adapter != null){
            adapter.changeCursor(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.changeCursor(null);
    }

    private ListAnnouncementRequest buildRequest() {
        ListAnnouncementCommand cmd = new ListAnnouncementCommand();
        cmd.setCommunityId(communityId);
        cmd.setPageAnchor(pageAnchor);
        // Only PUBLISHED announcements are asked for, eight per page.
        cmd.setPageSize(8);
        cmd.setPublishStatus(AnnouncementPublishStatus.PUBLISHED.getCode());
        return new ListAnnouncementRequest(getActivity(), cmd);
    }

    private void loadData() {
        // Loading, TheEnd and Error all block a new request; an Error footer stays until
        // loadFirstPageAndScrollToTop resets it.
        if (footer.getState() != LoadingFooter.State.Idle) {
            return;
        }
        RestRequestBase request = buildRequest();
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void loadFirstPageAndScrollToTop() {
        ListViewUtils.smoothScrollListViewToTop(listView);
        // Idle is set before loadData so its guard passes even after an error or the last page.
        footer.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasNext = true;
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first so communityId is set before onViewCreated sends the first request.
        parseArgument();
        View v = inflater.inflate(R.layout.fragment_bulletin, container, false);
        listView = (ListView)v.findViewById(R.id.list_shots);
        listView.setOnScrollListener(this);

        this.container = (FrameLayout) v.findViewById(R.id.layout_container);
        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);

        uiProgress = new UiProgress(getContext(), new UiProgress.Callback() {
            @Override
            public void todoAfterNetworkBlocked() { }

            @Override
            public void todoAfterError() { }

            @Override
            public void todoAfterEmpty() { }
        });

        uiProgress.attach(this.container, refreshLayout);
        // The list area shows loading until the cursor or a reply reports success, empty or error.
        uiProgress.loading();

        return v;
    }

    private void parseArgument(){
        if(Utils.isNullString(displayName)){
            setTitle(R.string.community_bulletin);
        }else {
            setTitle(displayName);
        }
        // getLong gives 0 when the argument is absent.
        communityId = getArguments().getLong("communityId");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations made in onViewCreated; nulling changeNotifier keeps a later
        // call from unregistering it twice.
        if (changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Only while attached, and only when the URI is the bulletin cache constant, is loader 0
        // restarted so the cursor is queried again.
        if (!isAdded())
            return;
        if (uri == CacheProvider.CacheUri.BULLETIN_CACHE) {
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent postEvent){
        loadFirstPageAndScrollToTop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added earlier so only the history menu's items appear.
        menu.clear();
        inflater.inflate(R.menu.menu_bulletin_history, menu);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.history_btn) {
            com.taltevo.android.router.Router.open(new Route.Builder(getContext()).path("zl://bulletin/history").withParam("communityId", Long.valueOf(communityId)).build());
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing the adapter runs refreshEmptyState each time the cursor changes.
        adapter = new BulletinAdapter(getActivity(), listView);
        adapter.registerDataSetObserver(dataSetObserver);
        footer = new LoadingFooter(getActivity());
        footer.setTheEndHint(getString(R.string.is_over));
        footer.setLayoutMsgBackgroundColor(R.color.activity_bg);
        footer.showMsgLine(true);
        // The footer is added before setAdapter, which older ListView versions require.
        listView.addFooterView(footer.getView());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        refreshLayout.setOnRefreshListener(this);

        // Loader id 0 is the one onContentDirty restarts.
        getLoaderManager().initLoader(0, null, this);
        Uri[] uris = {CacheProvider.CacheUri.BULLETIN_CACHE};
        changeNotifier = new ChangeNotifier(getActivity(), uris, this).register();

        EventBus.getDefault().register(this);
        loadFirstPageAndScrollToTop();
    }

    @Override
    public void onRefresh() {
        loadFirstPageAndScrollToTop();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        refreshLayout.setRefreshing(false);
        ListAnnouncementRequest req = (ListAnnouncementRequest)request;
        // The next anchor lets the following loadData continue after this page.
        hasNext = req.hasNext();
        pageAnchor = req.getNextAnchor();
        // An empty reply clears the list cursor and shows the empty state directly.
        if(req.isEmpty()){
            adapter.changeCursor(null);
            refreshEmptyState();
        }
        // With more pages the footer returns to Idle so reaching the bottom loads again; otherwise
        // TheEnd stops paging.
        if (hasNext) {
            footer.setState(LoadingFooter.State.Idle);
        } else {
            footer.setState(LoadingFooter.State.TheEnd);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Error keeps loadData from running until a refresh or new post resets the footer.
        footer.setState(LoadingFooter.State.Error);
        refreshLayout.setRefreshing(false);
        uiProgress.error();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                // Loading stops loadData and onScroll from starting another page and holds off
                // refreshEmptyState.
                footer.setState(LoadingFooter.State.Loading);
                break;
            case QUIT:
            // Runs after onRestComplete may set TheEnd, so only a Loading footer is reset to Idle.
            case DONE:
                if (footer.getState() == LoadingFooter.State.Loading) {
                    footer.setState(LoadingFooter.State.Idle);
                }
                refreshLayout.setRefreshing(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Ignores scroll callbacks that arrive while no user scroll or fling is under way.
        if (!scrolling)
            return;
        if (footer.getState() != LoadingFooter.State.Loading
                && footer.getState() != LoadingFooter.State.TheEnd) {
            // Loads when the last item is visible, the list holds more than its header and footer,
            // and the adapter has rows. For example, 8 rows plus a footer give total 9, and first
            // 3 with 6 visible reach 9.
            if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0
                    && totalItemCount != listView.getHeaderViewsCount() + listView.getFooterViewsCount()
                    && adapter.getCount() > 0) {
                loadData();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Idle clears the flag; a fling falls to the default branch and leaves it as the
                // touch scroll set it.
                scrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
            default:
                break;
        }
    }
}
