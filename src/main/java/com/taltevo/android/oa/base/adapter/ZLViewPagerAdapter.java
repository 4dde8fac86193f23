/*
 * Pairs a fixed fragment list with a list of TabItem entries for a ViewPager through
 * FragmentPagerAdapter. Each position reads its fragment from one list and its title from the
 * matching TabItem's name.
 */
package com.taltevo.android.oa.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevo.android.sdk.widget.zltablayout.TabItem;

import java.util.List;

public class ZLViewPagerAdapter extends FragmentPagerAdapter{

    private List<TabItem> tabItems;

    private List<Fragment> fragmentList;

    public ZLViewPagerAdapter(@NonNull FragmentManager fm, @NonNull List<TabItem> tabItems, @NonNull List<Fragment> fragmentList) {
        super(fm);
        this.tabItems = tabItems;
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
     * Ties the id that FragmentPagerAdapter uses for its fragment tag to the fragment's hash code
     * rather than to its position.
     */
    @Override
    public long getItemId(int position){
        return fragmentList.get(position).hashCode();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return tabItems.get(position).getName();
    }

    /**
     * Takes TabItem entries, and their names become the page titles once notifyDataSetChanged
     * alerts observers.
     */
    public void setTitleList(@NonNull List<TabItem> tabItems){
        this.tabItems = tabItems;
        notifyDataSetChanged();
    }
}
