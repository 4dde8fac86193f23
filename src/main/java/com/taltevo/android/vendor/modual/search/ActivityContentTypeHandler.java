package com.taltevo.android.vendor.modual.search;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.vendor.modual.search.adapter.BaseSearchContentTypeAdapter;
import com.taltevo.android.vendor.modual.search.adapter.SearchActivityAdapter;
import com.taltevo.rest.module.AccessControlType;
import com.taltevo.rest.ui.user.ContentBriefDTO;
import com.taltevo.rest.ui.user.SearchContentsBySceneV2Response;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Activity results. A null nextPageAnchor means the next response is a first page and replaces the
 * list; otherwise it is appended.
 */
public class ActivityContentTypeHandler extends BaseContentTypeHandler {

    public ActivityContentTypeHandler(String typeName, String contentType, String keyword) {
        super(typeName, contentType, keyword);
    }

    @Override
    public BaseSearchContentTypeAdapter<ContentBriefDTO> createAdapter() {
        return new SearchActivityAdapter(typeName, contentType, keyword);
    }

    @Override
    public void onItemClick(Context context, @NonNull Object item, int position) {
        // The item must be a ContentBriefDTO or the cast throws. Its router is forwarded with the
        // LOGON access code.
        ContentBriefDTO brief = (ContentBriefDTO) item;
        // The router comes from the result item.
        ModuleDispatchingController.forward(context, AccessControlType.LOGON.getCode(), brief.getRouter());
    }

    @Override
    public void handleResponse(SearchContentsBySceneV2Response response) {
        // 判空
        if (response == null) {
            // An empty or null answer to a first-page request shows the empty state. For a later
            // page, the anchor is cleared and the list already shown stays. That same anchor clear
            // makes the next response replace the list.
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
        // A result with no dtos takes the same path as a null response.
        if (null != response.getActivitySearchResult()
                && CollectionUtils.isNotEmpty(response.getActivitySearchResult().getDtos())) {
            // The anchor is read before the list is updated, and nextPageAnchor is only replaced
            // after refresh or loadMore has chosen. A null anchor from the server makes the next
            // response replace the list.
            Long lastNextPageAnchor = response.getActivitySearchResult().getNextPageAnchor();
            if (nextPageAnchor == null) {
                adapter.refresh(response.getActivitySearchResult().getDtos());
            } else {
                adapter.loadMore(response.getActivitySearchResult().getDtos());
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
