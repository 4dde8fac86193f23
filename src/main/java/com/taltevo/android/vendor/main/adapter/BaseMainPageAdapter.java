package com.taltevo.android.vendor.main.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter of the main tabs: subclasses fill, per position, the page fragment, the tab item and
 * whether the page shows the action bar.
 */
public abstract class BaseMainPageAdapter extends FragmentPagerAdapter {

    /** context */
    protected Context a;
    /** number of pages */
    protected int b;
    /** fragment manager */
    protected FragmentManager c;
    /** page fragments by position */
    protected final SparseArray<Fragment> d = new SparseArray<>();
    /** tab items by position */
    protected final SparseArray<StandardMainPagerHelper.TabItem> e = new SparseArray<>();
    /** whether the page at a position shows the action bar */
    protected final SparseBooleanArray f = new SparseBooleanArray();
    /** whether a tab is a work platform */
    protected boolean g;

    public BaseMainPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.a = context;
        this.c = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return d.get(position);
    }

    @Override
    public int getCount() {
        return b;
    }

    public SparseArray<StandardMainPagerHelper.TabItem> getTabItems() {
        return e;
    }

    public StandardMainPagerHelper.TabItem getTabItem(int position) {
        return e.get(position);
    }
}
