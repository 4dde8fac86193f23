/*
 * Serves a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter and takes each
 * page's title from a parallel list at the same position, so the title list must hold at least as
 * many entries as the fragment list.
 */
package com.taltevo.android.oa.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseStateViewPagerAdapter extends FragmentStatePagerAdapter{

    private List<String> titleList;

    private List<Fragment> fragmentList;

    public BaseStateViewPagerAdapter(@NonNull FragmentManager fm, @NonNull List<String> titleList, @NonNull List<Fragment> fragmentList) {
        super(fm);
        this.titleList = titleList;
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    /**
     * Replaces only the titles, and notifyDataSetChanged lets the pager's observers read them
     * again.
     */
    public void setTitleList(@NonNull List<String> titleList){
        this.titleList = titleList;
        notifyDataSetChanged();
    }
}
