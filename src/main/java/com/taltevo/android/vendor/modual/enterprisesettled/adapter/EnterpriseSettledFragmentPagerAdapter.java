/*
 * Supplies a ViewPager with tab fragments chosen from a list of LeasePromotionOrder type codes.
 * The constructor walks types and titles with one shared index. For each recognised code it
 * creates an ApplySettledFragment or a ListForRentsFragment and copies the title at the same
 * index. Codes that map to null or to another enum value are skipped along with their titles.
 * getCount, getItem and getPageTitle then read the two parallel lists built there.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevo.android.vendor.modual.enterprisesettled.fragment.ApplySettledFragment;
import com.taltevo.android.vendor.modual.enterprisesettled.fragment.ListForRentsFragment;
import com.taltevo.rest.techpark.expansion.LeasePromotionOrder;

import java.util.ArrayList;

/**
 * Builds one tab page per known entry in types, in the same order as the titles.
 */
public class EnterpriseSettledFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The fragments and titles lists run in parallel, with entry i of one matching entry i of the
     * other.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>(2);
    private ArrayList<String> titles = new ArrayList<>(2);

    public EnterpriseSettledFragmentPagerAdapter(Context context, FragmentManager fragmentManager,
                                                 String enterpriseId, Byte scene, Byte sourceType,
                                                 Byte signupSource, Byte sortType, ArrayList<String> titles,
                                                 ArrayList<Integer> types,
                                                 String organizationName, Long projectId, Byte shareSortType) {
        super(fragmentManager);
        // A fresh titles list replaces the caller's, so only kept entries appear and the caller's
        // list is not altered. For example, if types holds three codes and the middle one maps to
        // null, titles [a, b, c] become pages a and c. The titles list must be at least as long as
        // types, or titles.get(i) throws.
        this.titles = new ArrayList<>(titles.size());
        for (int i = 0, count = types.size(); i < count; i++) {
            // byteValue narrows the Integer to a byte, so values outside -128 to 127 wrap around;
            // for example, 257 becomes 1.
            LeasePromotionOrder orderType = LeasePromotionOrder.fromType(types.get(i).byteValue());
            if (null != orderType) {
                switch (orderType) {
                    case PARK_INTRODUCE:

                        // Added together with its title so page positions line up with the matching titles.
                        fragments.add(ApplySettledFragment.newInstance(projectId));
                        this.titles.add(titles.get(i));
                        break;
                    case LEASE_PROMOTION:
                        // This fragment receives all the listing parameters, while the
                        // introduction page above receives only projectId.
                        fragments.add(ListForRentsFragment.newInstance(enterpriseId, scene, sourceType, signupSource, sortType, organizationName, projectId, shareSortType));
                        this.titles.add(titles.get(i));
                        break;
                }
            }

        }
    }

    @Override
    public int getCount() {
        // The count is taken from titles, which matches the fragments list because both grow in
        // the same switch cases.
        return titles.size();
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
