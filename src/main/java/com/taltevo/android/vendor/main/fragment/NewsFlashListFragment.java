package com.taltevo.android.vendor.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.NewsCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils;
import com.taltevo.android.vendor.modual.address.ui.activity.SceneSwitchAddressActivity;
import com.taltevo.android.vendor.modual.newsfeed.News;
import com.taltevo.android.vendor.modual.newsfeed.NewsHandler;
import com.taltevo.android.vendor.modual.newsfeed.NewsInDetailActivity;
import com.taltevo.android.vendor.modual.newsfeed.rest.ListNewsBySceneRequest;
import com.taltevo.android.vendor.modual.newsflash.NewsFlashAdapter;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.ui.news.ListNewsBySceneCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.Widget;
import com.taltevo.rest.qrcode.QRCodeSource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged news feed backed by a cache cursor: network pages are written into the news cache, and the
 * list always shows cached rows through a loader restarted when that cache URI changes.
 */
public class NewsFlashListFragment extends BaseFragment implements ChangeNotifier.ContentListener, SwipeRefreshLayout.OnRefreshListener, LoaderManager.LoaderCallbacks<Cursor>, AbsListView.OnScrollListener, StandardMainFragment.OnMainPageListener, CommunityHelper.OnCommunityChangedListener, AddressHelper.OnAddressChangedListener, Toolbar.OnMenuItemClickListener {
    public static final int defaultCode = 0;
    public ListView listView;
    public NewsFlashAdapter adapter;
    public LoadingFooter loadingFooter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public UiProgress uiProgress;
    public ChangeNotifier changeNotifier;
    public NewsHandler newsHandler;
    public Long pageAnchor = null;
    public boolean hasNext = true;
    public long categoryId;
    public boolean isScrolling = false;
    public String widgetCode = Widget.NEWS_FLASH.getCode();
    public RequestHandler.OnRequestForResultListener requestResultListener;
    public boolean isMainPage =false;
    public Toolbar toolbar;
    public View titleView;
    public TextView titleTextView;
    public FrameLayout topLayout;

    /**
     * Decides between the content and the empty view, but only once the footer is not Loading, so
     * an in-flight page never flashes the empty state.
     */
    public static void updateEmptyState(NewsFlashListFragment fragment){
        if (!fragment.isActivityFinishing()) {
            if (fragment.loadingFooter.getState() != LoadingFooter.State.Loading) {
                if (fragment.adapter != null && fragment.adapter.getCount() > 0) {
                    fragment.uiProgress.loadingSuccess();
                }else {
                    fragment.uiProgress.loadingSuccessButEmpty();
                }
            }
        }
    }

    /**
     * Holds the first visible list position from onScroll, so 0 means the list is scrolled to the
     * top, not a pager index.
     */
    public int pageIndex;

