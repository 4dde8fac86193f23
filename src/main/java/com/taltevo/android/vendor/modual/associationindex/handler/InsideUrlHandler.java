package com.taltevo.android.vendor.modual.associationindex.handler;

import android.content.Context;
import android.net.Uri;

/**
 * INSIDE_URL: an intranet page; appId, locationType and sceneType of the route are passed to it.
 */
public class InsideUrlHandler extends BaseAssociationHandler {

    public InsideUrlHandler(Context context, Uri uri, String extraQuery) {
        super(context, uri, extraQuery);
    }

    @Override
    protected String getQuery() {
        // Only the ones set on the route, in this order.
        return params("appId", "locationType", "sceneType");
    }
}
