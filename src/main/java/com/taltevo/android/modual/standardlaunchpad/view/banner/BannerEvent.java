package com.taltevo.android.modual.standardlaunchpad.view.banner;

/**
 * Carries banner look data: auto tint, theme color and height. When not set, themeColor and height
 * stay 0 and autoTint stays false.
 */
public class BannerEvent {
    private boolean autoTint;
    private int themeColor;
    private int height;

    public BannerEvent() {
    }

    public BannerEvent(boolean autoTint) {
        this.autoTint = autoTint;
    }

    public boolean isAutoTint() {
        return autoTint;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public int getHeight() {
        return height;
    }

    public void setAutoTint(boolean autoTint) {
        this.autoTint = autoTint;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
