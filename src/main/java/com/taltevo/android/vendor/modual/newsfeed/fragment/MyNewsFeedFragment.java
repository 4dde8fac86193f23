package com.taltevo.android.vendor.modual.newsfeed.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.databinding.FragmentMyNewsFeedBinding;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.newsfeed.adapter.MyNewsFeedAdapter;
import com.taltevo.android.vendor.modual.newsfeed.rest.ListNewsBySceneRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.news.UiNewsListNewsBySceneRestResponse;
import com.taltevo.customsp.rest.ui.news.ListNewsBySceneResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.ui.news.ListNewsBySceneCommand;

/**
 * The news of the current scene, page by page; a tap opens the news by its URL.
 */
public class MyNewsFeedFragment extends BaseFragment implements RestCallback, OnRefreshLoadMoreListener {

    /**
     * The number of news items asked for per page.
     */
    private static final int PAGE_SIZE = 20;

    private FragmentMyNewsFeedBinding binding;
    private MyNewsFeedAdapter adapter;
    /**
     * The anchor of the next page, taken from the last reply. Null means no further page is known.
     * A null anchor in loadNews requests the first page.
     */
    private Long pageAnchor;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyNewsFeedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new MyNewsFeedAdapter();
        adapter.setOnItemClickListener(new CallbackForwarder(this));
        binding.rvShots.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvShots.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The first load uses a null anchor, so its reply replaces the adapter's data.
        loadNews(null);
    }

    private void loadNews(Long anchor) {
        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setPageAnchor(anchor);
        cmd.setPageSize(PAGE_SIZE);
        ListNewsBySceneRequest request = new ListNewsBySceneRequest(getContext(), cmd);
        request.setTag(getClass().getSimpleName());
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadNews(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If no anchor is known, this request counts as a first page and its reply replaces the
        // list.
        loadNews(pageAnchor);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListNewsBySceneResponse res = ((UiNewsListNewsBySceneRestResponse) response).getResponse();
        // The first page is judged by the anchor the request was sent with, not by current state,
        // so a late reply still replaces or appends correctly.
        boolean firstPage = ((ListNewsBySceneCommand) request.getCommand()).getPageAnchor() == null;
        if (firstPage) {
            // A reply without a body clears the list on the first page and adds nothing on later
            // pages.
            adapter.setData(res == null ? null : res.getNewsList());
        } else {
            adapter.addData(res == null ? null : res.getNewsList());
        }
        // A null next anchor marks the last page, and load-more then switches to no-more-data.
        pageAnchor = res == null ? null : res.getNextPageAnchor();
        // Both indicators are finished whichever gesture started the request.
        binding.swipeRefreshLayout.finishRefresh();
        if (pageAnchor == null) {
            binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.swipeRefreshLayout.finishLoadMore();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // An error stops both indicators but keeps the list and the anchor, so load-more retries
        // the same page. Returning false reports the error as not handled here.
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadMore();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // A quit request also stops both indicators so they do not keep spinning.
        if (state == RestRequestBase.RestState.QUIT) {
            binding.swipeRefreshLayout.finishRefresh();
            binding.swipeRefreshLayout.finishLoadMore();
        }
    }
}
