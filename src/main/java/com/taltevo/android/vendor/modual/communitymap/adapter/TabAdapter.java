/*
 * Builds the tab pages for one building's detail: an enterprise tab when it has organizations,
 * then a shop tab when it has shops. Each list is serialized to JSON with GsonHelper and handed to
 * the fragment's factory together with the building id and name.
 */
package com.taltevo.android.vendor.modual.communitymap.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevo.android.vendor.modual.communitymap.fragment.EnterpriseFragment;
import com.taltevo.android.vendor.modual.communitymap.fragment.ShopFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.community_map.CommunityMapBuildingDetailDTO;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class TabAdapter extends FragmentPagerAdapter {

    private EnterpriseFragment enterpriseFragment;
    private ShopFragment shopFragment;
    /**
     * fragments and titles are always appended together in the constructor, so index i in one
     * matches index i in the other.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>(2);
    private ArrayList<String> titles = new ArrayList<>(2);

    public TabAdapter(FragmentManager fm, CommunityMapBuildingDetailDTO dto) {
        super(fm);

        // The order of these blocks sets the tab positions. When only shops exist, the shop tab
        // sits at position 0, and with neither list the adapter has zero pages. dto must be
        // non-null.
        if (CollectionUtils.isNotEmpty(dto.getOrganizations())) {
            String organizationJsonString = GsonHelper.toJson(dto.getOrganizations());
            enterpriseFragment = EnterpriseFragment.newInstance(dto.getId(), dto.getName(), organizationJsonString);
            fragments.add(enterpriseFragment);
            titles.add("入驻企业");
        }

        if (CollectionUtils.isNotEmpty(dto.getShops())) {
            String shopJsonString = GsonHelper.toJson(dto.getShops());
            shopFragment = ShopFragment.newInstance(dto.getId(), dto.getName(), shopJsonString);
            fragments.add(shopFragment);
            titles.add("入驻商户");
        }
    }

    @Override
    public int getCount() {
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
