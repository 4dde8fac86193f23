package com.taltevo.android.oa.goodsreceive.model.bean;

/** One row of a goods pick list: a warehouse stock with its name and a selected flag. */
public class CommonSelectDto {
    private Long id;
    private String name;
    private String desc;
    /**
     * Drives the check mark in the row holders; toSelectList leaves it false.
     */
    private boolean selected;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
