/*
 * Shows a community's expired announcements as a paged list with pull-to-refresh and load-more on
 * scroll. List requests ask for ten items after pageAnchor. The rows themselves are not taken from
 * the response but are read by a CursorLoader from the bulletin cache, filtered by the request's
 * api key, and the loader restarts whenever a ChangeNotifier reports that cache URI dirty. The
 * REST callbacks only update pageAnchor, hasNext, the loading footer and the refresh spinner.
 * Refresh, a NewPostEvent and view creation restart from the first page, while reaching the end of
 * the list fetches the next one.
 */
package com.taltevo.android.forum.bulletin;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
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

public class BulletinHistoryFragment extends BaseFragment implements ChangeNotifier.ContentListener, LoaderManager.LoaderCallbacks<Cursor>
        , RestCallback, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener {

    private ListView listView;
    private BulletinHistoryAdapter adapter;
    private FrameLayout container;
    private LoadingFooter loadingFooter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private UiProgress uiProgress;

    private ChangeNotifier changeNotifier;
    /**
     * Set true by a touch scroll and false when the list comes to rest; a fling leaves it as it
     * was. onScroll loads more only while it is true.
     */
    private boolean userScrolling;

    private long communityId;
    /**
     * Anchor for the next page, where null asks for the first page. Each completed response
     * replaces it, and loadFirstPageAndScrollToTop clears it.
     */
    private Long pageAnchor = null;
    /**
     * Set from each response. When it is false the footer becomes TheEnd, which stops onScroll and
     * loadData from requesting more.
     */
    private boolean hasNext = true;

    private static final String CLASS_NAME = BulletinHistoryFragment.class.getName();

    /**
     * Route target whose bundle carries communityId and appId as longs and displayName as a
     * string. Of the longs, this fragment reads only communityId.
     */
    @Router(longParams = {"communityId", "appId"}, stringParams = "displayName", value = "bulletin/history")
    public static void actionActivity(Context context, Bundle bundle) {
        FragmentLaunch.launch(context, BulletinHistoryFragment.class.getName(), bundle);
    }


    private OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            // A tap on the loading footer yields null here and is ignored.
            Bulletin bulletin = (Bulletin)listView.getItemAtPosition(position);
            if (bulletin == null)
                return;
            // Announcements without their own community id fall back to the current community from
            // CommunityHelper.
            BulletinDetailActivity.actionActivity(getActivity(), bulletin.getAnnouncementDTO().getId(),
                    (bulletin.getAnnouncementDTO().getCommunityId() == null ? CommunityHelper.getCommunityId()
                            : bulletin.getAnnouncementDTO().getCommunityId()));
        }
    };
    /**
     * Runs updateEmptyState on every adapter data change, including rows that arrive through the
     * loader.
     */
    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            BulletinHistoryFragment.this.updateEmptyState();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    private void updateEmptyState() {
        // Does nothing while a request or footer load is in progress, so the empty notice is not
        // shown before data has arrived.
        if (!isRequestRunning() && loadingFooter.getState() != LoadingFooter.State.Loading) {
            if (adapter.getCount() == 0) {
                uiProgress.loadingSuccessButEmpty(-1, getString(R.string.not_history_notice), null);
            } else {
                uiProgress.loadingSuccess();
            }
        }
    }

    private String getRequestApiKey() {
        // Builds a throwaway request only to read its api key, so the key is derived from the
        // current communityId and pageAnchor fields.
        return createListRequest().getApiKey();
    }

    private ListAnnouncementRequest createListRequest() {
        ListAnnouncementCommand cmd = new ListAnnouncementCommand();
        cmd.setCommunityId(this.communityId);
        cmd.setPageAnchor(pageAnchor);
        // The page size of ten and the EXPIRED status define the history list. The same command
        // also yields the api key used to filter the loader.
        cmd.setPageSize(10);
        cmd.setPublishStatus(AnnouncementPublishStatus.EXPIRED.getCode());
        return new ListAnnouncementRequest(getActivity(), cmd);
    }

    /** True from the start of a list request until it ends. */
    private boolean requestRunning;

    private boolean isRequestRunning() {
        return requestRunning;
    }

    private void loadData() {
        // A request starts only from an Idle footer. This blocks overlapping loads and any load
        // after TheEnd or Error until a first-page reload resets the footer.
        if (loadingFooter.getState() != LoadingFooter.State.Idle)
            return;

        RestRequestBase request = createListRequest();
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void loadFirstPageAndScrollToTop() {
        ListViewUtils.smoothScrollListViewToTop(listView);
        // The footer is forced to Idle and the anchor cleared before loadData. Otherwise a TheEnd
        // or Error state would make loadData return without sending.
        loadingFooter.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasNext = true;
        loadData();
    }

    private void parseArgument() {
        if(Utils.isNullString(displayName)) {
            setTitle(getString(R.string.bulletin_history_notice));
        } else {
            setTitle(displayName);
        }
        // Bundle.getLong returns 0 when communityId is absent from the arguments.
        communityId = getArguments().getLong("communityId");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onContentDirty(Uri uri) {
        if (!isAdded())
            return;

        // The Uri is compared by reference, so only the BULLETIN_CACHE object itself triggers a
        // reload.
        if (uri == CacheProvider.CacheUri.BULLETIN_CACHE)
            getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Restricts the cursor to cache rows stored under this list request's api key.
        String where = "api_key = '" + getRequestApiKey() + "'";
        ELog.d(CLASS_NAME, "onCreateLoader, where = " + where);
        return new CursorLoader(getActivity(), CacheProvider.CacheUri.BULLETIN_CACHE,
                BulletinCache.PROJECTION, where, null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parseArgument();
        View rootView = inflater.inflate(R.layout.fragment_bulletin, container, false);
        listView = (ListView) rootView.findViewById(R.id.list_shots);
        listView.setOnScrollListener(this);

        this.container = (FrameLayout) rootView.findViewById(R.id.layout_container);
        this.swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);

        // All three callbacks are empty, so nothing extra happens after an error, an empty result
        // or a blocked network.
        uiProgress = new UiProgress(getContext(), new UiProgress.Callback() {
            @Override
            public void todoAfterError() {

            }

            @Override
            public void todoAfterEmpty() {

            }

            @Override
            public void todoAfterNetworkBlocked() {

            }
        });
        uiProgress.attach(this.container, swipeRefreshLayout);
        // Starts in the loading state. updateEmptyState or onRestError replaces it later.
        uiProgress.loading();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Releases the cache notifier, the adapter observer and the EventBus subscription set up
        // in onViewCreated.
        if (changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        if(adapter != null)
            adapter.unregisterDataSetObserver(dataSetObserver);

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the cursor so the adapter stops reading it once the loader releases it.
        adapter.changeCursor(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        // A new post restarts the list from the first page, just as pull-to-refresh does.
        loadFirstPageAndScrollToTop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        loadFirstPageAndScrollToTop();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        swipeRefreshLayout.setRefreshing(false);
        ListAnnouncementRequest request_ = (ListAnnouncementRequest) request;
        // hasNext and the next anchor come from the response and drive the footer state and the
        // next loadData.
        hasNext = request_.hasNext();
        pageAnchor = request_.getNextAnchor();

        // An empty response clears the cursor so stale rows disappear. Non-empty results reach the
        // list only through the cache loader's onLoadFinished.
        if(request_.isEmpty()) {
            adapter.changeCursor(null);
        }

        if (hasNext) {
            loadingFooter.setState(LoadingFooter.State.Idle);
        } else {
            loadingFooter.setState(LoadingFooter.State.TheEnd);
        }

        // Cleared here, and after the footer has left Loading, so the updateEmptyState call below
        // is not skipped.
        requestRunning = false;
        if(request_.isEmpty()) {
            updateEmptyState();
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String descri) {
        // An Error footer blocks loadData until a refresh or new post resets it to Idle.
        loadingFooter.setState(LoadingFooter.State.Error);
        swipeRefreshLayout.setRefreshing(false);
        uiProgress.error();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState requestState) {
        switch (requestState) {
            case RUNNING:
                // The Loading footer also stops onScroll from starting more loads while this
                // request runs.
                requestRunning = true;
                loadingFooter.setState(LoadingFooter.State.Loading);
                break;
            case QUIT:
            case DONE:
                requestRunning = false;
                // The footer goes back to Idle when a request ends while still Loading. The state
                // set in onRestComplete or onRestError is kept if DONE arrives afterwards.
                if (loadingFooter.getState() == LoadingFooter.State.Loading)
                    loadingFooter.setState(LoadingFooter.State.Idle);
                swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Scroll callbacks that do not come from the user are ignored, so layout passes trigger no
        // loads.
        if (!userScrolling)
            return;

        if (loadingFooter.getState() == LoadingFooter.State.Loading
                || loadingFooter.getState() == LoadingFooter.State.TheEnd)
            return;

        // Example: with no header, one footer and 10 rows, totalItemCount is 11. With the first
        // visible item at 5 and 6 items visible, 5 + 6 = 11 reaches the end, and the next page is
        // requested. A list holding only the footer has a total of 1 and is skipped.
        if (firstVisibleItem + visibleItemCount >= totalItemCount //Last item
                && totalItemCount != 0
                && totalItemCount != listView.getHeaderViewsCount() + listView.getFooterViewsCount()//Contains other item
                && adapter.getCount() > 0) {
            loadData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                userScrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                userScrolling = true;
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives the ListView so it can read checked positions. The footer is added
        // before setAdapter is called.
        adapter = new BulletinHistoryAdapter(getActivity(), listView);
        adapter.registerDataSetObserver(dataSetObserver);

        loadingFooter = new LoadingFooter(getActivity());
        loadingFooter.setTheEndHint(getString(R.string.is_over));
        loadingFooter.setLayoutMsgBackgroundColor(R.color.activity_bg);
        loadingFooter.showMsgLine(true);
        listView.addFooterView(loadingFooter.getView());

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        swipeRefreshLayout.setOnRefreshListener(this);


        // Loader id 0 is the same one restartLoader uses in onContentDirty.
        getLoaderManager().initLoader(0, null, this);
        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.BULLETIN_CACHE},
                this).register();

        EventBus.getDefault().register(this);

        // Sends the first-page request at once. Its rows show up when the loader reads the cache.
        loadFirstPageAndScrollToTop();
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The null check covers a load that finishes when no adapter is set.
        if (adapter != null)
            adapter.changeCursor(data);
    }

}
