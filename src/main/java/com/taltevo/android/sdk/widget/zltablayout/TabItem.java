package com.taltevo.android.sdk.widget.zltablayout;


/** A tab: id, position, name, icon urls and extras. */
public class TabItem {
    /**
     * Setters return this so that an item can be built in one chained expression.
     */
    private int id;
    /**
     * Not read by the tab layouts. Tabs are placed in list order, whatever this says.
     */
    private int position;
    private String name;
    private String normalIconUrl;
    /**
     * ZLTabLayout falls back to normalIconUrl when this is null or empty.
     */
    private String selectedIconUrl;
    /**
     * Never read by the tab layouts. The whole item is kept as each tab's tag.
     */
    private Object extras;

    public int getId() {
        return id;
    }

    public TabItem setId(int id) {
        this.id = id;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public TabItem setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getName() {
        return name;
    }

    public TabItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getNormalIconUrl() {
        return normalIconUrl;
    }

    public TabItem setNormalIconUrl(String normalIconUrl) {
        this.normalIconUrl = normalIconUrl;
        return this;
    }

    public String getSelectedIconUrl() {
        return selectedIconUrl;
    }

    public TabItem setSelectedIconUrl(String selectedIconUrl) {
        this.selectedIconUrl = selectedIconUrl;
        return this;
    }

    public Object getExtras() {
        return extras;
    }

    public TabItem setExtras(Object extras) {
        this.extras = extras;
        return this;
    }
}
