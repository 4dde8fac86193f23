package com.taltevo.android.vendor.module.bridetia.main.common.model;

/** A door group (community, enterprise or default) to pick from. */
public class AccessCategory implements java.io.Serializable {

    /**
     * Serializable, so it can travel in an Intent or Bundle. ownerType is boxed and may be null.
     */
    private long id;
    private String name;
    private Byte ownerType;
    /**
     * Picker selection flag, false until set.
     */
    private boolean select;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
