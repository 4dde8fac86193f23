package com.taltevo.android.vendor.modual.associationindex.handler;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * OFFLINE_PACKAGE: the page of an offline package; every route parameter other than url, entryUrl,
 * clientHandlerType and displayName is passed to it.
 */
public class OfflinePackageHandler extends BaseAssociationHandler {

    public OfflinePackageHandler(Context context, Uri uri, String extraQuery) {
        super(context, uri, extraQuery);
    }

    @Override
    protected String getQuery() {
        List<String> keys = new ArrayList<>();
        // These four keys are skipped: url and entryUrl already give the page, the other two are
        // read by the route itself.
        for (String key : uri.getQueryParameterNames()) {
            if (!"url".equals(key) && !"entryUrl".equals(key) && !"clientHandlerType".equals(key) && !"displayName".equals(key)) {
                keys.add(key);
            }
        }
        return params(keys.toArray(new String[0]));
    }
}
