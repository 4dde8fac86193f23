package com.taltevo.android.sdk.widget.tablayout;

/** A tab with a title and one icon (a selector shows the selected state). */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int icon;

    public TabEntity(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return icon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return icon;
    }
}
