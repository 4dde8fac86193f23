package com.taltevo.android.vendor.module.bridetia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/** A tab host whose tab fragments are created only when their tab is first shown. */
public class LazyLoadFragmentTabHost extends FragmentTabHost {

    public LazyLoadFragmentTabHost(Context context) {
        super(context);
    }

    public LazyLoadFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
