package com.taltevo.android.vendor.modual.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.vendor.modual.search.rest.SearchContentsBySceneV2Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.rest.ui.user.SearchContentsBySceneCommand;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A result tab of the search screen: one request (id 1) per page of the keyword's results, a list
 * with load-more, and the empty/error states. Subclasses set the list up and read the responses.
 */
public abstract class BaseSearchV2TabFragment extends BaseFragment implements RestCallback, UiProgress.Callback {
    public Activity activity;
    public String typeName;
    public String contentType;
    public String keyword;
    public Long layoutId;
    public Long groupId;
    public Long communityId;
    public Long pageAnchor;
    public Callback callback;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public UiProgress uiProgress;
    public RecyclerView.Adapter adapter;
    public View layoutConfigSearch;
    public View layoutContent;
    public View layoutEmpty;
    /**
     * Starts true so the first refresh after the view exists runs. Refresh clears it, so later
     * calls do nothing until a new search or a retry sets it again.
     */
    private boolean needRefreshRequest = true;
    /**
     * Set once the view is gone, so a late response can check isReleased before touching views.
     */
    private boolean released;
    private int pageSize;

    public interface Callback {
        void onClickMore(String keyword, String keywordMd5, String type);

        void onRequestSearchListSuccess();

        void onRequestSearchListEmpty();

        void onRequestSearchListFail();

        void onRequestSearchListQuit();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNeedRefreshRequest(boolean needRefreshRequest) {
        this.needRefreshRequest = needRefreshRequest;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isFinishing() {
        return isActivityFinishing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            typeName = args.getString("typeName");
            contentType = args.getString("contentType");
            keyword = args.getString("keyword");
            // containsKey keeps an absent id null instead of 0.
            layoutId = args.containsKey("layoutId") ? args.getLong("layoutId") : null;
            groupId = args.containsKey("groupId") ? args.getLong("groupId") : null;
            communityId = args.containsKey("communityId") ? args.getLong("communityId") : null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_content_type_tab_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.smart_refresh_layout);
        layoutConfigSearch = view.findViewById(R.id.layout_config_search);
        layoutContent = view.findViewById(R.id.layout_content);
        layoutEmpty = view.findViewById(R.id.layout_empty);
        FrameLayout container = view.findViewById(R.id.layout_container);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(container, layoutContent);
        // Pull-to-refresh is off. Only load-more remains, and it asks loadData for the next page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> loadData());
        // The subclass hooks run before the first request, so the list is set up before any
        // response arrives.
        initViews();
        setupRecyclerView();
        // With no keyword the tab shows the search hint layout and sends no request.
        if (!TextUtils.isEmpty(keyword)) {
            refresh();
        } else {
            showLayoutConfigSearch();
        }
    }

    @Override
    public void onDestroyView() {
        released = true;
        super.onDestroyView();
    }

    public void initViews() {
    }

    public void setupRecyclerView() {
    }

    /** Requests the next page. */
    public abstract void loadData();

    /** Starts over from the first page of the current keyword, when a new search asks for it. */
    public void refresh() {
        // No request is sent unless a search or retry has set the flag. A blank keyword never
        // sends one.
        if (!needRefreshRequest || TextUtils.isEmpty(keyword)) {
            return;
        }
        needRefreshRequest = false;
        layoutConfigSearch.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        layoutContent.setVisibility(View.VISIBLE);
        // The anchor is cleared and no-more is reset before loadData. The request then starts at
        // the first page, and load-more works again after an earlier "no more data".
        pageAnchor = null;
        resetLoadMoreState();
        uiProgress.loading();
        loadData();
    }

    public void resetLoadMoreState() {
        refreshLayout.resetNoMoreData();
    }

    /** A first page of pageSize items. */
    public void search(int pageSize) {
        pageAnchor = null;
        loadPage(pageSize);
    }

    /** The page after pageAnchor, of pageSize items, as request id 1. */
    public void loadPage(int pageSize) {
        this.pageSize = pageSize;
        SearchContentsBySceneCommand cmd = new SearchContentsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setKeyword(keyword);
        cmd.setContentType(contentType);
        // A null anchor asks for the first page.
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(pageSize);
        SearchContentsBySceneV2Request request = new SearchContentsBySceneV2Request(getContext(), cmd);
        // Every page request carries id 1.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public void showLayoutConfigSearch() {
        layoutContent.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        layoutConfigSearch.setVisibility(View.VISIBLE);
    }

    public void hideAllLayout() {
        layoutConfigSearch.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        layoutContent.setVisibility(View.GONE);
    }

    public void showEmpty() {
        // The progress state finishes first, so the empty layout is not left under a loading
        // overlay.
        uiProgress.loadingSuccess();
        layoutContent.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    public void showEmptyState() {
        showEmpty();
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // The flag is set first, because refresh returns at once without it.
        needRefreshRequest = true;
        refresh();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        needRefreshRequest = true;
        refresh();
    }
}
