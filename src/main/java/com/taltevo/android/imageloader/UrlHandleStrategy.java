package com.taltevo.android.imageloader;

import java.util.List;

/**
 * How urls of some image hosts are handled.
 */
public interface UrlHandleStrategy {

    boolean matchHost(String url);

    /** Query parameters left out of the cache key (e.g. ones that change on every request). */
    List<String> getCacheKeyIgnoreParams();

    boolean isAutoFitSizeAndQuality();
}
