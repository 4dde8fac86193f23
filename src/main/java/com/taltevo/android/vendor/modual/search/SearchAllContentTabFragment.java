/*
 * Runs the combined search tab: it builds its arguments, sets up a single-column list and starts
 * the base class search. It then turns the reply into one list of result sections, one per content
 * type. Only callbacks for request id 1 are acted on. Success, empty, error and quit each update
 * uiProgress, notify the optional callback, then finish and disable pull-to-refresh. Every
 * callback first returns early once the host is finishing or the fragment is detached.
 */
package com.taltevo.android.vendor.modual.search;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.vendor.modual.search.adapter.BaseSearchAdapter;
import com.taltevo.android.vendor.modual.search.adapter.SearchAllAdapter;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.ui.user.SearchContentsBySceneV2Response;
import com.taltevo.rest.ui.user.UserSearchContentsBySceneV2RestResponse;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

/**
 * <ul>
 * 综合tab
 * </ul>
 */
public class SearchAllContentTabFragment extends BaseSearchV2TabFragment {

    /**
     * The keyword is always stored, but each id is put only when non-null, so a missing bundle key
     * stands for a null id.
     */
    public static SearchAllContentTabFragment newInstance(String keyword, Long layoutId,
                                                          Long groupId, Long communityId) {
        Bundle bundle = BundleKt.bundleOf(new Pair<>("keyword", keyword));
        if (layoutId != null) {
            bundle.putLong("layoutId", layoutId);
        }
        if (groupId != null) {
            bundle.putLong("groupId", groupId);
        }
        if (communityId != null) {
            bundle.putLong("communityId", communityId);
        }
        SearchAllContentTabFragment fragment = new SearchAllContentTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // activity and keyword come from the base class; the adapter's "more" click is forwarded
        // to the fragment's callback only when one is set.
        this.adapter = new SearchAllAdapter(activity, keyword);
        ((SearchAllAdapter) this.adapter).setCallback(new BaseSearchAdapter.Callback() {
            @Override
            public void onClickMore(String keyword, String keywordMd5, String type) {
                if (callback != null) {
                    callback.onClickMore(keyword, keywordMd5, type);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void loadData() {
        // Delegates to the base search with argument 2; the reply comes back through
        // onRestComplete below.
        search(2);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Returning true after detach reports the reply as handled without touching views that may
        // already be gone.
        if (isFinishing() || !isAdded()) {
            return true;
        }
        if (request.getId() != 1) {
            return false;
        }
        SearchContentsBySceneV2Response searchResponse = ((UserSearchContentsBySceneV2RestResponse) response).getResponse();
        // A null response body is treated like a reply with no sections: empty state, empty
        // callback, refresh ended and disabled.
        if (searchResponse == null) {
            showEmpty();
            if (callback != null) {
                callback.onRequestSearchListEmpty();
            }
            refreshLayout.finishRefresh();
            refreshLayout.setEnableRefresh(false);
        } else {
            // Sections are collected in the fixed order app, topic, activity, poll, shop, each
            // only when its inner list is non-empty. For example, a reply with topics and shops
            // but an empty app list yields two items, topic then shop.
            ArrayList<Object> items = new ArrayList<>();
            if (searchResponse.getAppSearchResult() != null && CollectionUtils.isNotEmpty(searchResponse.getAppSearchResult().getLaunchPadItemDtos())) {
                items.add(searchResponse.getAppSearchResult());
            }
            if (searchResponse.getTopicSearchResult() != null && CollectionUtils.isNotEmpty(searchResponse.getTopicSearchResult().getDtos())) {
                items.add(searchResponse.getTopicSearchResult());
            }
            if (searchResponse.getActivitySearchResult() != null && CollectionUtils.isNotEmpty(searchResponse.getActivitySearchResult().getDtos())) {
                items.add(searchResponse.getActivitySearchResult());
            }
            if (searchResponse.getPollSearchResult() != null && CollectionUtils.isNotEmpty(searchResponse.getPollSearchResult().getDtos())) {
                items.add(searchResponse.getPollSearchResult());
            }
            if (searchResponse.getShopSearchResult() != null && CollectionUtils.isNotEmpty(searchResponse.getShopSearchResult().getShopDTOs())) {
                items.add(searchResponse.getShopSearchResult());
            }
            if (CollectionUtils.isNotEmpty(items)) {
                // The adapter gets the items right away, but the loaded state is switched 60 ms
                // later through the refresh layout.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        uiProgress.loadingSuccess();
                    }
                }, 60);
                ((SearchAllAdapter) adapter).refresh(items);
                if (callback != null) {
                    callback.onRequestSearchListSuccess();
                }
                refreshLayout.finishRefresh();
                refreshLayout.setEnableRefresh(false);
            } else {
                showEmpty();
                if (callback != null) {
                    callback.onRequestSearchListEmpty();
                }
                refreshLayout.finishRefresh();
                refreshLayout.setEnableRefresh(false);
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMsg) {
        if (isFinishing() || !isAdded()) {
            return true;
        }
        if (request.getId() != 1) {
            return false;
        }
        // A failed request shows the API error state, not the empty state.
        uiProgress.apiError();
        if (callback != null) {
            callback.onRequestSearchListFail();
        }
        refreshLayout.finishRefresh();
        refreshLayout.setEnableRefresh(false);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (isFinishing() || !isAdded()) {
            return;
        }
        if (request.getId() != 1) {
            return;
        }
        // Only QUIT is handled; it picks the no-network or the blocked-network state by checking
        // connectivity at that moment.
        if (state == RestRequestBase.RestState.QUIT) {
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
        }
    }

}
