package com.taltevo.android.sdk.widget.dialog;

import java.util.ArrayList;

/** An entry of a multi-level bottom dialog; an entry without sub-entries can be chosen. */
public class BottomMultistagDialogItem extends BottomDialogItem {

    /**
     * The dialogs here never read this; it is carried for the caller.
     */
    private String json;
    /**
     * A null or empty list makes this a leaf, chosen on tap. A non-empty list opens the next
     * column.
     */
    private ArrayList<BottomMultistagDialogItem> bottomDialogItems;

    public BottomMultistagDialogItem(int id, String title) {
        super(id, title);
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public ArrayList<BottomMultistagDialogItem> getBottomDialogItems() {
        return bottomDialogItems;
    }

    public void setBottomDialogItems(ArrayList<BottomMultistagDialogItem> bottomDialogItems) {
        this.bottomDialogItems = bottomDialogItems;
    }
}
