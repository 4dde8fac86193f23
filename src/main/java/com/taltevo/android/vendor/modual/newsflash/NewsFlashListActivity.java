/*
 * Lists news for one category. Rows are read from the local cache provider through a CursorLoader,
 * while NewsHandler requests pages from the server. A ChangeNotifier restarts the loader when the
 * news cache URI is reported dirty, and each new cursor goes to NewsFlashAdapter. Paging uses
 * pageAnchor, hasNext and the footer state: loadData only sends a request while the footer is
 * Idle. Refresh and onCreate reset the anchor, and scrolling to the end loads the next page. A
 * DataSetObserver switches UiProgress between content and the empty state.
 */
package com.taltevo.android.vendor.modual.newsflash;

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

import androidx.cursoradapter.widget.CursorAdapter;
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
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.newsfeed.News;
import com.taltevo.android.vendor.modual.newsfeed.NewsHandler;
import com.taltevo.android.vendor.modual.newsfeed.NewsInDetailActivity;
import com.taltevo.android.vendor.modual.newsfeed.rest.ListNewsBySceneRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.news.ListNewsBySceneCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.Widget;

/**
 * The long and string parameter names match the extras onCreate reads, categoryId and displayName.
 */
@Router(value = {"park-service/newsflash", "news-feed/index"},longParams = {"categoryId"}, stringParams = {"displayName"})
public class NewsFlashListActivity extends BaseFragmentActivity
        implements ChangeNotifier.ContentListener, SwipeRefreshLayout.OnRefreshListener,
        LoaderManager.LoaderCallbacks<Cursor>, AbsListView.OnScrollListener, UiProgress.Callback {

    public ListView listView;
    public NewsFlashAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LoadingFooter footer;
    public FrameLayout topLayout;
    // Set by requestForResult and used up by the next onActivityResult.
    public RequestHandler.OnRequestForResultListener resultListener;
    public UiProgress uiProgress;
    public NewsHandler newsHandler;

    public ChangeNotifier changeNotifier;

    public long categoryId;
    // null asks for the first page; after each list response it holds the server's next anchor.
    public Long pageAnchor = null;
    public boolean hasNext = true;
    // True only between a touch scroll and the return to idle, so onScroll does not page during
    // layout passes.
    public boolean userScrolling = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultListener != null) {
            // Cleared before the call, so each stored listener gets one result and the activity's
            // own handling is skipped for it.
            RequestHandler.OnRequestForResultListener listener = resultListener;
            resultListener = null;
            listener.onActivityResult(requestCode, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Compared with ==, so this only matches when the notifier passes the same Uri object as
        // the constant.
        if (uri == CacheProvider.CacheUri.CONTENT_NEWS_CACHE) {
            if (!isFinishing()) {
                // Re-runs the cache query; the new cursor reaches the adapter through
                // onLoadFinished.
                getSupportLoaderManager().restartLoader(0, null, this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_list);

        String displayName = getIntent().getStringExtra("displayName");
        // With no extra, categoryId is 0 and that value goes into every request command.
        categoryId = getIntent().getLongExtra("categoryId", 0);

        setTitle(Utils.isNullString(displayName) ? getString(R.string.news_feed) : displayName);

        topLayout = (FrameLayout) findViewById(R.id.top_layout);
        listView = (ListView) findViewById(R.id.list_shots);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        swipeRefreshLayout.setOnRefreshListener(this);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(topLayout, swipeRefreshLayout);
        // Starts in the content state so the list and swipe layout show while the first page
        // loads.
        uiProgress.loadingSuccess();

        newsHandler = new NewsHandler(this) {

            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // Loading blocks both loadData and onScroll; QUIT and DONE return to Idle so
                // paging can go on.
                switch (state) {
                    case RUNNING:
                        footer.setState(LoadingFooter.State.Loading);
                        break;
                    case QUIT:
                    case DONE:
                        footer.setState(LoadingFooter.State.Idle);
                        swipeRefreshLayout.setRefreshing(false);
                        break;
                }
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                swipeRefreshLayout.setRefreshing(false);
                switch (request.getId()) {
                    // news list request
                    case 6: {
                        ListNewsBySceneRequest listNewsBySceneRequest = (ListNewsBySceneRequest) request;
                        hasNext = listNewsBySceneRequest.isHasNext();
                        pageAnchor = listNewsBySceneRequest.getNextAnchor();

                        //上拉加载显示
                        if (!hasNext) {
                            footer.setState(LoadingFooter.State.TheEnd);
                        } else {
                            footer.setState(LoadingFooter.State.Idle);
                        }

                        // An empty page clears the cursor. The adapter count drops to 0, and since
                        // the footer is no longer Loading, the empty state shows.
                        if (listNewsBySceneRequest.isEmpty()) {
                            adapter.changeCursor(null);
                            updateViewState(NewsFlashListActivity.this);
                        }
                        break;
                    }
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                swipeRefreshLayout.setRefreshing(false);
                // Error is not Idle, so later scroll-triggered loadData calls return early until a
                // refresh sets the footer back to Idle.
                footer.setState(LoadingFooter.State.Error);
                return true;
            }

            @Override
            public void progressHide() {
            }

            @Override
            public void progressShow() {
                // Calls hideProgress instead of showing anything; loading is shown by the footer
                // and swipe indicator set in onRestStateChanged.
                hideProgress();
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int requestCode) {
                resultListener = listener;
                startActivityForResult(data, requestCode);
            }

        };

        adapter = new NewsFlashAdapter(this, listView);
        // Every cursor swap fires onChanged and re-checks the empty state; onDestroy removes the
        // observer.
        adapter.registerDataSetObserver(dataObserver);

        footer = new LoadingFooter(this);
        // The footer is added before setAdapter, which older platform versions require for
        // ListView footers.
        listView.addFooterView(footer.getView());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(this);
        // Loader id 0 is the same id onContentDirty restarts.
        getSupportLoaderManager().initLoader(0, null, this);

        changeNotifier = new ChangeNotifier(this, new Uri[]{CacheProvider.CacheUri.CONTENT_NEWS_CACHE}, this).register();
        loadFirstPageAndScrollToTop();
    }

    @Override
    public void onDestroy() {

        if (changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }

        super.onDestroy();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Keeps only cached rows whose api key matches a ListNewsBySceneRequest built from the
        // current command and whose tag equals widgetCode. Both values are joined into the SQL
        // text as quoted literals.
        String selection = "api_key" + " = '" + new ListNewsBySceneRequest(this, newQueryBySceneCommand()).getApiKey() + "'";
        selection += " AND " + "tag" + " = '" + widgetCode + "'";

        return new CursorLoader(this,
                CacheProvider.CacheUri.CONTENT_NEWS_CACHE, NewsCache.PROJECTION, selection, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (adapter != null) {
            adapter.changeCursor(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (adapter != null) {
            adapter.changeCursor(null);
        }
    }

    public final void loadData() {
        // Loading, TheEnd and Error all return here, so only one list request runs at a time.
        if (footer.getState() != LoadingFooter.State.Idle) {
            return;
        }
        ListNewsBySceneCommand cmd = newQueryBySceneCommand();
        // A null anchor fetches the first page, a set one the page after it.
        cmd.setPageAnchor(pageAnchor);
        newsHandler.listNews(cmd, widgetCode);
    }

    @Override
    public void onRefresh() {
        if (footer != null) {
            loadFirstPageAndScrollToTop();
        }
    }

    public final void loadFirstPageAndScrollToTop() {
        ListViewUtils.smoothScrollListViewToTop(listView);
        // Must come before loadData, or a footer left at TheEnd or Error would make loadData
        // return early.
        footer.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasNext = true;

        loadData();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only load more once the user has started scrolling
        if (!userScrolling) {
            return;
        }

        // Error is not filtered here, but loadData still refuses it because it is not Idle.
        if (footer.getState() == LoadingFooter.State.Loading || footer.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        int headerViews = listView.getHeaderViewsCount();
        // Skip when the list holds only header and footer views
        if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0 && totalItemCount != headerViews + listView.getFooterViewsCount() && adapter.getCount() > 0) {
            loadData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A fling leaves the flag as the touch scroll set it, so paging still happens during a
        // fling.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                userScrolling = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                userScrolling = true;
                break;
            case SCROLL_STATE_FLING:
                break;
        }
    }

    public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View itemView, int position, long resId) {
            // position counts header views; getItemAtPosition maps it back to the adapter's
            // getItem.
            News news = (News) listView.getItemAtPosition(position);
            NewsInDetailActivity.actionActivity(NewsFlashListActivity.this, news.newsToken);
        }
    };

    public DataSetObserver dataObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            // changeCursor fires this, so each cursor swap re-checks whether the list is empty.
            updateViewState(NewsFlashListActivity.this);
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }

    };

    public static void updateViewState(NewsFlashListActivity fragment) {
        // Skipped while a request is running, so an empty cursor mid-load does not flash the empty
        // state.
        if (!fragment.isFinishing() && fragment.footer.getState() != LoadingFooter.State.Loading) {
            CursorAdapter adapter = fragment.adapter;
            if (adapter != null && adapter.getCount() > 0) {
                fragment.uiProgress.loadingSuccess();
            } else {
                fragment.uiProgress.loadingSuccessButEmpty();
            }
        }
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
    }

    @Override
    public void todoAfterNetworkBlocked() {
    }

    private ListNewsBySceneCommand newQueryBySceneCommand() {
        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setCategoryId(categoryId);
        // Each request asks for 8 items per page.
        cmd.setPageSize(8);
        return cmd;
    }

    // Set when the object is built, before onCreate. The same value is passed to listNews and used
    // as the tag filter in onCreateLoader.
    public String widgetCode = Widget.NEWS_FLASH.getCode();

}
