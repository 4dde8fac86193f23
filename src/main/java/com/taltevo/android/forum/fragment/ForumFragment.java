package com.taltevo.android.forum.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.taltevo.android.R;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.adapter.PostRvAdapter;
import com.taltevo.android.forum.view.RecyclerViewNoBugLinearLayoutManager;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.rest.forum.QueryTopicsByCategoryRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.ForumQueryTopicsByCategoryRestResponse;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.forum.QueryTopicByCategoryCommand;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list of the posts of a forum, paged with pull to refresh and load more; it reloads when
 * a new post is published. The arguments narrow the list (forum, category, tag, visible region).
 */
public class ForumFragment extends OABaseFragment implements RestCallback, OnRefreshLoadMoreListener {
    public static final String KEY_FORUM_ID = "forumId";
    public static final String KEY_ENTITY_TAG = "entityTag";
    public static final String KEY_VISIBLE_REGION_TYPE = "visibleRegionType";
    public static final String KEY_VISIBLE_REGION_ID = "visibleRegionId";
    public static final String KEY_CONTENT_CATEGORY = "contentCategory";
    public static final String KEY_ACTION_CATEGORY = "actionCategory";

    /**
     * Null asks for the first page. After a response it holds the next anchor, and null then means
     * no more pages.
     */
    public Long pageAnchor;
    public PostRvAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public UiProgress uiProgress;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_shots, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends requests through this fragment's executeRequest. The listener in requestForResult
        // is ignored, so results arrive in this fragment's onActivityResult.
        PostHandler postHandler = new PostHandler(getActivity()) {
            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
            }

            @Override
            public void requestForResult(OnRequestForResultListener listener, android.content.Intent intent, int requestCode) {
                ForumFragment.this.startActivityForResult(intent, requestCode);
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                return false;
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
            }

            @Override
            public void progressShow() {
                ForumFragment.this.showProgressFromRes(7);
            }

            @Override
            public void progressHide() {
                ForumFragment.this.hideProgress();
            }
        };
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_shots);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        // Reset before buildRequest, so the command used for the cache key is the first-page one.
        pageAnchor = null;
        // Cached posts are shown at once. An empty cache shows the loading state until the first
        // response.
        List<Post> posts = PostCache.queryAll(getContext(), buildRequest().getApiKey());
        adapter = new PostRvAdapter(getActivity(), postHandler, posts);
        recyclerView.setAdapter(adapter);
        uiProgress = new UiProgress(getContext(), null);
        uiProgress.attach((ViewGroup) findViewById(R.id.root), (RelativeLayout) findViewById(R.id.rl_container));
        if (posts.isEmpty()) {
            uiProgress.loading();
        } else {
            uiProgress.loadingSuccess();
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Registered here and unregistered in onDestroyView, so events only arrive while the views
        // exist. EventBus throws if the same object registers twice.
        EventBus.getDefault().register(this);
        loadData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public QueryTopicsByCategoryRequest buildRequest() {
        // Without arguments, the request uses the default forum, no tag, no region and no
        // categories.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        QueryTopicByCategoryCommand cmd = new QueryTopicByCategoryCommand();
        cmd.setForumId(arguments.getLong(KEY_FORUM_ID, ForumHelper.getDefaultForumId()));
        cmd.setEntityTag(arguments.getString(KEY_ENTITY_TAG));
        // The containsKey checks leave unset fields null instead of sending 0. The region id is
        // read only when a region type is present.
        if (arguments.containsKey(KEY_VISIBLE_REGION_TYPE)) {
            cmd.setVisibleRegionType(arguments.getByte(KEY_VISIBLE_REGION_TYPE));
            cmd.setVisibleRegionId(arguments.getLong(KEY_VISIBLE_REGION_ID));
        }
        if (arguments.containsKey(KEY_CONTENT_CATEGORY)) {
            cmd.setContentCategory(arguments.getLong(KEY_CONTENT_CATEGORY));
        }
        if (arguments.containsKey(KEY_ACTION_CATEGORY)) {
            cmd.setActionCategory(arguments.getLong(KEY_ACTION_CATEGORY));
        }
        cmd.setPageAnchor(pageAnchor);
        return new QueryTopicsByCategoryRequest(getActivity(), cmd);
    }

    public void loadData() {
        QueryTopicsByCategoryRequest request = buildRequest();
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        // Resetting the anchor makes the next response replace the list instead of appending to
        // it.
        pageAnchor = null;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageAnchor = null;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the page after pageAnchor. Load more is turned off once a response carries no next
        // anchor.
        loadData();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Called for both refresh and load more; the refresh layout is closed either way.
        refreshLayout.finishRefresh();
        QueryTopicsByCategoryRequest req = (QueryTopicsByCategoryRequest) request;
        List<Post> postList = new ArrayList<>();
        List<PostDTO> dtos = ((ForumQueryTopicsByCategoryRestResponse) response).getResponse().getPosts();
        if (dtos != null) {
            for (PostDTO dto : dtos) {
                postList.add(Post.wrap(dto));
            }
        }
        // Uses the anchor the request was sent with: null replaces the list, any other value
        // appends. pageAnchor must be updated only after this choice.
        if (pageAnchor == null) {
            adapter.setPosts(postList);
        } else {
            adapter.addPosts(postList);
        }
        // The empty page depends on the adapter's total count, not on this page alone.
        if (adapter.getItemCount() == 0) {
            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.not_yet_moment), null);
        } else {
            uiProgress.loadingSuccess();
        }
        // The next anchor comes from the request object, not from the response.
        pageAnchor = req.getNextAnchor();
        if (pageAnchor == null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // pageAnchor is left unchanged, so the next load more retries the same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        uiProgress.error();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
