/*
 * Shows one club type's groups and latest posts: a horizontal strip of the user's joined groups
 * inside a list header, and a paged post list below. Two REST calls drive it: id 100 loads the
 * groups and id 101 loads the posts, and all three RestCallback methods dispatch on that id. Post
 * rows never come from the response object. A CursorLoader queries the post cache, and a
 * ChangeNotifier on that cache URI re-runs the loader, and onLoadFinished swaps the cursor into
 * postAdapter. pageAnchor and hasNext carry paging state between requestUserPosts, onRestComplete,
 * onScroll and the refresh paths. A DataSetObserver on the adapter switches between the list and
 * the empty layout.
 */
package com.taltevo.android.group;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.adapter.PostAdapter;
import com.taltevo.android.group.adapter.ClubImageAdapter;
import com.taltevo.android.group.event.RefreshClubEvent;
import com.taltevo.android.group.event.UpdateLoadingStateEvent;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.rest.group.ListPublicGroupsRequest;
import com.taltevo.android.rest.group.ListUserGroupPostRequest;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.OnRecyclerItemClickListener;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.ListPublicGroupCommand;
import com.taltevo.rest.group.ListPublicGroupsRestResponse;
import com.taltevo.rest.group.ListUserGroupPostCommand;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区
 */

public class ClubFragment extends BaseFragment implements RestCallback, AdapterView.OnItemClickListener, AbsListView.OnScrollListener,
        ChangeNotifier.ContentListener, LoaderManager.LoaderCallbacks<Cursor>, OnRefreshListener {
    public static final int DEFAULT_INDEX = 0;

    public Toolbar toolbar;
    public LinearLayout myClubContainer;

    public TextView searchMoreView;
    public ListView listView;
    public FrameLayout rootFrame;
    public LinearLayout emptyLayout;
    public SmartRefreshLayout refreshLayout;
    public View headerView;
    public TextView myClubTitle;
    public RecyclerView myClubRecycler;
    public LinearLayout emptyClubContainer;

    /**
     * Read from the "key_type" argument in onCreate. Each request and the loader filter by its
     * code, and RefreshClubEvent only applies when its type equals this value.
     */
    public ClubType clubType;
    public String clubTitle;
    public PostAdapter postAdapter;
    public LoadingFooter loadingFooter;
    public ClubImageAdapter clubImageAdapter;

    public PlayVoice playVoice;
    public PostHandler postHandler;
    /**
     * One-shot listener set by postHandler.requestForResult and consumed by the next
     * onActivityResult.
     */
    public RequestHandler.OnRequestForResultListener requestResultListener;

    public ChangeNotifier changeNotifier;
    /**
     * True only after a touch scroll starts. It is cleared on idle and when onScroll starts a page
     * request, so each touch gesture loads at most one page.
     */
    public boolean scrolling;

    public boolean showToolbar;

    /**
     * Set while updateEmptyView has removed the adapter. refreshLayoutHeight is saved only on the
     * first detach, so repeated empty updates never overwrite it with the reduced height.
     */
    private boolean adapterDetached;
    private int refreshLayoutHeight;

    /**
     * The same list instance is handed to ClubImageAdapter and indexed by the strip's click
     * listener. It must be changed in place with clear and addAll, never reassigned, or the strip
     * would keep showing the old list.
     */
    public List<GroupDTO> groupList = new ArrayList<>();


    /**
     * The club type is stored under "key_type" and the toolbar flag under "key_index". onCreate
     * reads them back with the same keys.
     */
    public static Fragment newInstance(boolean showToolbar, byte clubType) {
        Fragment instance = new ClubFragment();
        Bundle args = new Bundle();
        args.putByte("key_type", clubType);
        args.putBoolean("key_index", showToolbar);
        instance.setArguments(args);
        return instance;
    }
    
    public ClubFragment() {
        super();
    }

    /**
     * 刷新空页面
     */
    public final void updateEmptyView() {
        // Runs on every adapterObserver change and after an empty post response.
        if (isActivityFinishing()) {
            return;
        }
        // While a page is in flight the adapter may be briefly empty, so the list is not swapped
        // for the empty view then.
        if (loadingFooter.getState() == LoadingFooter.State.Loading) {
            return;
        }
        if (postAdapter.getCount() == 0) {
            // Detaching the adapter hides the list rows and the footer. It is attached again when
            // posts return, and onNewPostEvent attaches it before the next load.
            listView.setAdapter(null);
            emptyLayout.setVisibility(View.VISIBLE);
            // The cast requires refreshLayout's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
            if (!adapterDetached) {
                refreshLayoutHeight = layoutParams.height;
                adapterDetached = true;
            }
            // Reduces the refresh area to the header's last measured height, so the empty layout
            // fills the rest.
            layoutParams.height = headerView.getHeight();
            refreshLayout.setLayoutParams(layoutParams);
        } else {
            // Restores the adapter and the saved height only when an earlier empty state removed
            // them.
            if (adapterDetached) {
                adapterDetached = false;
                listView.setAdapter(postAdapter);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
                layoutParams.height = refreshLayoutHeight;
                refreshLayout.setLayoutParams(layoutParams);
            }
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取社区列表
     */
    public final void requestPublicGroups(Long userId) {
        ListPublicGroupCommand command = new ListPublicGroupCommand();
        command.setUserId(userId);
        command.setClubType(clubType.getCode());
        ListPublicGroupsRequest request = new ListPublicGroupsRequest(getContext(), command);
        // Id 100 routes this request's results to the groups branch of each RestCallback method.
        request.setId(100);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Null asks for the first page. After each post response it holds the next anchor taken from
     * that request.
     */
    public Long pageAnchor = null;
    public boolean hasNext = true;
    /**
     * 帖子列表请求
     */
    public final void requestUserPosts(Long pageAnchor) {
        ListUserGroupPostCommand command = new ListUserGroupPostCommand();
        command.setPageAnchor(pageAnchor);
        command.setClubType(clubType.getCode());
        ListUserGroupPostRequest request = new ListUserGroupPostRequest(getContext(), command);
        // Id 101 routes results to the posts branch, which updates pageAnchor, hasNext and the
        // footer.
        request.setId(101);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.requestResultListener != null) {
            // The field is cleared before delegating, so a listener that starts another activity
            // for result can register a new one. Later results with no listener fall through to
            // super.
            RequestHandler.OnRequestForResultListener tempRequestResultListener = this.requestResultListener;
            this.requestResultListener = null;
            tempRequestResultListener.onActivityResult(requestCode, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Compared by identity, so only the same Uri instance registered at setup matches.
        if (uri == CacheProvider.CacheUri.CONTENT_POST) {
            if (isActivityFinishing()) {
                return;
            }
            Loader<Cursor> loader = getLoaderManager().getLoader(0);
            // A started loader is re-queried in place. Otherwise restartLoader builds a new one
            // through onCreateLoader, which picks up the current pageAnchor.
            if ((loader != null) && (loader.isStarted())) {
                getLoaderManager().getLoader(0).forceLoad();
            } else {
                getLoaderManager().restartLoader(0, null, this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Guards against a second registration. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Falls back to the NORMAL club type when no type argument was supplied.
        clubType = ClubType.fromCode(getArguments().getByte("key_type", ClubType.NORMAL.getCode()));
        showToolbar = getArguments().getBoolean("key_index", false);
        clubTitle = ClubHelper.getTitle(clubType);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        ListUserGroupPostCommand command = new ListUserGroupPostCommand();
        command.setClubType(clubType.getCode());
        command.setPageAnchor(pageAnchor);
        // The command mirrors requestUserPosts with the current pageAnchor. The selection keeps
        // only cached rows whose api_key equals the key that such a request reports.
        String condition = "api_key = '" + new ListUserGroupPostRequest(getContext(), command).getApiKey() + "'";
        return new CursorLoader(getContext(), CacheProvider.CacheUri.CONTENT_POST, PostCache.PROJECTION, condition, null, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_club, container, false);
    }

    @Override
    public void onDestroy() {
        if (playVoice != null) {
            playVoice.quit();
            playVoice = null;
        }
        if(changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        if(postAdapter != null) {
            // Pairs with the registration made in onViewCreated.
            postAdapter.unregisterDataSetObserver(adapterObserver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshClubEvent event) {

        // Reacts only to events for this fragment's club type. It reloads the groups and restarts
        // the posts from the first page.
        if (event != null
                && event.getType() == clubType
                && !isActivityFinishing()) {

            requestPublicGroups(UserInfoCache.getUid());
            pageAnchor = null;
            requestUserPosts(pageAnchor);
        }
    }

    /**
     * 帖子列表点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer view was added without a data object, so its position yields null and the
        // click is ignored. The header was added as non-selectable.
        Object post = (listView == null ? null : listView.getItemAtPosition(position));
        if (post == null) {
            return;
        }
        // Assumes every data row of postAdapter is a Post.
        Post realPost = (Post)post;
        ForumHelper.gotoDetail(getActivity(), realPost.getPostDTO());
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (postAdapter != null) {
            postAdapter.changeCursor(null);
        }
    }

    /**
     * 发布成功
     * @param newPostEvent 发布对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent newPostEvent){

        // Resets paging so the next load starts from the first page. The adapter is reattached in
        // case updateEmptyView had removed it. adapterDetached stays set, so the reduced height is
        // restored only when updateEmptyView later sees posts.
        ListViewUtils.smoothScrollListViewToTop(listView);
        if(this.loadingFooter != null) {
            this.loadingFooter.setState(LoadingFooter.State.Idle);
        }
        this.pageAnchor = null;
        this.hasNext = true;

        if(this.listView != null && this.postAdapter != null) {
            this.listView.setAdapter(postAdapter);
        }

        requestUserPosts(pageAnchor);
    }

    @Override
    public void onPause() {
        // Stops any voice clip still playing when the fragment leaves the foreground. onDestroy
        // releases the player.
        if (playVoice != null) {
            playVoice.stopPlay();
        }
        super.onPause();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh does the same reload as RefreshClubEvent. Only the post response ends
        // the refresh animation.
        requestPublicGroups(UserInfoCache.getUid());
        pageAnchor = null;
        requestUserPosts(pageAnchor);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 100:
                // Cleared in place because the strip adapter holds this same list.
                groupList.clear();
                List<GroupDTO> groups = ((ListPublicGroupsRestResponse)response).getResponse();
                if (CollectionUtils.isNotEmpty(groups)) {
                    ClubHelper.setJoinedCount(clubType, groups.size());
                    // The header title is formatted from clubTitle and the count. For example,
                    // three returned groups give club_mine filled with clubTitle and 3.
                    myClubTitle.setText(getStaticString(R.string.club_mine, clubTitle, groups.size()));
                    this.groupList.addAll(groups);
                    clubImageAdapter.notifyDataSetChanged();
                    myClubContainer.setVisibility(View.VISIBLE);
                    emptyClubContainer.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    ClubHelper.setJoinedCount(clubType, 0);
                    // Only this branch guards against an empty title.
                    if (!Utils.isNullString(clubTitle)) {
                        myClubTitle.setText(getStaticString(R.string.club_mine, clubTitle, 0));
                    }
                    myClubContainer.setVisibility(View.GONE);
                    emptyClubContainer.setVisibility(View.VISIBLE);
                }
                break;
            case 101:
                ListUserGroupPostRequest postRequest = (ListUserGroupPostRequest)request;
                // Paging state comes from the request object, not the response. The next onScroll
                // load passes this anchor.
                hasNext = postRequest.isHasNext();
                pageAnchor = postRequest.getNextAnchor();
                if (!hasNext) {//没有更多了
                    loadingFooter.setState(LoadingFooter.State.TheEnd);
                } else {
                    loadingFooter.setState(LoadingFooter.State.Idle);
                }

                // An empty result gets no cursor through the loader, so the adapter is cleared and
                // the empty view updated here. The footer was just set to TheEnd or Idle, so
                // updateEmptyView does not return early on Loading.
                if (postRequest.isEmpty()) {//如果是空数据
                    postAdapter.changeCursor(null);
                    updateEmptyView();
                }
                // Runs for empty and non-empty results alike. The error path does the same.
                refreshLayout.finishRefresh();
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        switch (request.getId()) {
            case 101:
                // Only the posts request has error handling. The Error footer state lets onScroll
                // try the same anchor again on the next gesture.
                loadingFooter.setState(LoadingFooter.State.Error);
                refreshLayout.finishRefresh();
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (request.getId()) {
            case 101:
                switch (state) {
                    case RUNNING:
                        // The Loading state is what onScroll and updateEmptyView check to avoid
                        // duplicate loads and premature empty views.
                        loadingFooter.setState(LoadingFooter.State.Loading);
                        break;
                    case QUIT:
                    case DONE:
                        loadingFooter.setState(LoadingFooter.State.Idle);
                        break;
                }
                break;
            // Group request states change nothing on screen.
            case 100:
                switch (state) {
                    case RUNNING:

                        break;

                    case DONE:

                        break;

                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!scrolling) {
            return;
        }
        // No new page while one is in flight or after the last page was reached.
        if (loadingFooter.getState() == LoadingFooter.State.Loading
                || loadingFooter.getState() == LoadingFooter.State.TheEnd) {//如果正在刷新或者没有更多
            return;
        }

        // The last visible row has reached the end. For example, first 5, visible 6 and total 11
        // give 11 >= 11, so a load is attempted.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            if (totalItemCount == 0) {
                return;
            }
            int headerViewCounts = listView.getHeaderViewsCount();
            int footerViewCounts = listView.getFooterViewsCount();
            // A total equal to the header plus footer count, such as 2 with one of each, means
            // there are no post rows to page from.
            if (totalItemCount == (headerViewCounts + footerViewCounts)) {
                return;
            }
            if (postAdapter.getCount() > 0) {//如果有数据
                // The flag is cleared before the request so further onScroll calls in the same
                // gesture stop at the first check.
                scrolling = false;
                requestUserPosts(pageAnchor);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                scrolling = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
            // A fling leaves the flag unchanged, so a fling that follows a touch scroll can still
            // trigger a load.
            case SCROLL_STATE_FLING:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EventBus.getDefault().post(new UpdateLoadingStateEvent(clubType));

        toolbar = (Toolbar) getViewById(R.id.toolbar);
        // With the toolbar hidden, the host title is set only outside MainActivity. Inside
        // MainActivity neither title is set.
        if(showToolbar){
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(clubTitle);
        } else {
            toolbar.setVisibility(View.GONE);
            if(!(getActivity() instanceof MainActivity)){
                setTitle(clubTitle);
            }
        }

        refreshLayout = (SmartRefreshLayout) getViewById(R.id.swipe_refresh_layout);
        // The layout's own load-more is off. Paging runs through onScroll and the list footer.
        refreshLayout.setEnableLoadMore(false);

        listView = (ListView) getViewById(R.id.list_shots);

        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_club_header, null);
        myClubTitle = (TextView) headerView.findViewById(R.id.tv_my_club);
        myClubContainer = (LinearLayout) headerView.findViewById(R.id.my_club_container);
        emptyClubContainer = (LinearLayout) headerView.findViewById(R.id.empty_club_container);
        searchMoreView = (TextView) headerView.findViewById(R.id.tv_search_more);
        myClubRecycler = (RecyclerView) headerView.findViewById(R.id.recycler_view_my_club);
        LinearLayoutManager templateLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        myClubRecycler.setLayoutManager(templateLayoutManager);
        myClubRecycler.setHasFixedSize(true);
        clubImageAdapter = new ClubImageAdapter(groupList);
        myClubRecycler.setAdapter(clubImageAdapter);

        // Added with no data and as non-selectable, so header taps never reach onItemClick.
        listView.addHeaderView(headerView, null, false);
        emptyLayout = (LinearLayout) getViewById(R.id.layout_empty);
        rootFrame = (FrameLayout) getViewById(R.id.frame_root);

        TextView postListTitle = (TextView) headerView.findViewById(R.id.post_list_title);
        postListTitle.setText(getString(R.string.club_the_latest_format, ClubHelper.getPostListTitle(clubType)));

        refreshLayout.setOnRefreshListener(this);
        myClubTitle.setOnClickListener(clickListener);
        searchMoreView.setOnClickListener(clickListener);
        emptyClubContainer.setOnClickListener(clickListener);
        myClubRecycler.addOnItemTouchListener(new OnRecyclerItemClickListener(myClubRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The adapter position indexes groupList directly, because the adapter was built
                // on that same list.
                int pos = vh.getAdapterPosition();
                GroupDTO group = groupList.get(pos);
                ClubDetailActivity.actionActivity(getContext(), group.getId());
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);

        searchMoreView.setText(getString(R.string.club_search_more) + clubTitle);
        TextView emptyClubTextView = (TextView) getViewById(R.id.tv_empty_club);
        emptyClubTextView.setText(getString(R.string.club_not_join_yet, clubTitle));

        playVoice = TaltevoApp.getPlayVoice();

        // Bridges post actions to this fragment. Requests go through executeRequest, progress uses
        // the fragment's dialog, and activity results are routed through requestResultListener.
        postHandler = new PostHandler(getActivity()) {
            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
            }

            @Override
            public void progressShow() {
                showProgressFromRes(7);
            }

            @Override
            public void progressHide() {
               hideProgress();
            }

            @Override
            public void onComplete(RestRequestBase base, RestResponseBase response) {

            }

            @Override
            public boolean onError(RestRequestBase base, int errorCode, String errorDescription) {
                return false;
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
                requestResultListener = listener;
                startActivityForResult(intent, requestCode);
            }
        };

        // If the view is recreated, the fields survive, so the old adapter's observer is removed
        // before a new adapter replaces it.
        if (postAdapter != null) {
            postAdapter.unregisterDataSetObserver(adapterObserver);
        }
        postAdapter = new PostAdapter(getActivity(), postHandler, listView);
        loadingFooter = new LoadingFooter(getContext());
        // The footer is added before setAdapter. Older platform versions accept footers only
        // before an adapter is set.
        listView.addFooterView(loadingFooter.getView());

        postAdapter.registerDataSetObserver(adapterObserver);
        postAdapter.noTargetDisplay(false);
        postAdapter.noDelete(false);
        listView.setAdapter(postAdapter);
        // Reuses loader 0 if it already exists. Otherwise it creates one through onCreateLoader.
        getLoaderManager().initLoader(0, null, this);

        // Drops any notifier from an earlier view so content changes are not reported twice.
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
        changeNotifier = new ChangeNotifier(getContext(), new Uri[]{CacheProvider.CacheUri.CONTENT_POST}, this).register();

        requestPublicGroups(UserInfoCache.getUid());
        // Uses the current pageAnchor. It is null on first creation, but after a view recreation
        // it still holds the last next-anchor.
        requestUserPosts(pageAnchor);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The search and empty-club views both open AllClubFragment with the same bundle. The
            // title opens MyClubActivity.
            if (v.getId() == R.id.tv_my_club) {
                MyClubActivity.actionActivity(getContext(), clubType.getCode());
            } else if (v.getId() == R.id.tv_search_more) {
                FragmentLaunch.launch(getContext(), AllClubFragment.class.getName(), AllClubFragment.newBundle(false, clubType.getCode()));
            } else if (v.getId() == R.id.empty_club_container) {
                FragmentLaunch.launch(getContext(), AllClubFragment.class.getName(), AllClubFragment.newBundle(false, clubType.getCode()));
            }
        }
    };

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (postAdapter != null) {
            // Cursor rows reach the adapter only here, whenever loader 0 delivers a query result.
            postAdapter.changeCursor(data);
        }
    }

    public DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any change in the adapter's data re-checks the empty state.
            updateEmptyView();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };
}
