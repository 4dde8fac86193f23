package com.taltevo.android.browser;

/**
 * One page a web namespace can open: its display name and its URL.
 */
public class PathConfig {

    /**
     * _id is the item's index in the stored array, not a database key.
     */
    public long _id;
    public String namespace;
    public String name;
    public String url;
}
