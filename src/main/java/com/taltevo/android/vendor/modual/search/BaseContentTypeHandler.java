package com.taltevo.android.vendor.modual.search;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taltevo.android.vendor.modual.search.adapter.BaseSearchContentTypeAdapter;
import com.taltevo.rest.ui.user.SearchContentsBySceneV2Response;

/**
 * Reads the search responses of one content type into its adapter and opens a tapped item.
 * nextPageAnchor holds the anchor of the requested page before a response and the next one after it.
 */
public abstract class BaseContentTypeHandler {
    public final String typeName;
    public final String contentType;
    public final String keyword;
    /**
     * Null means the next response is treated as a first page and replaces the list.
     */
    public Long nextPageAnchor;
    public Callback callback;
    public BaseSearchContentTypeAdapter adapter;

    public interface Callback {
        void onRequestSearchListSuccess();

        void onRequestSearchListEmpty();
    }

    public BaseContentTypeHandler(String typeName, String contentType, String keyword) {
        this.typeName = typeName;
        this.contentType = contentType;
        this.keyword = keyword;
        // The fields are assigned before createAdapter because the subclasses pass typeName,
        // contentType and keyword to their adapters. Fields a subclass declares itself are still
        // unset here.
        this.adapter = createAdapter();
        // Taps on adapter items are routed to the subclass's onItemClick.
        this.adapter.setOnItemClickListener(this::onItemClick);
    }

    public abstract BaseSearchContentTypeAdapter<?> createAdapter();

    public abstract void onItemClick(Context context, @NonNull Object item, int position);

    public abstract void handleResponse(SearchContentsBySceneV2Response response);

    public BaseSearchContentTypeAdapter getAdapter() {
        return adapter;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Long getPageAnchor() {
        return nextPageAnchor;
    }

    /**
     * Set this to null before a new search so that its response replaces the list.
     */
    public void setPageAnchor(Long pageAnchor) {
        this.nextPageAnchor = pageAnchor;
    }
}
