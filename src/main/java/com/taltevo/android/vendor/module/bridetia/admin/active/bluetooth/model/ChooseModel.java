package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model;

/** An item (address, building, floor, community, form field) in a choose list. */
public class ChooseModel implements java.io.Serializable {

    /**
     * Serializable, so it can travel in an Intent extra. Whatever is put in data must be
     * Serializable too, or writing it throws.
     */
    private long id;
    private long parentId;
    private String name;
    private Object data;
    /**
     * Drives the check mark that BridetiaChooseAdapter shows for this item.
     */
    private boolean select;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
