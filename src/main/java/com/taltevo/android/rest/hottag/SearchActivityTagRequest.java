/*
 * Builds a topic hot-tag query from a SearchTagCommand and parses the reply as
 * SearchTagRestResponse. The constructor copies the command's keyword and page anchor into public
 * fields, which getKeyWord and getCurrentPageAnchor return.
 */
package com.taltevo.android.rest.hottag;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.hotTag.SearchTagCommand;
import com.taltevo.rest.hotTag.SearchTagRestResponse;

public class SearchActivityTagRequest extends RestRequestBase {
    public String keyword;
    public Long pageAnchor;

    public SearchActivityTagRequest(Context context, SearchTagCommand command) {
        super(context, command);

        setApi("/evh/hotTag/queryTopicHotTags");

        setResponseClazz(SearchTagRestResponse.class);

        // Both values are read once, here, so the fields keep what the command held at
        // construction.
        this.keyword = command.getKeyword();
        this.pageAnchor =  command.getPageAnchor();
    }

    public Long getCurrentPageAnchor(){
        return pageAnchor;
    }
    public String getKeyWord(){
        return keyword;
    }
}
