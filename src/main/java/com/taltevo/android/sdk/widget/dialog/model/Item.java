package com.taltevo.android.sdk.widget.dialog.model;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;

/** An icon with a label in a BottomGridDialog; the id is reported when it is tapped. */
public class Item implements BottomGridDialog.Data {
    private final int id;
    private final int iconRes;
    private final String text;

    /**
     * The label is resolved once, at construction, through the application context, so a later
     * locale change does not update it.
     */
    public Item(int id, int iconRes, int textRes) {
        this(id, iconRes, ModuleApplication.getContext().getString(textRes));
    }

    /**
     * Nothing here checks that the id is unique among the items.
     */
    public Item(int id, int iconRes, String text) {
        this.id = id;
        this.iconRes = iconRes;
        this.text = text;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public String getText() {
        return text;
    }
}
