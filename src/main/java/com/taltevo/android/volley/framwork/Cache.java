package com.taltevo.android.volley.framwork;

public interface Cache extends com.android.volley.Cache {

    class Entry extends com.android.volley.Cache.Entry {

        /**
         * Copies field references only, so the data array and header maps are shared with the
         * source. A null source gives null.
         */
        public static Entry of(com.android.volley.Cache.Entry source) {
            if (source == null) {
                return null;
            }
            Entry entry = new Entry();
            entry.data = source.data;
            entry.etag = source.etag;
            entry.serverDate = source.serverDate;
            entry.lastModified = source.lastModified;
            entry.ttl = source.ttl;
            entry.softTtl = source.softTtl;
            entry.responseHeaders = source.responseHeaders;
            entry.allResponseHeaders = source.allResponseHeaders;
            return entry;
        }
    }
}
