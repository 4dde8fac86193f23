/*
 * Shows a paged news list for one category of the current scene, opened through the router with
 * category, time-widget style and title as extras. onCreate wires the views, progress overlay,
 * adapter, loading footer, cursor loader and cache change notifier, then requests the first page.
 * Server pages go through NewsListRequestHandler, which records pageAnchor and hasNext and moves
 * the footer between Idle, Loading, Error and TheEnd. The rows themselves come from the news cache
 * through a CursorLoader, which is restarted whenever the cache URI reports a change. The footer
 * state gates every fetch, and each adapter change runs updateLoadingState to switch the overlay
 * between content and empty.
 */
package com.taltevo.android.vendor.modual.newsfeed;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.NewsCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.newsfeed.rest.ListNewsBySceneRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.ui.news.ListNewsBySceneCommand;
import com.taltevo.rest.launchpad.Widget;
import com.taltevo.rest.widget.TimeWidgetStyle;

@Router(value = {"park-service/news-feed"}, longParams = {"categoryId"}, stringParams = {"timeWidgetStyle", "displayName"})
@Deprecated
public class NewsListActivity extends BaseFragmentActivity implements ChangeNotifier.ContentListener, SwipeRefreshLayout.OnRefreshListener, LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    public FrameLayout topLayout;
    public ListView listView;
    public SwipeRefreshLayout swipeRefreshLayout;
    // Null means the next request asks for the first page; after each response it holds the
    // server's next anchor, and onError treats null or -1 as a first-page failure.
    public Long pageAnchor = null;
    public boolean hasNext = true;

    public NewsAdapter adapter;
    public LoadingFooter footer;

    public UiProgress uiProgress;
    public NewsHandler handler;
    // True only between a touch scroll and the next idle state, so programmatic scrolls such as
    // smoothScrollListViewToTop never trigger loading more pages.
    public boolean userScrolling = false;

    public RequestHandler.OnRequestForResultListener resultListener;
    public ChangeNotifier changeNotifier;
    // Sent with every request and used in the cache selection, so the loader only sees rows stored
    // under this tag.
    public String newsTag = Widget.NEWS.getCode();

    public long categoryId;
    public TimeWidgetStyle timeWidgetStyle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        String displayName = getIntent().getStringExtra("displayName");
        // A missing extra yields category 0, which is passed unchanged to both the request and the
        // cache query.
        categoryId = getIntent().getLongExtra("categoryId", 0L);
        timeWidgetStyle = TimeWidgetStyle.fromCode(getIntent().getStringExtra("timeWidgetStyle"));

        setTitle(Utils.isNullString(displayName) ? getString(R.string.news_feed) : displayName);
        topLayout = (FrameLayout) findViewById(R.id.top_layout);
        listView = (ListView) findViewById(R.id.list_shots);
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        swipeRefreshLayout.setOnRefreshListener(this);


        uiProgress = new UiProgress(this, null);
        uiProgress.attach(topLayout, swipeRefreshLayout, 8);
        // The overlay stays in loading until updateLoadingState or the request handler's onError
        // moves it on.
        uiProgress.loading();

        // The activity is passed twice: once as the owner whose fields the handler updates, and
        // once as its context.
        handler = new NewsListRequestHandler(this, this);

        adapter = new NewsAdapter(this, listView);
        adapter.setmTimeWidgetStyle(timeWidgetStyle);
        // Registered before the adapter is attached, so every cursor swap, including the first one
        // from the loader, runs updateLoadingState.
        adapter.registerDataSetObserver(adapterObserver);
        footer = new LoadingFooter(this);
        // The footer counts in getFooterViewsCount, which onScroll uses to tell a list holding
        // only the footer from one with news rows.
        listView.addFooterView(footer.getView());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        // Loader id 0 must match the id restarted in onContentDirty.
        getSupportLoaderManager().initLoader(0, null, this);
        changeNotifier = new ChangeNotifier(this, new Uri[] { CacheProvider.CacheUri.CONTENT_NEWS_CACHE }, this).register();

        loadFirstPageAndScrollToTop();
    }

    public DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateLoadingState(NewsListActivity.this);
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    // Skips updating while a page is being fetched, so an empty cursor arriving mid-request does
    // not flash the empty state; otherwise it chooses content or empty by the adapter count.
    public static void updateLoadingState(NewsListActivity instance) {
        if (instance.isFinishing()) {
            return;
        }

        if (instance.footer.getState() == LoadingFooter.State.Loading) {
            return;
        }

        if (instance.adapter != null && instance.adapter.getCount() > 0) {
            instance.uiProgress.loadingSuccess();

        } else {
            instance.uiProgress.loadingSuccessButEmpty();
        }
    }

    // Loading, TheEnd and Error all block a fetch; only something that resets the footer to Idle,
    // such as loadFirstPageAndScrollToTop or the handler's DONE state, allows the next one.
    public final void loadData() {
        if (footer.getState() != LoadingFooter.State.Idle) {
            // 该状态不对，不能获取数据
            return;
        }

        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setCategoryId(categoryId);
        cmd.setPageAnchor(pageAnchor);
        // Page size 8 matches the command built in onCreateLoader.
        cmd.setPageSize(8);
        handler.listNews(cmd, newsTag);
    }

    public final void loadFirstPageAndScrollToTop() {
        ListViewUtils.smoothScrollListViewToTop(listView);
        // Forcing Idle and clearing the anchor first lets loadData pass its state check even after
        // TheEnd or Error, and restarts paging from the first page.
        footer.setState(LoadingFooter.State.Idle);
        this.pageAnchor = null;
        this.hasNext = true;

        loadData();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!userScrolling) {
            return;
        }

        if (footer.getState() == LoadingFooter.State.Loading || footer.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        // Example: firstVisibleItem 5 plus visibleItemCount 4 with totalItemCount 9 reaches the
        // last row, which is the footer, so the next page is requested.
        if (firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount != 0) {

            int listCount = (listView.getHeaderViewsCount() + listView.getFooterViewsCount());

            // When the total equals the header and footer count, no news rows are present, so
            // scrolling to the footer must not load more.
            if (totalItemCount != listCount) {
                if (adapter.getCount() > 0) {
                    loadData();
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                userScrolling = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                userScrolling = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        News news = (News)listView.getItemAtPosition(position);
        // The null check covers positions with no News item, and rows without a token open
        // nothing.
        if (null != news && !Utils.isNullString(news.newsToken)) {
            NewsInDetailActivity.actionActivity(NewsListActivity.this, news.newsToken);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts from the first page rather than appending.
        if (null != footer) {
            loadFirstPageAndScrollToTop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The listener is one-shot: it is cleared before it is called so that the callback can
        // register a new one through requestForResult.
        if (resultListener != null) {
            RequestHandler.OnRequestForResultListener callBak = resultListener;
            resultListener = null;
            callBak.onActivityResult(requestCode, resultCode, intent);
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onDestroy() {
        if (null != changeNotifier) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        if (null != adapter)
        adapter.unregisterDataSetObserver(adapterObserver);
        super.onDestroy();
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Compared by reference with the same constant that was registered with the notifier in
        // onCreate.
        if (uri == CacheProvider.CacheUri.CONTENT_NEWS_CACHE) {
            if (!isFinishing()) {
                // Restarting re-runs onCreateLoader, so the adapter receives a fresh cursor over
                // the changed cache.
                getSupportLoaderManager().restartLoader(0, null, NewsListActivity.this);
            }
        }
    }
    //------------------------------------
    // LoaderCallback
    //------------------------------------

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        // only query cache from same scene.
        StringBuilder builder = new StringBuilder();
        // A request built from the same scene token, category and page size as loadData, with no
        // anchor, only supplies the api key used to match cached rows.
        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setCategoryId(this.categoryId);
        cmd.setPageSize(8);
        ListNewsBySceneRequest request = new ListNewsBySceneRequest(this, cmd);
        builder.append("api_key").append(" = '").append(request.getApiKey()).append("'");
        builder.append(" AND ").append("tag").append(" = '").append(newsTag).append("'");

        String selection = builder.toString();
        Uri uri = CacheProvider.CacheUri.CONTENT_NEWS_CACHE;
        // The selection embeds its values directly, so no selection arguments are passed.
        return new CursorLoader(this, uri, NewsCache.PROJECTION, selection, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (adapter != null) {
            // Swapping the cursor notifies adapterObserver, which updates the progress overlay.
            adapter.changeCursor(cursor);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (adapter != null) {
            adapter.changeCursor(null);
        }
    }

    // Receives the network callbacks for list requests and updates the owning activity's footer,
    // refresh indicator, paging fields and result listener.
    static class NewsListRequestHandler extends NewsHandler {
        public NewsListRequestHandler(NewsListActivity activity, Activity context) {
            super(context);
            this.activity = activity;
        }

        public final NewsListActivity activity;

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case QUIT:
                case DONE:
                    // Ending or quitting a request frees the footer so that the next scroll or
                    // refresh can fetch again, and it stops the pull-to-refresh spinner.
                    activity.footer.setState(LoadingFooter.State.Idle);
                    activity.swipeRefreshLayout.setRefreshing(false);
                    break;
                case RUNNING:
                    // Loading makes loadData, onScroll and updateLoadingState skip, which prevents
                    // overlapping page requests.
                    activity.footer.setState(LoadingFooter.State.Loading);
                    break;
            }
        }

        @Override
        public void progressShow() {
            activity.hideProgress();
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener callBak, Intent redirect, int requestId) {
            // Stored so that the activity's onActivityResult can hand the result back to this
            // callback once.
            activity.resultListener = callBak;
            activity.startActivityForResult(redirect, requestId);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void call(Request request) {
            activity.executeRequest(request);
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            Long pageAnchor = activity.pageAnchor;
            // A failure on the first page replaces the screen with the network-blocked state,
            // while a failure on a later page only marks the footer, so rows already shown stay
            // visible.
            if (pageAnchor == null || pageAnchor == -1L) {
                activity.uiProgress.networkblocked();
            } else {
                activity.footer.setState(LoadingFooter.State.Error);
            }
            activity.swipeRefreshLayout.setRefreshing(false);
            return true;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            activity.swipeRefreshLayout.setRefreshing(false);

            switch (request.getId()) {
                // news list page loaded
                case 6: {
                    ListNewsBySceneRequest realReq = (ListNewsBySceneRequest) request;
                    // The anchor from this response becomes the starting point of the next
                    // loadData call.
                    activity.hasNext = realReq.isHasNext();
                    activity.pageAnchor = realReq.getNextAnchor();
                    // With no next page, TheEnd stops onScroll from requesting more.
                    if (!activity.hasNext) {
                        activity.footer.setState(LoadingFooter.State.TheEnd);
                    } else {
                        activity.footer.setState(LoadingFooter.State.Idle);
                    }
                    // An empty response drops the cached rows. Because the footer is no longer
                    // Loading at this point, updateLoadingState can then show the empty state.
                    if (realReq.isEmpty()) {
                        activity.adapter.changeCursor(null);
                        NewsListActivity.updateLoadingState(activity);
                    }
                }
                break;
            }
        }
    }
}
