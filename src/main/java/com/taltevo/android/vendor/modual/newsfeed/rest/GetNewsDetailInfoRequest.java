package com.taltevo.android.vendor.modual.newsfeed.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.news.NewsGetNewsDetailInfoRestResponse;
import com.taltevo.customsp.rest.news.GetNewsDetailInfoCommand;

/**
 * Fetches the detail of one news item by its token.
 */
public class GetNewsDetailInfoRequest extends RestRequestBase {
    public GetNewsDetailInfoRequest(Context context, GetNewsDetailInfoCommand command) {
        super(context, command);
        setApi("/evh/news/getNewsDetailInfo");
        // The reply is parsed as NewsGetNewsDetailInfoRestResponse, so callers can cast
        // getRestResponse() to that type.
        setResponseClazz(NewsGetNewsDetailInfoRestResponse.class);
    }
}
