package com.taltevo.android.sdk.widget.dialog.model;

import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;

import java.util.ArrayList;
import java.util.List;

/** One scrolling row of a BottomGridDialog. */
public class Column<T extends BottomGridDialog.Data> {
    /**
     * Starts empty. setItems keeps the given list itself, and null is stored as is.
     */
    private List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
