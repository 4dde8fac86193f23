package com.taltevo.android.vendor.modual.search;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.vendor.modual.search.adapter.BaseSearchContentTypeAdapter;
import com.taltevo.android.vendor.modual.search.adapter.SearchAppAdapter;
import com.taltevo.rest.module.AccessControlType;
import com.taltevo.rest.launchpad.LaunchPadItemDTO;
import com.taltevo.rest.ui.user.SearchContentsBySceneV2Response;

import org.apache.commons.collections4.CollectionUtils;

/**
 * App (launchpad item) results. A null nextPageAnchor means the next response is a first page and replaces the
 * list; otherwise it is appended.
 */
public class AppContentTypeHandler extends BaseContentTypeHandler {

    public AppContentTypeHandler(String typeName, String contentType, String keyword) {
        super(typeName, contentType, keyword);
    }

    @Override
    public BaseSearchContentTypeAdapter<LaunchPadItemDTO> createAdapter() {
        return new SearchAppAdapter(typeName, contentType, keyword);
    }

    @Override
    public void onItemClick(Context context, @NonNull Object item, int position) {
        // The item must be a LaunchPadItemDTO or the cast throws. Its router is forwarded with the
        // LOGON access code.
        LaunchPadItemDTO launchPadItem = (LaunchPadItemDTO) item;
        ModuleDispatchingController.forward(context, AccessControlType.LOGON.getCode(), launchPadItem.getRouter());
    }

    @Override
    public void handleResponse(SearchContentsBySceneV2Response response) {
        // 判空
        if (response == null) {
            // On a first page, a null response shows the empty state. On a later page, the anchor
            // is cleared and the shown list stays, so the next response replaces it.
            if (null != callback) {
                if (nextPageAnchor == null) {
                    callback.onRequestSearchListEmpty();
                } else {
                    nextPageAnchor = null;
                    callback.onRequestSearchListSuccess();
                }
            }
            return;
        }
        // A missing app result or an empty item list is handled like a null response.
        if (null != response.getAppSearchResult()
                && CollectionUtils.isNotEmpty(response.getAppSearchResult().getLaunchPadItemDtos())) {
            // The anchor is read before the list is updated, and nextPageAnchor is only replaced
            // after refresh or loadMore has chosen. A null anchor from the server makes the next
            // response replace the list.
            Long lastNextPageAnchor = response.getAppSearchResult().getNextPageAnchor();
            if (nextPageAnchor == null) {
                adapter.refresh(response.getAppSearchResult().getLaunchPadItemDtos());
            } else {
                adapter.loadMore(response.getAppSearchResult().getLaunchPadItemDtos());
            }
            nextPageAnchor = lastNextPageAnchor;
            if (null != callback) {
                callback.onRequestSearchListSuccess();
            }
        } else {
            // empty
            if (nextPageAnchor == null) {
                callback.onRequestSearchListEmpty();
            } else {
                nextPageAnchor = null;
                callback.onRequestSearchListSuccess();
            }
        }
    }
}
