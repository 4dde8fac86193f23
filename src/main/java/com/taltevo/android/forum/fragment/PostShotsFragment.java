/*
 * Shows a paged, pull-to-refresh list of forum posts. When actionType is 0 it asks for posts owned
 * by the current user's uid; when it is 1 it asks for favorite topics. Both are scoped to the
 * current community and filtered by targetTypes. setupViews first fills the adapter from PostCache
 * under the request's api key, then sends the first network page. onRestComplete either replaces
 * or appends posts, depending on whether pageAnchor was null, and stores the next anchor for
 * onLoadMore. pageAnchor is the shared paging cursor, and refresh, a NewPostEvent and the first
 * load all reset it to null.
 */
package com.taltevo.android.forum.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.adapter.PostRvAdapter;
import com.taltevo.android.forum.view.RecyclerViewNoBugLinearLayoutManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.rest.user.ListPostedTopicsRequest;
import com.taltevo.android.rest.user.ListTopicFavoriteRequest;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.ListPostResponse;
import com.taltevo.rest.user.ListPostedTopicByOwnerIdCommand;
import com.taltevo.rest.user.ListPostedTopicsRestResponse;
import com.taltevo.rest.user.ListTopicFavoriteRestResponse;
import com.taltevo.rest.user.ListUserFavoriteTopicCommand;
import com.taltevo.rest.user.UserFavoriteTargetType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostShotsFragment extends OABaseFragment implements ChangeNotifier.ContentListener, LoaderManager.LoaderCallbacks<Cursor>, RestCallback,
        AdapterView.OnItemLongClickListener, OnRefreshLoadMoreListener {
    /**
     * Paging cursor sent with each request. Null means the next response is the first page, so it
     * replaces the list instead of being appended.
     */
    public Long pageAnchor;
    public UiProgress uiProgress;
    /**
     * Selects the data source: 0 uses ListPostedTopicsRequest (request id 1) and 1 uses
     * ListTopicFavoriteRequest (request id 2). Any other value sends no request, creates no loader
     * and leaves the empty state untouched.
     */
    public int actionType = 0;
    /**
     * Sent by reference in every command. It holds exactly one entry after onCreateView.
     */
    public List<String> targetTypes = new ArrayList<>();
    public static final String KEY_ACTION_TYPE = "actionType";
    public static final String KEY_TARGET_TYPE = "target_type";
    public PostRvAdapter adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public PostHandler postHandler;
    /**
     * One-shot listener stored by postHandler.requestForResult and consumed by the next
     * onActivityResult.
     */
    public RequestHandler.OnRequestForResultListener resultListener;
    public PlayVoice playVoice;
    public ChangeNotifier changeNotifier;
    public RelativeLayout containerLayout;
    public ViewGroup rootView;

    /**
     * Arguments travel in the Bundle so they survive fragment re-creation. A null or empty
     * targetType is replaced by the default in onCreateView.
     */
    public static PostShotsFragment newInstance(int actionType, String targetType) {
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_ACTION_TYPE, actionType);
        arguments.putString(KEY_TARGET_TYPE, targetType);
        PostShotsFragment fragment = new PostShotsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_post_shots, container, false);
        Bundle arguments = getArguments();
        // Cleared first so that re-creating the view does not stack a second target type onto the
        // list.
        targetTypes.clear();
        String targetType = "";
        if (arguments != null) {
            actionType = arguments.getInt(KEY_ACTION_TYPE, 0);
            targetType = arguments.getString(KEY_TARGET_TYPE, "");
        }
        // A missing argument and an empty string both fall back to getDefaultTargetType.
        if (TextUtils.isEmpty(targetType)) {
            targetTypes.add(getDefaultTargetType());
        } else {
            targetTypes.add(targetType);
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Order matters here. The adapter is seeded from the cache before any network call, the loader
     * and change notifier are wired next, and the progress view is put in its loading state before
     * the first page request goes out.
     */
    public void setupViews() {
        playVoice = TaltevoApp.getPlayVoice();
        // Adapter-side requests go through the fragment's own executeRequest. Result-returning
        // activities are started from this fragment, so onActivityResult can hand the result back
        // to the stored listener.
        postHandler = new PostHandler(getActivity()) {
            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {

            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
                resultListener = listener;
                PostShotsFragment.this.startActivityForResult(intent, requestCode);
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // Returning false leaves error handling to the caller.
                return false;
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {

            }

            @Override
            public void progressShow() {
                PostShotsFragment.this.showProgressFromRes(7);
            }

            @Override
            public void progressHide() {
                PostShotsFragment.this.hideProgress();
            }
        };

        rootView = (ViewGroup) findViewById(R.id.root);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        containerLayout = (RelativeLayout) findViewById(R.id.rl_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_shots);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Shows previously cached posts immediately, looked up by the same api key the network
        // request uses, so the list is not blank while the first page loads.
        List<Post> posts = PostCache.queryAll(getContext(), buildRequestKey(actionType));
        adapter = new PostRvAdapter(getActivity(), postHandler, posts);
        recyclerView.setAdapter(adapter);
        LoaderManager.getInstance(this).initLoader(0, null, this);
        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.CONTENT_POST}, this).register();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Attached over containerLayout to show loading, empty or network-error states. Left in
        // loading until a response or an error arrives.
        uiProgress = new UiProgress(getContext(),null);
        uiProgress.attach(rootView,containerLayout);
        uiProgress.loading();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        loadFirstPageAndScrollToTop();
    }


    /**
     * Shows the empty page only when the adapter holds no items. For actionType 0 or 1 both
     * branches show the same icon and text; for other types the progress view keeps its previous
     * state.
     */
    public final void updateLoadState() {
        if (adapter.getItemCount() == 0){
            switch (actionType){
                case 0:
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,getString(R.string.not_yet_moment),null);
                    break;
                case 1:
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,getString(R.string.not_yet_moment),null);
                    break;
                default:
                    break;
            }
        }else{
            uiProgress.loadingSuccess();
        }
    }

    /**
     * Builds the same command loadData sends and asks the request for its api key. That key labels
     * cached rows and drives the cursor loader's selection. Unknown types return a single space.
     */
    public final String buildRequestKey(int type) {
        String apiKey = " ";
        switch (type) {
            case 0:
                ListPostedTopicByOwnerIdCommand cmd = buildPostedTopicCommand();
                ListPostedTopicsRequest request = new ListPostedTopicsRequest(getActivity(), cmd);
                apiKey = request.getApiKey();
                break;
            case 1:
                ListUserFavoriteTopicCommand command = new ListUserFavoriteTopicCommand();
                command.setCommunityId(CommunityHelper.getCommunityId());
                command.setTargetTypes(targetTypes);
                // Carries the current pageAnchor, which is null when called from setupViews or
                // after a reset.
                command.setPageAnchor(pageAnchor);
                ListTopicFavoriteRequest listTopicFavoriteRequest = new ListTopicFavoriteRequest(getActivity(), command);
                apiKey = listTopicFavoriteRequest.getApiKey();
                break;
            default:
                break;

        }
        return apiKey;
    }

    /**
     * Shared by buildRequestKey and loadData so that the cache key and the sent request come from
     * identical commands.
     */
    public final ListPostedTopicByOwnerIdCommand buildPostedTopicCommand() {
        ListPostedTopicByOwnerIdCommand cmd = new ListPostedTopicByOwnerIdCommand();
        cmd.setOwnerUid(UserInfoCache.getUid());
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setTargetTypes(targetTypes);
        cmd.setPageAnchor(pageAnchor);
        return cmd;
    }

    public String getDefaultTargetType() {
        return UserFavoriteTargetType.TOPIC.getCode();
    }

    /**
     * Sends the page selected by pageAnchor. The id set on each request is what onRestComplete
     * switches on to cast the response, so the ids 1 and 2 must stay in step with that switch.
     */
    public final void loadData() {
        switch (actionType) {
            case 0:
                ListPostedTopicByOwnerIdCommand cmd = buildPostedTopicCommand();
                ListPostedTopicsRequest request = new ListPostedTopicsRequest(getActivity(), cmd);
                request.setRestCallback(this);
                request.setId(1);
                executeRequest(request.call());
                break;
            case 1:
                ListUserFavoriteTopicCommand command = new ListUserFavoriteTopicCommand();
                command.setCommunityId(CommunityHelper.getCommunityId());
                command.setTargetTypes(targetTypes);
                command.setPageAnchor(pageAnchor);
                ListTopicFavoriteRequest listTopicFavoriteRequest = new ListTopicFavoriteRequest(getActivity(), command);
                listTopicFavoriteRequest.setRestCallback(this);
                listTopicFavoriteRequest.setId(2);
                executeRequest(listTopicFavoriteRequest.call());
                break;
            default:
                break;
        }
    }

    /**
     * Resetting pageAnchor makes the next response replace the list. setNoMoreData(false)
     * re-enables load-more after an earlier last page had disabled it.
     */
    public void loadFirstPageAndScrollToTop() {
        pageAnchor = null;
        refreshLayout.setNoMoreData(false);
        recyclerView.scrollToPosition(0);
        loadData();
    }

    /**
     * The listener is cleared before it is called, so it fires only once and may set a new
     * listener if it starts another activity. Without a pending listener, the result goes to the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultListener != null) {
            RequestHandler.OnRequestForResultListener local = resultListener;
            resultListener = null;
            local.onActivityResult(requestCode, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onContentDirty(Uri canonicalUri) {
        // Restarts the cached-post loader on changes to the post table. This is skipped while the
        // activity is finishing.
        if (canonicalUri == CacheProvider.CacheUri.CONTENT_POST && !isActivityFinishing()) {
            LoaderManager.getInstance(this).restartLoader(0, null, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader loader = null;
        if (actionType == 0 || actionType == 1) {
            String selection = "api_key = '" + buildRequestKey(actionType) + "'";
            loader = new CursorLoader(getActivity(), CacheProvider.CacheUri.CONTENT_POST, PostCache.PROJECTION, selection, null, null);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Stops the pull-to-refresh spinner for both first pages and later pages.
        refreshLayout.finishRefresh();
        ListPostResponse resp = null;
        List<Post> postList = null;
        // The id set in loadData picks the response type: 1 for posted topics, 2 for favorite
        // topics.
        switch (request.getId()) {
            case 1:
                resp = ((ListPostedTopicsRestResponse) response).getResponse();
                // Example: on the first load pageAnchor is null, so the page replaces the adapter
                // contents. If the response's next anchor is then 42, load-more stays enabled, and
                // onLoadMore sends anchor 42 and appends the result.
                if (!((ListPostedTopicsRequest) request).isEmpty()) {
                    List<PostDTO> postDtoList = resp.getPostDtos();
                    postList = new ArrayList<>();
                    for (PostDTO postDto : postDtoList) {
                        Post post = Post.wrap(postDto);
                        postList.add(post);
                    }
                    if (pageAnchor == null) {
                        uiProgress.loadingSuccess();
                        adapter.setPosts(postList);
                    } else {
                        adapter.addPosts(postList);
                    }
                } else {
                    // An empty page keeps whatever is already listed. The empty state appears only
                    // if the adapter has no items at all.
                    updateLoadState();
                }
                // The server's next anchor becomes the cursor. A null anchor marks the last page
                // and disables further load-more.
                pageAnchor = resp.getNextPageAnchor();
                if (pageAnchor == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                break;
            case 2:
                // Same flow as case 1, but for the favorite-topic response type.
                resp = ((ListTopicFavoriteRestResponse) response).getResponse();
                if (!((ListTopicFavoriteRequest) request).isEmpty()) {
                    List<PostDTO> postDtoList = resp.getPostDtos();
                    postList = new ArrayList<>();
                    for (PostDTO postDto : postDtoList) {
                        Post post = Post.wrap(postDto);
                        postList.add(post);
                    }
                    if (pageAnchor == null) {
                        uiProgress.loadingSuccess();
                        adapter.setPosts(postList);
                    } else {
                        adapter.addPosts(postList);
                    }
                } else {
                    updateLoadState();
                }
                pageAnchor = resp.getNextPageAnchor();
                if (pageAnchor == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                break;
        }
        // Returning true reports the response as handled here.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The full network-error page appears only when the first page fails, so loaded posts stay
        // visible if a later page fails. pageAnchor is unchanged, so the next load-more retries
        // the same page.
        if (pageAnchor == null){
            uiProgress.networkblocked(errorCode);
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            // DONE stops only the refresh spinner, while QUIT stops both the refresh and the
            // load-more indicators.
            case DONE:
                refreshLayout.finishRefresh();
                break;
            case QUIT:
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the shared voice player and the cache observer before the fragment goes away.
        // EventBus is unregistered without a check, matching the conditional register in
        // setupViews.
        if (playVoice != null) {
            playVoice.quit();
            playVoice = null;
        }
        if (changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Consumes long clicks only in the favorites mode.
        if (actionType == 1) {
            return true;
        }
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * Runs on the main thread because it touches views. A new post restarts the list from the
     * first page and scrolls to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        loadFirstPageAndScrollToTop();
    }

    @Override
    public void onPause() {
        // Stops any playing voice when the fragment leaves the foreground. The player itself is
        // released only in onDestroy.
        if (playVoice != null) {
            playVoice.stopPlay();
        }
        super.onPause();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFirstPageAndScrollToTop();
    }
}