    /**
     * The boolean is stored under "key_index" and read back as isMainPage; the string is JSON
     * parsed into NewsFlashActionData in onCreate.
     */
    public static NewsFlashListFragment newInstance(boolean flag,String param) {
        NewsFlashListFragment fragment = new NewsFlashListFragment();
        Bundle args = new Bundle();
        args.putBoolean("key_index",flag);
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only a main-page instance inflates the toolbar, so this is a no-op otherwise.
     */
    public final void updateAlertBadge(){
        if (null == toolbar) {
            return;
        }

        Menu menu = toolbar.getMenu();
        MenuItem alertMenuItem = menu.findItem(R.id.menu_alert);
        MessageAlterProvider provider = (MessageAlterProvider) MenuItemCompat.getActionProvider(alertMenuItem);
        provider.update();
    }

    /**
     * Only one page request may be in flight: any footer state other than Idle (Loading, TheEnd,
     * Error) blocks a new request.
     */
    public final void loadData() {
        if (loadingFooter.getState() != LoadingFooter.State.Idle) {
            return;
        }
        ListNewsBySceneCommand cmd =new ListNewsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setCategoryId(categoryId);
        cmd.setPageAnchor(pageAnchor);
        newsHandler.listNews(cmd, widgetCode);
    }

    /**
     * The footer is forced back to Idle first because loadData refuses to run from TheEnd or
     * Error; a null anchor asks for the first page.
     */
    public final void loadFirstPageAndScrollToTop() {
        ListViewUtils.smoothScrollListViewToTop(listView);
        loadingFooter.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasNext = true;
        loadData();
    }

    /**
     * The listener is cleared before it is invoked, so a result is delivered to a pending request
     * at most once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestResultListener != null) {
            RequestHandler.OnRequestForResultListener listener = requestResultListener;
            requestResultListener = null;//Avoid duplicate calls
            listener.onActivityResult(requestCode, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAddressChanged() {
        // Changes that leave no current address are ignored; otherwise the title update is posted
        // to the main thread.
        if (AddressHelper.getCurrent() == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateAddress();
            }
        });
    }

    @Override
    public void onCommunityChanged() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateAddress();
            }
        });
    }

    @Override
    public void onContentDirty(Uri uri) {
        // The news cache URI is compared by reference, while the message URIs use equals.
        if (CacheProvider.CacheUri.CONTENT_NEWS_CACHE == uri) {
            if (!isActivityFinishing()) {
                // Restarting the loader re-queries the cache so rows written by the last request
                // become visible.
                getActivity().getSupportLoaderManager().restartLoader(0, null, this);
            }
        }else if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri)
                || CacheProvider.CacheUri.SESSION_STORE.equals(uri)) {
            if (null != toolbar) {
                // Pending badge updates are dropped first, so a burst of message changes collapses
                // into one refresh.
                messageHandler.removeMessages(2);
                messageHandler.sendEmptyMessageDelayed(2, 0l);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // This reads getArguments() directly, so the fragment must be created through newInstance
        // or it fails here.
        isMainPage = getArguments().getBoolean("key_index",false);
        String param = args.getString("param");
        if (!TextUtils.isEmpty(param)) {
            NewsFlashActionData data = GsonHelper.fromJson(param, NewsFlashActionData.class);
            ELog.d("aaa", "" + data.categoryId);
            if (StaticUtils.isDebuggable()){
                categoryId = data.categoryId;
            }else {
                categoryId = data.categoryId;
            }
        }
    }

    /**
     * The cursor is limited to rows cached for this exact request (same api key, built from scene,
     * category and anchor) and tagged with this widget code.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        StringBuilder where = new StringBuilder();
        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setCategoryId(categoryId);
        cmd.setPageAnchor(pageAnchor);
        where.append("api_key = '").append(new ListNewsBySceneRequest(getContext(), cmd).getApiKey()).append("'");
        where.append(" AND ").append("tag").append(" = '").append(widgetCode).append("'");
        return new CursorLoader(getContext(), CacheProvider.CacheUri.CONTENT_NEWS_CACHE,
                NewsCache.PROJECTION,
                where.toString(),
                null,
                null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_news_list, container, false);
        topLayout = (FrameLayout) contentView.findViewById(R.id.top_layout);
        // Only the main-page instance gets a toolbar, title and status-bar top padding;
        // titleTextView stays null otherwise.
        if (isMainPage){
            titleView = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_page_title, null);
            titleTextView = titleView.findViewById(R.id.tv_title);
            updateAddress();
            toolbar = contentView.findViewById(R.id.tool_bar);
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle("");
            toolbar.addView(titleView);
            toolbar.inflateMenu(R.menu.menu_main);
            toolbar.getMenu().findItem(R.id.menu_action_search).setVisible(false);
            toolbar.getMenu().findItem(R.id.menu_action_qrcode).setIcon(R.drawable.uikit_navigator_scan_btn_normal);
            contentView.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()),0,0);
            updateAlertBadge();
        }
        listView = (ListView) contentView.findViewById(R.id.list_shots);
        swipeRefreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        swipeRefreshLayout.setOnRefreshListener(this);
        uiProgress = new UiProgress(getContext(), null);
        uiProgress.attach(topLayout, swipeRefreshLayout);
        // Shows the loading view until updateEmptyState swaps it for content or the empty state.
        uiProgress.loading();

        // The request id 6 checked in onComplete is the news listing; other ids are ignored.
        newsHandler = new NewsHandler(getActivity()) {
            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                swipeRefreshLayout.setRefreshing(false);
                // The next anchor is recorded before the footer is updated, so the next scroll
                // requests the following page.
                if (request.getId() == 6) {
                    ListNewsBySceneRequest newsByCategoryRequest = (ListNewsBySceneRequest) request;
                    hasNext = newsByCategoryRequest.isHasNext();
                    pageAnchor = newsByCategoryRequest.getNextAnchor();

                    if (!hasNext) {
                        loadingFooter.setState(LoadingFooter.State.TheEnd);
                    }else {
                        loadingFooter.setState(LoadingFooter.State.Idle);
                    }

                    // An empty response clears the cursor explicitly, since the cache query may
                    // still hold rows from an earlier load.
                    if (newsByCategoryRequest.isEmpty()) {
                        adapter.changeCursor(null);
                        updateEmptyState(NewsFlashListFragment.this);
                        return ;
                    }

                }
            }

            @Override
            public boolean onError(RestRequestBase request, int restCode, String errorDescription) {
                swipeRefreshLayout.setRefreshing(false);
                // A failure on the first page (null or -1 anchor) replaces the whole list with the
                // blocked view; later pages only mark the footer Error.
                if (pageAnchor == null || pageAnchor == -1) {
                    uiProgress.networkblocked();
                }else {
                    loadingFooter.setState(LoadingFooter.State.Error);
                }
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state){
                    case RUNNING:
                        loadingFooter.setState(LoadingFooter.State.Loading);
                        break;
                    case QUIT:
                    case DONE:
                        loadingFooter.setState(LoadingFooter.State.Idle);
                        swipeRefreshLayout.setRefreshing(false);
                        break;
                }
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
                requestResultListener = listener;
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void progressShow() {
                hideProgress();
            }

            @Override
            public void progressHide() {
            }
        };

        adapter = new NewsFlashAdapter(getActivity(), listView);
        adapter.registerDataSetObserver(dataSetObserver);
        loadingFooter = new LoadingFooter(getContext());
        listView.addFooterView(loadingFooter.getView());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(this);

        // The loader is set up before the first request, so rows cached by that request reach the
        // adapter.
        getActivity().getSupportLoaderManager().initLoader(0, null, this);
        loadFirstPageAndScrollToTop();

        if (titleTextView!=null){
            titleTextView.setOnClickListener(clickListener);
        }
        // Both helpers are only unregistered here, so this fragment gets no community or address
        // callbacks through them.
        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
        if (toolbar!=null){
            toolbar.setOnMenuItemClickListener(this);
        }
        changeNotifier = new ChangeNotifier(
                getContext(),
                new Uri[] {
                        CacheProvider.CacheUri.CONTENT_NEWS_CACHE,
                        CacheProvider.CacheUri.SESSION_STORE,
                        CacheProvider.CacheUri.CONVERSATION_MESSAGE
                },
                this).register();

        if (getActivity() instanceof MainActivity) {
            StandardMainFragment mainFragment = ((MainActivity) getActivity()).getMainFragment();
            if (mainFragment != null) {
                // The main fragment calls back on tab click and selection; without MainActivity
                // neither callback arrives.
                mainFragment.registerOnMainPageListener(this, this);
            }else {
                ELog.e("NewsFlashListFragment", "getActivity.getMainFragment null");
            }
        }

        return contentView;
    }

    /**
     * At the top (pageIndex 0) a tap reloads the first page unless a load is running; further down
     * it only scrolls back to the top.
     */
    @Override
    public void onCurrentPageClick() {
        boolean isHomePage = pageIndex==0;
        if (isHomePage) {
            if (swipeRefreshLayout.isRefreshing() || loadingFooter.getState() == LoadingFooter.State.Loading) {
                return;
            }
            swipeRefreshLayout.setRefreshing(true);
            loadFirstPageAndScrollToTop();
        }else {
            int itemCount = adapter.getCount();
            if (itemCount>0 ){
                ListViewUtils.smoothScrollListViewToTop(listView);
            }
        }
    }

    @Override
    public void onCurrentPageSelected() {
        boolean isHomePage = pageIndex==0;
        if (isHomePage) {
            if (swipeRefreshLayout.isRefreshing() || loadingFooter.getState() == LoadingFooter.State.Loading) {
                return;
            }
            swipeRefreshLayout.setRefreshing(true);
            loadFirstPageAndScrollToTop();
        }else {
            if (adapter.getCount()>0){
                ListViewUtils.smoothScrollListViewToTop(listView);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
        super.onDestroy();
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (adapter != null) {
            adapter.changeCursor(cursor);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (adapter != null) {
            adapter.changeCursor(null);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Every menu action first requires the AUTH access level; otherwise the click is left
        // unhandled.
        if (!AccessController.verify(getActivity(), Access.AUTH)) {
            return false;
        }
        int itemId = item.getItemId();
        //搜索
        if (itemId == R.id.menu_action_search){
            SearchV2Activity.actionActivity(getContext());
            if (isMainPage) {
                StatisticsUtils.logNavigationClick("搜索");
            }
            return true;
        }else if(itemId == R.id.menu_action_qrcode){
            if (isMainPage) {
                StatisticsUtils.logNavigationClick("扫一扫");
            }
            if (AccessController.verify(getContext(), Access.AUTH)) {
                if (!PermissionUtils.hasPermissionForCamera(getContext())) {
                    // Request code 4 has to match the check in onRequestPermissionsResult, which
                    // opens the scanner once the camera is granted.
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
                } else {
                    // Marks the scan as started from the index page before opening the scanner.
                    QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                    CaptureActivity.actionActivity(getActivity());
                }
            }
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void onRefresh() {
        if (loadingFooter != null) {
            loadFirstPageAndScrollToTop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, so it is handled like a denial.
        if (grantResults.length > 0) {
            if (requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                QRCodeConst.mQrCodeSource= QRCodeSource.INDEX;
                CaptureActivity.actionActivity(getActivity());
            } else {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
            }
        } else {
            // The user interaction was cancelled. It is aborted, so permission grant cannot be received.
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ContextHelper.setCurrentLaunchpadType(2);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Recorded before the isScrolling check, so pageIndex tracks position even during flings
        // and programmatic scrolls.
        pageIndex = firstVisibleItem;
        // Only scrolls started by touch trigger paging; flings and smooth scrolls alone never load
        // more.
        if (!isScrolling) {
            return;
        }
        if (loadingFooter.getState() == LoadingFooter.State.Loading ||
                loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }
        // Near the bottom, e.g. first 8 + visible 5 >= total 13, the next page is fetched.
        if (firstVisibleItem + visibleItemCount >= totalItemCount &&
                totalItemCount != 0) {
            int headerCount = listView.getHeaderViewsCount();
            // When the only items are header and footer views there is no data yet, so no page is
            // fetched.
            if (totalItemCount == listView.getFooterViewsCount() + headerCount) {
                return;
            }
            if (adapter.getCount()<=0)
                return;
            loadData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                isScrolling = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                isScrolling = true;
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            updateAddress();
        }
    }

    /**
     * The 50 ms delay runs after the current frame; titleTextView is only set on main-page
     * instances and this method does not check it.
     */
    public void updateAddress() {
        titleTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                titleTextView.setText(SwitchAddressUtils.INSTANCE.displaySceneAddressName());
            }
        }, 50L);
    }

    public OnMildItemClickListener itemClickListener = new OnMildItemClickListener(){

        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Uses the list view's position, which counts header views, rather than the adapter
            // index.
            News news = (News)listView.getItemAtPosition(position);
            NewsInDetailActivity.actionActivity(getContext(), news.newsToken);
        }
    };

    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Fires whenever the cursor changes, keeping the empty view in step with cache
            // contents.
            updateEmptyState(NewsFlashListFragment.this);
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View dispatchView) {
            switch (dispatchView.getId()) {
                case R.id.tv_title:
                    SceneSwitchAddressActivity.actionActivity(requireActivity());
                    break;
            }
        }
    };

    public Handler handler = new Handler();

    /**
     * 更新未读信息
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    updateAlertBadge();
                    break;
            }
        }
    };

    /**
     * Kept so that field names survive for Gson when parsing the "param" JSON.
     */
    @Keep
    public class NewsFlashActionData {
        public long categoryId;
    }
}
