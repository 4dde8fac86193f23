package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The app's search view (AppCompat's SearchView). */
public class SearchView extends androidx.appcompat.widget.SearchView {

    public SearchView(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor is the one used when inflating from layout XML.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
