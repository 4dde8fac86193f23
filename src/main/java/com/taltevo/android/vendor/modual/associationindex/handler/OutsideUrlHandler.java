package com.taltevo.android.vendor.modual.associationindex.handler;

import android.content.Context;
import android.net.Uri;

/**
 * OUTSIDE_URL: an internet page, opened as it is.
 */
public class OutsideUrlHandler extends BaseAssociationHandler {

    public OutsideUrlHandler(Context context, Uri uri, String extraQuery) {
        super(context, uri, extraQuery);
    }

    @Override
    protected String getQuery() {
        // Nothing is added; the url gets only the route's extra query.
        return "";
    }
}
