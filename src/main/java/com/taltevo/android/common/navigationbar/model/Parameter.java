package com.taltevo.android.common.navigationbar.model;

/**
 * The settings of a navigation bar (title, subtitle, drop-down arrow, type, background and back arrow).
 */
public class Parameter {
    private String title;
    private String subtitle;
    private boolean dropDownBox;
    private int type;
    /**
     * Integer rather than int, so it stays null until a colour is set, while the int and boolean
     * fields start at 0 and false.
     */
    private Integer backgroundColor;
    /**
     * type and backArrowType are plain ints; nothing in this class limits their range.
     */
    private int backArrowType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isDropDownBox() {
        return dropDownBox;
    }

    public void setDropDownBox(boolean dropDownBox) {
        this.dropDownBox = dropDownBox;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackArrowType() {
        return backArrowType;
    }

    public void setBackArrowType(int backArrowType) {
        this.backArrowType = backArrowType;
    }
}
