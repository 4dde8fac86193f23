package com.taltevo.android.forum.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tag rows shown in the bottom tag dialog.
 */
public class TagDiglogListView extends TagListView {

    /**
     * Same wrapping layout as TagListView. Only the type differs, for the dialog.
     */
    public TagDiglogListView(Context context) {
        super(context);
    }

    public TagDiglogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
