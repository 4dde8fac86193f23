package com.taltevo.android.vendor.module.bridetia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabWidget;

import androidx.fragment.app.FragmentTabHost;

/** A tab host whose tab fragments are created only when their tab is first shown. */
public class LazyLoadFragmentTabHost extends FragmentTabHost {

    public LazyLoadFragmentTabHost(Context context) {
        super(context);
    }

    public LazyLoadFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A tab's indicator view lies in the tab widget, side by side with the others. TabHost.addTab puts it there;
     * a host that hands the indicator to the tab host itself (Robolectric's TabHost) would pile every indicator
     * over the content, so it is passed on to the tab widget. The layout's own children come through addView with
     * layout params and stay here.
     */
    @Override
    public void addView(View child) {
        TabWidget tabs = getTabWidget();
        // getTabWidget() is null until setup() has run, so views added earlier stay on the host. A
        // view that already has a parent goes to super.addView.
        if (tabs != null && child.getParent() == null) {
            tabs.addView(child);
        } else {
            super.addView(child);
        }
    }
}
