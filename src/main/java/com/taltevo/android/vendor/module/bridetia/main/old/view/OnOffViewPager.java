package com.taltevo.android.vendor.module.bridetia.main.old.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the QR Gallery. */
public class OnOffViewPager extends ViewPager {

    /**
     * Adds nothing to ViewPager; both constructors allow use from code and from XML.
     */
    public OnOffViewPager(Context context) {
        super(context);
    }

    public OnOffViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
