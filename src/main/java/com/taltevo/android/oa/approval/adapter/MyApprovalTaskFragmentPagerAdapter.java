/*
 * Backs a fragment pager with two parallel lists, one of fragments and one of tab titles.
 * addFragment keeps them at the same index because it appends to both lists or to neither. getItem
 * and getPageTitle read those lists by position, and updateTitle replaces a stored title in place.
 */
package com.taltevo.android.oa.approval.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyApprovalTaskFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public MyApprovalTaskFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returns false and adds nothing when the title is empty, the fragment is null, or an equal
     * fragment is already present, so both lists always stay the same length.
     */
    public boolean addFragment(String title, Fragment fragment){
        if (TextUtils.isEmpty(title) || fragment == null){
            return false;
        }
        if (fragments.contains(fragment)){
            return false;
        }
        fragments.add(fragment);
        titles.add(title);
        return true;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Returns -1 when the fragment was never added.
     */
    public int indexof(Fragment fragment) {
        return fragments.indexOf(fragment);
    }

    /**
     * Positions outside the title list are ignored without an error.
     */
    public void updateTitle(String title, int position) {
        if (position >= 0 && position < titles.size()){
            titles.set(position, title);
        }
    }
}
