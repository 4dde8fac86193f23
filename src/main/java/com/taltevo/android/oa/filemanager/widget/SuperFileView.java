package com.taltevo.android.oa.filemanager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the file manager's document page that the X5 file reader fills.
 */
public class SuperFileView extends FrameLayout {

    public SuperFileView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here. Code-created frames simply pass no attributes.
     */
    public SuperFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
