package com.taltevo.android.vendor.modual.search.adapter;

import com.taltevo.rest.launchpad.LaunchPadItemDTO;

/**
 * App results show only the label. The null content hides the second line.
 */
public class SearchAppAdapter extends BaseSearchContentTypeAdapter<LaunchPadItemDTO> {

    public SearchAppAdapter(String typeName, String contentType, String keyword) {
        super(typeName, contentType, keyword);
    }

    @Override
    protected String getTitle(LaunchPadItemDTO item) {
        return item.getItemLabel();
    }

    @Override
    protected String getContent(LaunchPadItemDTO item) {
        return null;
    }
}
