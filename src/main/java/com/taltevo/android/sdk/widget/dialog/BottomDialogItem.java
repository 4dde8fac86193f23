package com.taltevo.android.sdk.widget.dialog;

import com.taltevo.android.core.app.ModuleApplication;

/** An entry of a bottom dialog. Style 0 is normal, 1 a warning (red), 2 highlighted. */
public class BottomDialogItem {
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_WARNING = 1;
    public static final int STYLE_HIGHLIGHT = 2;

    /**
     * This is the id passed as the id argument of an AdapterView-style listener.
     */
    public int id;
    public String title;
    public int style;
    /**
     * A selected item is drawn in the highlight colour. BottomMultistageDialog sets this on tap,
     * and it persists on the item.
     */
    private boolean select;
    private int imgResourceId;

    public BottomDialogItem(int id, int titleResId) {
        this(id, titleResId, STYLE_NORMAL);
    }

    public BottomDialogItem(int id, int titleResId, int style) {
        // The title is resolved once, here, through the application context.
        this(id, ModuleApplication.getContext().getString(titleResId), style);
    }

    public BottomDialogItem(int id, String title) {
        this(id, title, STYLE_NORMAL);
    }

    public BottomDialogItem(int id, String title, int style) {
        this.id = id;
        this.title = title;
        this.style = style;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStyle() {
        return style;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public void setImgResourceId(int imgResourceId) {
        this.imgResourceId = imgResourceId;
    }
}
