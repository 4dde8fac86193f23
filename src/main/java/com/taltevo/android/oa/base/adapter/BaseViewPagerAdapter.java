/*
 * Serves a fixed list of fragments and a parallel title list to a ViewPager through
 * FragmentPagerAdapter, with the position indexing both lists. setTitleList swaps the titles,
 * while the fragments stay as they were passed to the constructor.
 */
package com.taltevo.android.oa.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseViewPagerAdapter extends FragmentPagerAdapter{

    private List<String> titleList;

    private List<Fragment> fragmentList;

    public BaseViewPagerAdapter(@NonNull FragmentManager fm, @NonNull List<String> titleList, @NonNull List<Fragment> fragmentList) {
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

    /**
     * FragmentPagerAdapter tags each page fragment with this id. Tying it to the fragment's hash
     * code instead of the position lets a different fragment at the same position get its own tag.
     */
    @Override
    public long getItemId(int position){
        return fragmentList.get(position).hashCode();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    public void setTitleList(@NonNull List<String> titleList){
        this.titleList = titleList;
        notifyDataSetChanged();
    }
}
