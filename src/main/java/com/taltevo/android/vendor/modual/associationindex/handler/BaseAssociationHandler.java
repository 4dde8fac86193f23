package com.taltevo.android.vendor.modual.associationindex.handler;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;

/**
 * Gives the page of a web application route (url or entryUrl of the route) as a fragment to embed,
 * where ModuleDispatchingController would open it as a screen of its own.
 */
public abstract class BaseAssociationHandler {

    protected final Context context;
    protected final Uri uri;
    protected String extraQuery;

    public BaseAssociationHandler(Context context, Uri uri, String extraQuery) {
        this.context = context;
        this.uri = uri;
        // Null becomes empty, so the joins below never add the text "null".
        this.extraQuery = extraQuery == null ? "" : extraQuery;
    }

    /** The query added to the url, beyond the extra query of the route. */
    protected abstract String getQuery();

    /** The web page fragment; null when the route names no url. */
    public Fragment getFragment() {
        if (uri == null) {
            return null;
        }
        // url first, then entryUrl: the reverse of the order used in AssociationIndexAdapter.
        String url = uri.getQueryParameter("url");
        if (Utils.isNullString(url)) {
            url = uri.getQueryParameter("entryUrl");
        }
        if (Utils.isNullString(url)) {
            return null;
        }
        String query = getQuery();
        if (!Utils.isNullString(query)) {
            // Example: extraQuery "a=1" and query "appId=7" give "a=1&appId=7"; with extraQuery
            // empty no "&" comes first.
            extraQuery += (extraQuery.length() == 0 ? "" : "&") + query;
        }
        if (!Utils.isNullString(extraQuery)) {
            url = UrlUtils.appendParameters(url, extraQuery);
        }
        // Opens the page in the in-app browser route, with displayName and declareFlag passed on
        // from the route.
        Route route = new Route.Builder(context).path("zl://browser/i").withParam("url", url)
                .withParam("displayName", uri.getQueryParameter("displayName"))
                .withParam("declareFlag", uri.getQueryParameter("declareFlag")).build();
        return Router.resolveFragment(Uri.parse(route.url));
    }

    /** key=value of the given route parameters that are set, joined with '&'. */
    protected String params(String... keys) {
        // Example: keys appId and sceneType with only appId=7 set give "appId=7"; no set key gives
        // "".
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            String value = uri.getQueryParameter(key);
            if (!Utils.isNullString(value)) {
                sb.append(sb.length() == 0 ? "" : "&").append(key).append('=').append(value);
            }
        }
        return sb.toString();
    }
}
