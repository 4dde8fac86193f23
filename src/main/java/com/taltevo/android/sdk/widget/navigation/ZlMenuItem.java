package com.taltevo.android.sdk.widget.navigation;

import android.graphics.drawable.Drawable;

/** A navigation bar menu entry: an id, a title and an optional icon. */
public class ZlMenuItem {
    private final int id;
    private final String title;
    private final Icon icon;

    public ZlMenuItem(int id, String title) {
        this(id, title, null);
    }

    public ZlMenuItem(int id, String title, Icon icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Icon getIcon() {
        return icon;
    }

    /** The icon of a menu entry: a drawable, a drawable resource or an image url. */
    public static class Icon {
        private Drawable drawable;
        private int resId;
        private String iconUrl;

        public Icon() {
        }

        public Icon(Drawable drawable) {
            this.drawable = drawable;
        }

        public Icon(int resId) {
            this.resId = resId;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}
