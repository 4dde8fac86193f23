/*
 * Shows a paged list of bulletin posts for the current organization, with a header of community
 * filters and a footer that shows paging state. On view creation, cached community filters are
 * applied first, which starts a first-page topic request. A post-cache observer and a cursor
 * loader are then set up, and a fresh community request replaces the filters when it returns. Rows
 * come from the loader's cursor over the post cache, which restarts whenever that cache reports a
 * change; topic responses update paging state. communityId and pageAnchor are shared by the
 * filter, scroll, refresh and loader paths, so every filter reset clears the anchor before
 * requesting.
 */
package com.taltevo.android.vendor.modual.bulletinmanage.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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

import androidx.annotation.Nullable;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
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
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.LongListRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.CommunityDTO;
import com.taltevo.rest.forum.ForumModuleType;
import com.taltevo.customsp.rest.forum.QueryOrganizationTopicCommand;
import com.taltevo.rest.ui.community.CommunityListCommunitiesBySceneRestResponse;
import com.taltevo.rest.ui.organization.ListCommunitiesBySceneCommand;
import com.taltevo.rest.ui.organization.ListCommunitiesBySceneResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告管理
 */
@Deprecated
public class BulletinManageFragment extends BaseFragment implements AbsListView.OnScrollListener, ChangeNotifier.ContentListener,
        LoaderManager.LoaderCallbacks<Cursor>, SwipeRefreshLayout.OnRefreshListener, RestCallback, UiProgress.Callback{

    /**
     * Filter entry with id 0 and no data. updateFilterItems puts it first when there are zero
     * communities or more than one, and selecting it leaves communityId null.
     */
    private static final FilterView.FilterItem allFilterItem = new FilterView.FilterItem(ModuleApplication.getContext().getString(R.string.all),
            0L, null);

    private FrameLayout rootLayout;

    private ListView listView;
    private PostAdapter postAdapter;
    private PlayVoice playVoice;
    private PostHandler postHandler;
    private LoadingFooter loadingFooter;
    private FilterView filterView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private UiProgress uiProgress;
    private View authorityLimitLayout;

    /**
     * Observer on the post cache URI. It is registered in initContent and unregistered in
     * onDestroyView, so dirty callbacks stop once the view is gone.
     */
    private ChangeNotifier contentNotifier;

    // 是否滑动中
    private boolean scrolling;
    /**
     * Set when a response to request id 3 contains 10155. onPrepareOptionsMenu reads it to decide
     * whether to inflate the new-post item.
     */
    private boolean showNewMenu = false;
    // Whether the last prepared options menu holds the "new" item.
    private boolean newMenuShown;

    /**
     * Community for the topic query and the loader selection. It is null while the all item, or
     * any item without data, is current.
     */
    private Long communityId;
    /**
     * Anchor from the last topic response; null asks for the first page. It is also part of
     * getTopicApiKey, so it changes which cached rows the cursor selects.
     */
    private Long pageAnchor = null;
    /**
     * Set from each topic response and reset to true whenever paging restarts.
     */
    private boolean hasNextPage = true;

    /**
     * Router entry point. initViews uses displayName as the title when it is not empty.
     */
    @Router(value = "bulletin/own-by-org", stringParams = {"displayName"})
    public static void actionActivity(Context context, Bundle bundle) {
        FragmentLaunch.launch(context, BulletinManageFragment.class.getName(), bundle);
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Compared by reference, so only the CONTENT_POST constant itself triggers a reload. The
        // isAdded check skips the restart when the fragment is not attached to an activity.
        if (uri == CacheProvider.CacheUri.CONTENT_POST) {
            if (isAdded()) {
                getLoaderManager().restartLoader(1, null, this);
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Rows are matched by the api key of a topic request built from the current community and
        // anchor. For example, after the filter switches community, the key changes, and so do the
        // rows shown.
        String selection = "api_key = '" + getTopicApiKey() + "'";
        return new CursorLoader(getActivity(), CacheProvider.CacheUri.CONTENT_POST, PostCache.PROJECTION, selection, null, null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (FrameLayout) inflater.inflate(R.layout.fragment_bulletin_manage, container, false);
        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        // Voice playback and the cache observer are released before the view goes away. Each is
        // nulled, so a second call does nothing.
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
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The adapter stays null until initViews runs. CursorAdapter.changeCursor also closes the
        // previous cursor.
        if (postAdapter != null) {
            postAdapter.changeCursor(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (postAdapter != null) {
            postAdapter.changeCursor(null);
        }
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_new) {
            // Opens the editor for a bulletin with both ids set to 0 and the announcement module
            // code. Request code 1 is matched in onActivityResult to reload the first page.
            Intent intent = PostEditorActivity.buildIntent(getActivity(), PostCategory.BULLETIN, 0L, 0L,
                    ForumModuleType.ANNOUNCEMENT.getCode());
            startActivityForResult(intent, 1);
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    private boolean isNewMenuShown() {
        return newMenuShown;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared and rebuilt on every prepare, so the new item appears only while
        // showNewMenu is true. newMenuShown records the outcome so the id-3 handler skips
        // redundant invalidations.
        menu.clear();
        if (showNewMenu) {
            MenuInflater inflater = getActivity().getMenuInflater();
            inflater.inflate(R.menu.menu_new_with_icon, menu);
        }
        newMenuShown = showNewMenu;
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onRestComplete(final RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1: {
                // Request 1 lists communities. The items become filters and are cached under the
                // request's api key, so initContent can show them next time before the network
                // answers.
                CommunityListCommunitiesBySceneRestResponse restResponse = (CommunityListCommunitiesBySceneRestResponse) response;
                ListCommunitiesBySceneResponse bySceneResponse = restResponse.getResponse();
                if (null != bySceneResponse) {
                    List<CommunityDTO> communityDTOList = bySceneResponse.getDtos();
                    if (null != communityDTOList) {
                        List<FilterView.FilterItem> filterItems = new ArrayList<>();
                        for (CommunityDTO dto : communityDTOList) {
                            if (dto != null) {
                                // A DTO without an id gets filter id 0, the same id as the all
                                // item.
                                FilterView.FilterItem item = new FilterView.FilterItem(dto.getName(), dto.getId() == null ? 0L : dto.getId(), dto);
                                filterItems.add(item);
                            }
                        }
                        // updateFilterItems also resets paging and starts a first-page topic
                        // request.
                        updateFilterItems(filterItems);
                        BulletinFilterCache.updateAll(getActivity(), request.getApiKey(), filterItems);
                        return true;
                    }
                }
                // Reached when the response or its list is null; the filter header is then hidden.
                this.filterView.hide();
                break;
            }
            case 2: {
                // Request 2 is the topic query. It stops the refresh spinner, clears the loading
                // state and copies the next-page flag and anchor from the request.
                swipeRefreshLayout.setRefreshing(false);
                uiProgress.loadingSuccess();
                QueryOrgTopicByCategoryRequest topicRequest = (QueryOrgTopicByCategoryRequest) request;
                hasNextPage = topicRequest.isHasNext();
                pageAnchor = topicRequest.getNextAnchor();
                // An empty result clears the adapter's cursor, so no stale rows remain.
                if (topicRequest.isEmpty()) {
                    postAdapter.changeCursor(null);
                }
                // Idle lets onScroll request the next page; TheEnd blocks further paging.
                if (hasNextPage) {
                    loadingFooter.setState(LoadingFooter.State.Idle);
                } else {
                    loadingFooter.setState(LoadingFooter.State.TheEnd);
                }
                break;
            }

            case 3: {
                LongListRestResponse flagResponse = (LongListRestResponse) response;
                if (flagResponse != null && flagResponse.getResponse() != null) {
                    List<Long> mIds = flagResponse.getResponse();
                    for (Long l : mIds) {
                        // Null entries are skipped. A match on 10155 enables the new item, and the
                        // menu is invalidated only while attached and not already showing it.
                        if (l != null && l.longValue() == 10155L) {
                            showNewMenu = true;
                            if (isAdded() && !isNewMenuShown()) {
                                getActivity().invalidateOptionsMenu();
                            }
                        }
                    }
                }
                break;
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 1:
                uiProgress.apiError();
                return true;
            case 2:
                // A topic failure stops the spinner and puts the footer into Error, which onScroll
                // does not block, so scrolling can retry.
                swipeRefreshLayout.setRefreshing(false);
                loadingFooter.setState(LoadingFooter.State.Error);
                // Error code 100001 shows the authority-limit layout.
                if (errorCode == 100001) {
                    showAuthorityLimit();
                }
                return true;
        }
        // Other ids return false, leaving the error unhandled here.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Request 3 never touches the footer, spinner or progress views.
        if (request.getId() == 3) {
            return;
        }
        switch (state) {
            case RUNNING: {
                loadingFooter.setState(LoadingFooter.State.Loading);
                break;
            }
            case QUIT: {
                uiProgress.networkblocked();
                swipeRefreshLayout.setRefreshing(false);
                break;
            }
            case DONE: {
                loadingFooter.setState(LoadingFooter.State.Idle);
                swipeRefreshLayout.setRefreshing(false);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        // Paging triggers only after a touch scroll has set the flag. A fling leaves the flag as
        // it was, and idle clears it.
        if (!scrolling) {
            return;
        }

        // Skips while a page is loading or after the last page has arrived.
        if (loadingFooter.getState() == LoadingFooter.State.Loading
                || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        // Bottom check: for example, first 10 plus visible 6 meets total 16. The total must differ
        // from the header plus footer count (2 here), so a list holding only the filter header and
        // loading footer never pages.
        if (first + visible >= total && total != 0 && total != listView.getHeaderViewsCount() +
                listView.getFooterViewsCount()) {
            // At least one post must already be shown before the next page is asked for.
            if (postAdapter.getCount() > 0) {
                loadData();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        // SCROLL_STATE_FLING matches neither branch and keeps the current value.
        if (state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            scrolling = false;
        } else if (state == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            scrolling = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initViews creates filterView, uiProgress and the adapter, which
        // initContent and the rest callbacks use.
        initViews();
        initContent();
        requestCommunities();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        // Retry path for the error state: the whole chain restarts from the community request.
        requestCommunities();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestCommunities();
    }

    private void showAuthorityLimit() {
        // Click handling on the layout is removed, and the progress view is marked successful.
        authorityLimitLayout.setVisibility(View.VISIBLE);
        authorityLimitLayout.setOnClickListener(null);
        uiProgress.loadingSuccess();
    }

    /**
     * Builds a community request only to read its api key. It matches the key that
     * requestCommunities' responses are cached under.
     */
    private String getCommunitiesApiKey() {
        ListCommunitiesBySceneCommand command = new ListCommunitiesBySceneCommand();
        command.setSceneToken(SceneHelper.getToken());
        ListCommunitiesBySceneRequest request = new ListCommunitiesBySceneRequest(getActivity(), command);
        return request.getApiKey();
    }

    /**
     * Mirrors loadData field by field, so the key equals that of the request loadData sends. Both
     * must change together, or the loader's selection stops matching that request's key.
     */
    private String getTopicApiKey() {
        QueryOrganizationTopicCommand cmd = new QueryOrganizationTopicCommand();
        cmd.setContentCategory(1003L);
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());
        cmd.setCommunityId(communityId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setForumId(ForumHelper.getDefaultForumId());

        QueryOrgTopicByCategoryRequest request = new QueryOrgTopicByCategoryRequest(getActivity(), cmd);
        return request.getApiKey();
    }

    private void initContent() {
        // Cached filters let the list start at once. An empty or absent cache keeps the loading
        // state until request 1 answers.
        List<FilterView.FilterItem> bulletinFilterItems = BulletinFilterCache.get(getActivity(), getCommunitiesApiKey(), CommunityDTO.class);
        updateFilterItems(bulletinFilterItems);
        if (bulletinFilterItems == null || bulletinFilterItems.size() == 0) {
            uiProgress.loading();
        } else {
            uiProgress.loadingSuccess();
        }

        // Registered after the filters are applied, so cache changes from then on restart the
        // loader.
        contentNotifier = new ChangeNotifier(getActivity(), CacheProvider.CacheUri.CONTENT_POST,
                this).register();

        // Loader id 1 is the id that onContentDirty restarts.
        getLoaderManager().initLoader(1, null, this);
    }

    private void setListeners() {
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initPostHandler() {
        // Routes the post actions' requests through this fragment's executeRequest and progress
        // display. cancel and onComplete do nothing, and onError returns false.
        playVoice = TaltevoApp.getPlayVoice();
        postHandler = new PostHandler(getActivity()) {
            @Override
            public void call(Request request) {
                BulletinManageFragment.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {

            }

            @Override
            public void progressShow() {
                BulletinManageFragment.this.showProgress();
            }

            @Override
            public void progressHide() {
                BulletinManageFragment.this.hideProgress();
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
                // The listener argument is not kept; the result comes back to this fragment's
                // onActivityResult.
                BulletinManageFragment.this.startActivityForResult(intent, requestCode);
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {

            }

            @Override
            public boolean onError(RestRequestBase request, int which, String description) {
                return false;
            }
        };
    }

    private void initViews() {
        // Falls back to the bulletin-manage string when displayName is null or empty.
        setTitle(Utils.isNullString(displayName) ? getActivity().getString(R.string.bulletin_manage) : displayName);
        initPostHandler();

        filterView = new FilterView(getActivity(), filterChangedListener);
        filterView.setAvatarVisible(false);
        loadingFooter = new LoadingFooter(getActivity());
        listView = (ListView) findViewById(R.id.listview);
        // The header and footer are added before setAdapter, and onScroll counts them when
        // checking for a list without posts.
        listView.addHeaderView(filterView.getView());
        listView.addFooterView(loadingFooter.getView());
        postAdapter = new PostAdapter(getActivity(), postHandler, listView);
        postAdapter.noTargetDisplay(true);
        listView.setAdapter(postAdapter);
        listView.setHeaderDividersEnabled(false);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        authorityLimitLayout = findViewById(R.id.layout_authority_limit);

        // Attached to the root layout and list, so it swaps between progress states and the list.
        uiProgress = new UiProgress(getContext(), (UiProgress.Callback) this);
        uiProgress.attach(rootLayout, listView);
        uiProgress.loading();

        setListeners();
    }

    private void updateFilterItems(List<FilterView.FilterItem> filterItems) {

        // Copies the input so the caller's list is not changed, and treats null as empty.
        List<FilterView.FilterItem> items = new ArrayList<>();
        if (filterItems != null) {
            items.addAll(filterItems);
        }

        // For example, [A] stays [A], while [] becomes [all] and [A, B] becomes [all, A, B]. A
        // single community is therefore offered without the all item.
        if (items.size() == 0 || items.size() > 1) {
            items.add(0, allFilterItem);
        }

        filterView.reset(items);
        // communityId follows whichever item the filter view reports as current after reset; the
        // all item, having no data, gives null.
        if (filterView.getCurrentItem() != null && filterView.getCurrentItem().data != null) {
            communityId = ((CommunityDTO) filterView.getCurrentItem().data).getId();
        } else {
            communityId = null;
        }
        // Paging restarts from the first page for the selected community.
        pageAnchor = null;
        hasNextPage = true;
        loadData();
    }

    private void requestCommunities() {
        ListCommunitiesBySceneCommand command = new ListCommunitiesBySceneCommand();
        command.setSceneToken(SceneHelper.getToken());
        RestRequestBase request = new ListCommunitiesBySceneRequest(getActivity(), command);
        // Id 1 routes the callbacks to the community branch.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void loadData() {
        QueryOrganizationTopicCommand cmd = new QueryOrganizationTopicCommand();
        cmd.setContentCategory(1003L);
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());
        cmd.setCommunityId(communityId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setForumId(ForumHelper.getDefaultForumId());

        QueryOrgTopicByCategoryRequest request = new QueryOrgTopicByCategoryRequest(getActivity(), cmd);
        request.setRestCallback(this);
        // Id 2 routes the callbacks to the topic branch. A null pageAnchor asks for the first
        // page; otherwise the page after the last response's anchor is requested.
        request.setId(2);
        executeRequest(request.call());
    }

    @Override
    public void onRefresh() {
        loadFirstPageAndScrollToTop();
    }

    /**
     * Shared by pull-to-refresh, filter changes and the editor result. It scrolls up, resets the
     * footer and paging, then requests the first page.
     */
    public void loadFirstPageAndScrollToTop() {
        //回到顶部
        ListViewUtils.smoothScrollListViewToTop(listView);
        loadingFooter.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasNextPage = true;
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, the post editor, reloads on success. super still receives every
        // result.
        if (resultCode == Activity.RESULT_OK) {
            int type = requestCode;
            switch (type) {
                case 1:
                    loadFirstPageAndScrollToTop();
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position counts the header, so getItemAtPosition is used rather than an adapter
            // index. The header and footer were added without data and give null, which is
            // skipped.
            Object object = listView == null ? null : listView.getItemAtPosition(position);
            if (object != null) {
                Post post = (Post) object;
                ForumHelper.gotoDetail(getActivity(), post.getPostDTO());
            }
        }
    };

    private FilterView.OnFilterChanged filterChangedListener = new FilterView.OnFilterChanged() {
        @Override
        public void onFilterChanged(FilterView.FilterItem item) {
            // Items without data, such as the all item, clear communityId so the query is not
            // limited to one community.
            if (item != null && item.data != null) {
                CommunityDTO dto = (CommunityDTO) item.data;
                communityId = dto.getId();
            } else {
                communityId = null;
            }
            loadFirstPageAndScrollToTop();
        }
    };
}
