/*
 * Shows the results for one search content type in a RecyclerView inside a tab. It relies on
 * fields inherited from BaseSearchV2TabFragment, including recyclerView, refreshLayout,
 * uiProgress, pageAnchor, adapter and callback. setupRecyclerView picks a handler for the content
 * type, and that handler supplies the adapter. Responses to request id 1 are passed to the
 * handler, which reports success or empty through its Callback. The fragment then updates the
 * progress view and the refresh layout, and passes the outcome on to its own callback. NEWS, ALL,
 * unknown codes and types with no handler get no adapter, and uiProgress.updateVersion() is called
 * instead.
 */
package com.taltevo.android.vendor.modual.search;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.ui.ArgsBuilder;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.vendor.modual.search.adapter.BaseSearchContentTypeAdapter;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.search.SearchContentType;
import com.taltevo.rest.ui.user.SearchContentsBySceneV2Response;
import com.taltevo.rest.ui.user.UserSearchContentsBySceneV2RestResponse;

public class SearchTypeContentTabFragment extends BaseSearchV2TabFragment {
    /**
     * 每个列表展示详细信息的 Handler
     */
    public BaseContentTypeHandler contentHandler;

    /**
     * Null ids are left out of the arguments entirely, so a missing key stands for no value rather
     * than zero.
     */
    public static SearchTypeContentTabFragment newInstance(String typeName, String contentType, String keyword,
                                                           Long layoutId, Long groupId, Long communityId) {
        Bundle args = ArgsBuilder.build("typeName", typeName, "contentType", contentType);
        args.putString("keyword", keyword);
        if (null != layoutId) {
            args.putLong("layoutId", layoutId);
        }
        if (null != groupId) {
            args.putLong("groupId", groupId);
        }
        if (null != communityId) {
            args.putLong("communityId", communityId);
        }
        SearchTypeContentTabFragment fragment = new SearchTypeContentTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1,
                ContextCompat.getDrawable(getContext(), R.drawable.layer_list_divider_with_leftright_margin_xl_14000000), false));

        SearchContentType searchContentType = SearchContentType.fromCode(contentType);
        // fromCode may return null. A null code, NEWS and ALL all skip the handler switch and fall
        // through to updateVersion().
        if (null != searchContentType && searchContentType != SearchContentType.NEWS
                && searchContentType != SearchContentType.ALL) {
            switch (searchContentType) {
                case POLL:
                    contentHandler = new PollContentTypeHandler(typeName, contentType, keyword);
                    break;
                case ACTIVITY:
                    contentHandler = new ActivityContentTypeHandler(typeName, contentType, keyword);
                    break;
                case SHOP:
                    contentHandler = new ShopContentTypeHandler(typeName, contentType, keyword);
                    break;
                case LAUNCHPADITEM:
                    contentHandler = new AppContentTypeHandler(typeName, contentType, keyword);
                    break;
                case TOPIC:
                    contentHandler = new TopicContentTypeHandler(typeName, contentType, keyword);
                    break;
                default:
                    break;
            }

            if (null != contentHandler) {
                contentHandler.setCallback(new BaseContentTypeHandler.Callback() {
                    @Override
                    public void onRequestSearchListSuccess() {
                        // The success view is shown after a 60 ms delay.
                        refreshLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                uiProgress.loadingSuccess();
                            }
                        }, 60L);
                        // The handler's anchor becomes the fragment's. A null anchor means the
                        // last page has arrived, so load-more ends with no more data.
                        pageAnchor = contentHandler.getPageAnchor();
                        if (SearchTypeContentTabFragment.this.callback != null) {
                            //代表可以请求到数据了
                            SearchTypeContentTabFragment.this.callback.onRequestSearchListSuccess();
                        }
                        refreshLayout.finishRefresh();
                        // Pull-to-refresh is turned off once any response has been handled. Only
                        // load-more stays active.
                        refreshLayout.setEnableRefresh(false);
                        if (pageAnchor == null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onRequestSearchListEmpty() {
                        showEmptyState();
                        if (SearchTypeContentTabFragment.this.callback != null) {
                            SearchTypeContentTabFragment.this.callback.onRequestSearchListEmpty();
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
                adapter = contentHandler.getAdapter();
                // The cast requires every handler's adapter to be a BaseSearchContentTypeAdapter.
                recyclerView.setAdapter((BaseSearchContentTypeAdapter) adapter);
            } else {
                uiProgress.updateVersion();
            }
        } else {
            uiProgress.updateVersion();
        }
    }

    @Override
    public void resetLoadMoreState() {
        super.resetLoadMoreState();
        // Re-enables load-more after the base reset, since a finished search may have ended with
        // no more data.
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void loadData() {
        // Passes 20 to the base class's loadPage for each request.
        loadPage(20);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Responses that arrive after the fragment is released or detached are marked handled and
        // ignored, so no views are touched. Requests with other ids are left to other handlers.
        if (isReleased()) {
            return true;
        }
        if (!isAdded()) {
            return true;
        }
        if (request.getId() != 1) {
            return false;
        }
        UserSearchContentsBySceneV2RestResponse userSearchRestResponse = (UserSearchContentsBySceneV2RestResponse) response;
        SearchContentsBySceneV2Response searchResponse = userSearchRestResponse.getResponse();
        if (contentHandler != null) {
            // The handler gets the fragment's current anchor before it parses. The success
            // callback later reads the handler's anchor back into the fragment.
            contentHandler.setPageAnchor(pageAnchor);
            contentHandler.handleResponse(searchResponse);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (isReleased()) {
            return true;
        }
        if (!isAdded()) {
            return true;
        }
        if (request.getId() != 1) {
            return false;
        }
        // An error shows the API error view, tells the outer callback, and stops both refresh and
        // load-more.
        uiProgress.apiError();
        if (callback != null) {
            callback.onRequestSearchListFail();
        }
        refreshLayout.finishRefresh();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.finishLoadMore();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (isReleased()) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (request.getId() != 1) {
            return;
        }
        switch (state) {
            case QUIT:
                // When the request quits, the fragment shows the no-network view if the device is
                // offline, and the blocked view if it is online.
                if (!TaltevoApp.getNetHelper().isConnected()) {
                    uiProgress.networkNo();
                } else {
                    uiProgress.networkblocked();
                }
                if (callback != null) {
                    callback.onRequestSearchListQuit();
                }
                refreshLayout.finishRefresh();
                refreshLayout.setEnableRefresh(false);
                refreshLayout.finishLoadMore();
                break;
            default:
                break;
        }
    }
}
