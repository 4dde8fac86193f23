/*
 * Shows announcement posts for the current organization, filtered by community, with
 * pull-to-refresh and paging on scroll. onViewCreated fills the community filter from cache, loads
 * the first page, registers a change notifier and a CursorLoader on the post cache, and then
 * requests the community list. Request ids route results through the RestCallback methods: 1 for
 * communities, 2 for a page of posts, 3 for privileges. The post callbacks only update paging
 * state and indicators; rows reach the adapter through the CursorLoader, which restarts when the
 * post cache URI changes. pageAnchor and hasNextPage carry paging state between loadData calls,
 * and loadFirstPageAndScrollToTop resets both.
 */
package com.taltevo.android.vendor.module.announcement.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.BulletinFilterCache;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEditorActivity;
import com.taltevo.android.forum.adapter.PostAdapter;
import com.taltevo.android.modual.launchpad.view.FilterView;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.community.ListCommunitiesBySceneRequest;
import com.taltevo.android.rest.org.QueryOrgTopicByCategoryRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.vendor.module.announcement.R;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.forum.ForumModuleType;
import com.taltevo.customsp.rest.forum.QueryOrganizationTopicCommand;
import com.taltevo.rest.LongListRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.CommunityDTO;
import com.taltevo.rest.ui.community.CommunityListCommunitiesBySceneRestResponse;
import com.taltevo.rest.ui.organization.ListCommunitiesBySceneCommand;
import com.taltevo.rest.ui.organization.ListCommunitiesBySceneResponse;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BulletinManageFragment extends BaseFragment implements AbsListView.OnScrollListener,
        ChangeNotifier.ContentListener, LoaderManager.LoaderCallbacks<Cursor>, SwipeRefreshLayout.OnRefreshListener,
        RestCallback, UiProgress.Callback{

    /**
     * Built with id 0 and null data when the class loads; onFilterChanged and applyFilterItems
     * treat null data as no community, so choosing this item sets communityId to null.
     */
    public static final FilterView.FilterItem ALL_FILTER_ITEM = new FilterView.FilterItem(ModuleApplication.getContext().getString(R.string.all), 0L, null);

    // 顶部的筛选器
    public FilterView filterView;
    /** 加载更多 */
    public LoadingFooter loadingFooter;
    /** 列表 */
    public ListView listView;
    /** 进度条 */
    public UiProgress uiProgress;
    /**
     * Cursor-backed; it gets its cursor in onLoadFinished, and onLoaderReset or an empty post
     * response clear it.
     */
    public PostAdapter postAdapter;
    public FrameLayout rootLayout;
    /**
     * Registered in onViewCreated and unregistered in onDestroyView; its callback is
     * onContentDirty.
     */
    public ChangeNotifier contentNotifier;
    /**
     * Taken from the app in onViewCreated; quit and dropped in onDestroyView.
     */
    public PlayVoice playVoice;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Lets the adapter's rows run requests and start activities through this fragment.
     */
    public PostHandler postHandler;
    /** 当前的项目id */
    public Long communityId;
    /** 没有权限的显示视图 */
    public View authorityLimitView;
    /** 当前登录用户是否有发起权限 */
    public boolean hasManageAuthority = false;

    // 滚动锚点
    public Long pageAnchor = null;
    /**
     * Copied from each page response; false stops scroll paging by putting the footer in TheEnd.
     */
    public boolean hasNextPage = true;
    /**
     * True after a touch scroll and false when idle; a fling changes nothing, so a fling after a
     * touch keeps paging active.
     */
    public boolean isScrolling;

    public BulletinManageFragment(){}

    @Router(value = "bulletin/own-by-org", stringParams = "displayName")
    public static void actionActivity(Context context, Bundle bundle) {
        // The bundle is passed unchanged to the hosted fragment.
        FragmentLaunch.launch(context, BulletinManageFragment.class.getName(), bundle);
    }

    public OnMildItemClickListener onItemClickListener = new OnMildItemClickListener() {

        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position counts the header row, so the item comes from the ListView rather than
            // postAdapter; header and footer rows give null here and are ignored.
            Object tag = listView == null ? null : listView.getItemAtPosition(position);
            if (tag != null) {
                Post post = (Post) tag;
                ForumHelper.gotoDetail(getActivity(), post.getPostDTO());
            }
        }
    };

    public FilterView.OnFilterChanged onFilterChangedListener = new FilterView.OnFilterChanged() {

        @Override
        public void onFilterChanged(FilterView.FilterItem filterItem) {
            // A null item or the "all" item clears the community filter; any other item's data is
            // a CommunityDTO.
            if(filterItem == null|| filterItem.data == null) {
                BulletinManageFragment.this.communityId = null;
            } else {
                BulletinManageFragment.this.communityId = ((CommunityDTO)filterItem.data).getId();
            }
            loadFirstPageAndScrollToTop();
        }
    };


    @Override
    public void onNavigationBarReady(ZlNavigationBar zlNavigationBar) {
        // The menu is rebuilt on each call; icon id 0 is the one onMenuClick handles, and it is
        // shown only after the privilege check sets hasManageAuthority.
        zlNavigationBar.clearMenu();
        if(hasManageAuthority) {
            zlNavigationBar.addIconMenuView(0, R.drawable.uikit_navigator_add_btn_normal);
        }

    }

    /**
     * 加载当前组织下的项目
     */
    public final void loadCommunities() {
        ListCommunitiesBySceneCommand cmd = new ListCommunitiesBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());

        ListCommunitiesBySceneRequest request = new ListCommunitiesBySceneRequest(getActivity(), cmd);
        // Id 1 sends the result to the community branch of onRestComplete and onRestError.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Examples: null or empty input gives just "all", one community gives that community alone,
     * and three give "all" plus the three. After reset, the filter's current item decides
     * communityId and a page load starts from the current pageAnchor, which callers set first.
     */
    public final void applyFilterItems(List<FilterView.FilterItem> filterItems) {
        List<FilterView.FilterItem> allFilterItems = new ArrayList<>();
        if (filterItems != null) {
            allFilterItems.addAll(filterItems);
        }

        // 只有一个项目时不显示“全部”
        if (allFilterItems.size() != 1) {
            allFilterItems.add(0, ALL_FILTER_ITEM);
        }

        filterView.reset(allFilterItems);

        if (filterView.getCurrentItem() != null && filterView.getCurrentItem().data != null) {
            this.communityId = ((CommunityDTO)filterView.getCurrentItem().data).getId();
        } else {
            this.communityId = null;
        }
        this.loadData();
    }


    /**
     * 加载数据
     */
    public final void loadData() {

        QueryOrganizationTopicCommand cmd = new QueryOrganizationTopicCommand();
        // The same command fields are built in onCreateLoader; both must change together so the
        // loader selects what this request caches.
        cmd.setContentCategory(1003L);
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());
        cmd.setCommunityId(communityId);

        // The current anchor is sent, so one method loads both the first page (null) and each next
        // page.
        cmd.setPageAnchor(pageAnchor);

        cmd.setForumId(ForumHelper.getDefaultForumId());

        QueryOrgTopicByCategoryRequest request = new QueryOrgTopicByCategoryRequest(getActivity(), cmd);
        request.setRestCallback(this);
        // Id 2 sends results to the post branches of the callbacks.
        request.setId(2);
        executeRequest(request.call());
    }

    /**
     * 返回到第一页并且滚到顶部
     */
    public void loadFirstPageAndScrollToTop() {
        // The footer goes back to Idle and the anchor to null before loading, so a footer left at
        // TheEnd no longer blocks paging and the request asks for page one.
        ListViewUtils.smoothScrollListViewToTop(listView);
        loadingFooter.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasNextPage = true;
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 发布公告刷新列表
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            loadFirstPageAndScrollToTop();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onContentDirty(Uri uri) {
        // The loader is restarted only while attached, with the same loader id as initLoader, so
        // onCreateLoader recomputes the selection from the current communityId and pageAnchor.
        if (uri == CacheProvider.CacheUri.CONTENT_POST && isAdded()) {
            getLoaderManager().restartLoader(1, null, this);
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        String selection;
        selection = "api_key = '";

        // The request built below is never run; it exists only to get the api key for the same
        // command loadData sends, and the cursor keeps the cached post rows stored under that key.
        QueryOrganizationTopicCommand cmd = new QueryOrganizationTopicCommand();
        cmd.setContentCategory(1003L);
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());
        cmd.setCommunityId(communityId);

        cmd.setPageAnchor(pageAnchor);

        cmd.setForumId(ForumHelper.getDefaultForumId());

        QueryOrgTopicByCategoryRequest request = new QueryOrgTopicByCategoryRequest(getActivity(), cmd);
        selection = selection + request.getApiKey() + "'";
        return new CursorLoader(getActivity(), CacheProvider.CacheUri.CONTENT_POST, PostCache.PROJECTION, selection, null, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept so uiProgress can attach its loading and error views over the list.
        rootLayout = (FrameLayout) inflater.inflate(R.layout.fragment_bulletin_manage, container, false);
        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        // Both resources are released and nulled, so a second onDestroyView skips them.
        if (playVoice != null) {
            playVoice.quit();
            playVoice = null;
        }

        if (contentNotifier != null) {
            contentNotifier.unregister();
            contentNotifier = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (postAdapter != null) {
            // Drops the adapter's cursor when the loader lets go of it.
            postAdapter.changeCursor(null);
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        // Id 0 is the add icon; request code 1 brings the result back to onActivityResult.
        if(id == 0) {
            // 点击了发布按钮，打开公告编辑
            startActivityForResult(PostEditorActivity.buildIntent(getActivity(), PostCategory.BULLETIN, 0L, 0L,
                    ForumModuleType.ANNOUNCEMENT.getCode()), 1);
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads only the posts, not the community list.
        loadFirstPageAndScrollToTop();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1 : { // 获取当前登录用户的全部项目
                ListCommunitiesBySceneResponse rsp = ((CommunityListCommunitiesBySceneRestResponse)response).getResponse();
                // With no community data the filter header is hidden and no post load starts.
                if(null == rsp || null == rsp.getDtos() ) {
                    // 返回值为空的处理
                    filterView.hide();
                    return true;
                }
                List<FilterView.FilterItem> filterItems = new ArrayList<>();
                for(CommunityDTO dto : rsp.getDtos()) {
                    if(null == dto) continue;
                    // A null community id becomes 0 in the filter item; the DTO stays as data so
                    // the selection keeps its real id.
                    filterItems.add(new FilterView.FilterItem(dto.getName(), dto.getId() == null ? 0L : dto.getId(), dto));
                }
                // Reset so the load started by applyFilterItems fetches page one for the newly
                // chosen community.
                pageAnchor = null;
                applyFilterItems(filterItems);

                // 更新缓存
                BulletinFilterCache.updateAll(getActivity(), request.getApiKey(), filterItems);
                return true;
            }
            case 2 : { // 根据项目id 获取发表的帖子
                // Any completed page load ends the refresh spinner and the loading view.
                swipeRefreshLayout.setRefreshing(false);

                uiProgress.loadingSuccess();
                QueryOrgTopicByCategoryRequest queryOrgRequest = (QueryOrgTopicByCategoryRequest) request;

                hasNextPage = queryOrgRequest.isHasNext();
                pageAnchor = queryOrgRequest.getNextAnchor();

                // An empty result clears the cursor so rows from an earlier filter vanish;
                // non-empty results reach the list through the loader.
                if (queryOrgRequest.isEmpty()) {
                    postAdapter.changeCursor(null);
                }

                if (hasNextPage) {
                    loadingFooter.setState(LoadingFooter.State.Idle);
                } else {
                    loadingFooter.setState(LoadingFooter.State.TheEnd);
                }
                return true;
            }
            case 3: {
                LongListRestResponse resp = (LongListRestResponse) response;
                // 检测admin 发布权限
                if(null == resp || null == resp.getResponse() ) return true;
                // Any matching privilege id sets the flag; the menu is redrawn only while attached
                // and the activity is not finishing.
                for (Long privilegeId : resp.getResponse()) {
                    // 发布公告的权限id
                    if(privilegeId != null && privilegeId == 10155L) {
                        this.hasManageAuthority = true;
                        if (isAdded() && !isActivityFinishing()) {
                            refreshOptionsMenu();
                        }
                    }
                }
                return true;
            }
        }
        // Responses with other ids are still reported as handled.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        switch (request.getId()) {
            case 1:
                uiProgress.apiError();
                return true;
            case 2: {
                swipeRefreshLayout.setRefreshing(false);
                // The footer goes to Error, which onScroll does not block, so the next scroll to
                // the end tries again.
                loadingFooter.setState(LoadingFooter.State.Error);
                // For error code 100001 the view in authorityLimitView is shown and the loading
                // view dismissed in place of the error state.
                if (error == 100001) {
                    authorityLimitView.setVisibility(View.VISIBLE);
                    authorityLimitView.setOnClickListener(null);
                    uiProgress.loadingSuccess();
                }
                return true;
            }
            default:
                // Errors from other ids are left unhandled.
                return false;
        }
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Privilege requests leave the footer, spinner and loading view alone.
        if(request.getId() == 3) {
            // 权限请求不更新加载状态
            return;
        }
        switch (state) {
            case RUNNING:
                // Loading blocks onScroll from starting another page until the request ends.
                loadingFooter.setState(LoadingFooter.State.Loading);
                break;
            case QUIT:
                uiProgress.networkblocked();
                swipeRefreshLayout.setRefreshing(false);
                break;
            case DONE:
                loadingFooter.setState(LoadingFooter.State.Idle);
                swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Scroll callbacks from layout changes, with no user scroll, start no page load.
        if (!isScrolling) {
            return;
        }
        if (loadingFooter.getState() == LoadingFooter.State.Loading
                || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            // 正在加载中或已到末页的不处理
            return;
        }

        // Example: first 5, 6 visible, 11 total gives 11 >= 11, so the last row (the footer) is on
        // screen; a total of 0 means nothing is laid out yet.
        if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0) {
            int headViewCount = listView.getHeaderViewsCount();
            int footViewCount = listView.getFooterViewsCount();
            // Header plus footer alone (a total of 2) means the list has no posts.
            if (totalItemCount == headViewCount + footViewCount) {
                // 没有数据时的处理
                return;
            }
            // An empty adapter has nothing to page past, so loadData is not called.
            if (postAdapter.getCount() <= 0) {
                // 列表没有数据
                return;
            }

            // 加载下一页
            loadData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The fling state has no case, so isScrolling keeps the value set by the touch scroll
        // before it.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                isScrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                isScrolling = true;
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Falls back to the bulletin manage string when displayName is empty.
        setTitle(Utils.isNullString(displayName) ? getActivity().getString(R.string.bulletin_manage) : displayName);

        playVoice = TaltevoApp.getPlayVoice();
        postHandler = new PostHandler(getActivity()) {

            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                // 暂时不提供该方法
            }

            @Override
            public void progressHide() {
                hideProgress();
            }

            @Override
            public void progressShow() {
                // Progress shown for requests started from list rows.
                showProgressFromRes(7);
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
                // The listener is not used; results come back through this fragment's
                // onActivityResult.
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {

            }

            // Errors from row requests are returned as unhandled.
            @Override
            public boolean onError(RestRequestBase request, int error, String message) {
                return false;
            }
        };

        filterView = new FilterView(getActivity(), onFilterChangedListener);
        filterView.setAvatarVisible(false);
        loadingFooter = new LoadingFooter(getActivity());
        listView = (ListView) getViewById(R.id.listview);
        // The header and footer are added before setAdapter, which older Android versions require
        // for ListView headers.
        listView.addHeaderView(filterView.getView());
        listView.addFooterView(loadingFooter.getView());

        postAdapter = new PostAdapter(getActivity(), postHandler, listView);
        // The adapter is set to hide a post's target in its rows.
        postAdapter.noTargetDisplay(true);
        listView.setAdapter(postAdapter);
        listView.setHeaderDividersEnabled(false);

        swipeRefreshLayout = (SwipeRefreshLayout) getViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);

        authorityLimitView = getViewById(R.id.layout_authority_limit);

        uiProgress = new UiProgress(getContext(), this);
        // Starts in the loading state; the cache check below may clear it at once.
        uiProgress.attach(rootLayout, listView);
        uiProgress.loading();

        listView.setOnItemClickListener(onItemClickListener);
        listView.setOnScrollListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);

        // 填充显示缓存的数据
        ListCommunitiesBySceneCommand cmd = new ListCommunitiesBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        // The key comes from a community request built with the current scene token, the same one
        // loadCommunities sends, so it finds the filters saved by the last community response.
        List<FilterView.FilterItem> filterItem = BulletinFilterCache.get(getActivity(), new ListCommunitiesBySceneRequest(getActivity(), cmd).getApiKey(), CommunityDTO.class);

        // 根据缓存的过滤器列表加载数据
        applyFilterItems(filterItem);

        // With cached filters the list shows right away; without them the loading view stays until
        // a response arrives.
        if (filterItem == null || filterItem.size() == 0) {
            uiProgress.loading();
        } else {
            uiProgress.loadingSuccess();
        }

        // The notifier and loader are set up before the network call, so cache writes from that
        // request's results reach the list.
        contentNotifier = new ChangeNotifier(getActivity(), CacheProvider.CacheUri.CONTENT_POST, this).register();
        getLoaderManager().initLoader(1, null, this);
        loadCommunities();
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (postAdapter != null) {
            // Each new cursor replaces the old one in the adapter.
            postAdapter.changeCursor(data);
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        // 重试加载项目数据
        loadCommunities();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // 网络阻塞，重新加载项目数据
        loadCommunities();
    }
}
