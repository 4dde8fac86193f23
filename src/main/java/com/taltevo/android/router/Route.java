package com.taltevo.android.router;

import android.content.Context;
import android.net.Uri;

/**
 * A route URL (zl://path?query) together with the context that opens it.
 */
public class Route {

    public final Context context;
    public final String url;

    public Route(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays null until path() is called; withParam and build need path first.
         */
        private Uri.Builder uriBuilder;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder path(String path) {
            // This replaces any earlier builder, so parameters added before a second path() call
            // are lost.
            uriBuilder = Uri.parse(path).buildUpon();
            return this;
        }

        /** Appends a query parameter; a null value is left out. */
        public Builder withParam(String key, Object value) {
            if (value != null) {
                // The value's toString form is URL-encoded by appendQueryParameter; for example, 3
                // becomes "3".
                uriBuilder.appendQueryParameter(key, String.valueOf(value));
            }
            return this;
        }

        public Route build() {
            return new Route(context, uriBuilder.build().toString());
        }
    }
}
