/*
 * Shows the category pages as swipeable tabs. newInstance packs the rent settings, flags, name and
 * order lists and category id into the arguments. onCreateView unpacks them all and hands them to
 * a pager adapter built on the child fragment manager, then binds the tab strip to the pager.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.main.adapter.ServicePagerHelper;
import com.taltevo.android.vendor.modual.enterprisesettled.adapter.EnterpriseSettledFragmentPagerAdapter;

import java.util.ArrayList;

public class EnterpriseSettledFragment extends BaseFragment {

    private ViewPager viewPager;
    private ServicePagerHelper tabs;
    private EnterpriseSettledFragmentPagerAdapter pagerAdapter;

    /**
     * Flags and the category id are stored with putSerializable, which accepts a boxed value,
     * including null, so each can be read back as the same boxed type.
     */
    public static Fragment newInstance(String rentType, Byte rentAmountFlag, Byte isLeaseIssuerFlag, Byte areaSearchFlag, Byte hideAddressFlag, ArrayList<String> displayNames, ArrayList<Integer> displayOrders, String rentAmountUnit, Long categoryId,  Byte limitCommunityFlag) {
        Fragment fragment = new EnterpriseSettledFragment();
        Bundle args = new Bundle();
        args.putString("rentType", rentType);
        args.putSerializable("rentAmountFlag", rentAmountFlag);
        args.putSerializable("isLeaseIssuerFlag", isLeaseIssuerFlag);
        args.putSerializable("areaSearchFlag", areaSearchFlag);
        args.putSerializable("hideAddressFlag", hideAddressFlag);
        args.putStringArrayList("displayNames", displayNames);
        args.putIntegerArrayList("displayOrders", displayOrders);
        args.putString("rentAmountUnit", rentAmountUnit);
        args.putSerializable("categoryId", categoryId);
        args.putSerializable("limitCommunityFlag", limitCommunityFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_enterprisesettled, container, false);

        tabs = (ServicePagerHelper)contentView.findViewById(R.id.tabs);
        viewPager = (ViewPager)contentView.findViewById(R.id.view_pager);

        // The arguments are used without a null check, so the fragment needs arguments shaped like
        // those newInstance writes.
        Bundle bundle = getArguments();
        String rentType = bundle.getString("rentType");
        // These casts must match the types written in newInstance: Byte for the flags and Long for
        // the category id.
        Byte rentAmountFlag = (Byte)bundle.getSerializable("rentAmountFlag");
        Byte isLeaseIssuerFlag = (Byte)bundle.getSerializable("isLeaseIssuerFlag");
        Byte areaSearchFlag = (Byte)bundle.getSerializable("areaSearchFlag");
        Byte hideAddressFlag = (Byte)bundle.getSerializable("hideAddressFlag");
        ArrayList<String> displayNames = bundle.getStringArrayList("displayNames");
        ArrayList<Integer> displayOrders = bundle.getIntegerArrayList("displayOrders");
        String rentAmountUnit = bundle.getString("rentAmountUnit");
        Long categoryId = (Long)bundle.getSerializable("categoryId");
        Byte limitCommunityFlag = (Byte)bundle.getSerializable("limitCommunityFlag");
        // Keeps two pages on each side of the current one alive, so with up to three tabs no page
        // is recreated when switching.
        viewPager.setOffscreenPageLimit(2);
        // Using the child fragment manager nests the page fragments inside this fragment, tying
        // them to its lifecycle.
        pagerAdapter = new EnterpriseSettledFragmentPagerAdapter(getContext(), getChildFragmentManager(), rentType, rentAmountFlag, isLeaseIssuerFlag, areaSearchFlag, hideAddressFlag, displayNames, displayOrders, rentAmountUnit, categoryId, limitCommunityFlag);
        viewPager.setAdapter(pagerAdapter);

        tabs.setShouldExpand(true);
        // The tab strip is bound only after the adapter has been set on the pager.
        tabs.setViewPager(viewPager);
        return contentView;
    }

}
