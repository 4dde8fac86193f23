package com.taltevo.android.vendor.modual.search.adapter;

import com.taltevo.rest.ui.user.ContentBriefDTO;

/**
 * Activity results: the subject is the title and the content is the second line.
 */
public class SearchActivityAdapter extends BaseSearchContentTypeAdapter<ContentBriefDTO> {

    public SearchActivityAdapter(String typeName, String contentType, String keyword) {
        super(typeName, contentType, keyword);
    }

    @Override
    protected String getTitle(ContentBriefDTO item) {
        return item.getSubject();
    }

    @Override
    protected String getContent(ContentBriefDTO item) {
        return item.getContent();
    }
}
