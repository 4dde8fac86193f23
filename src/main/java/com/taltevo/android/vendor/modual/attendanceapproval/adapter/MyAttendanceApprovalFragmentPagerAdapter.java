/*
 * Keeps an ordered list of page fragments with a matching list of tab titles for a
 * FragmentPagerAdapter. Fragments are added through addFragment, and each page index reads from
 * both lists.
 */
package com.taltevo.android.vendor.modual.attendanceapproval.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAttendanceApprovalFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public MyAttendanceApprovalFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    /**
     * This returns false and changes nothing if the title is empty, the fragment is null or the
     * fragment is already present. This keeps both lists the same length and index-aligned for
     * getItem and getPageTitle.
     */
    public boolean addFragment(String title, Fragment fragment) {
        boolean added = false;

        if (!TextUtils.isEmpty(title) && fragment != null) {
            if (!fragments.contains(fragment)) {
                fragments.add(fragment);
                titles.add(title);
                added = true;
            }
        }

        return added;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
