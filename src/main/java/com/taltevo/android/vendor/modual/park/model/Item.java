package com.taltevo.android.vendor.modual.park.model;

/**
 * A row of a pinned-section list: type 0 is a section header, type 1 an entry under it.
 */
public class Item {

    public int type;
    public String text;
    public Long parentId;
    public String initial;
    public String address;
    public String avatarUrl;
    /**
     * Raw JSON kept with the row; this class does not parse it.
     */
    public String json;
}
