/*
 * Builds one child fragment per category up front and serves them to a pager as tabs, keyed by the
 * category's index in the given list. Each fragment receives its category's parent id and id, the
 * shared type, a display mode, refresh turned off and the padding-top flag. Titles and fragments
 * are filled in the same loop, so both arrays hold the same indices 0 to size-1.
 */
package com.taltevo.android.vendor.modual.servicealliance.adapter;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceTabChildFragment;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDisplayMode;

import java.util.List;

public class ServiceAllianceTabAdapter extends FragmentPagerAdapter {

    private SparseArray<Fragment> fragments = new SparseArray<>();
    private SparseArray<String> titles = new SparseArray<>();

    public ServiceAllianceTabAdapter(FragmentManager fm, List<ServiceAllianceCategoryDTO> items, long type, boolean isShowPaddingTop) {
        super(fm);

        ServiceAllianceCategoryDTO dto;
        Bundle args;
        Fragment fragment;
        Byte displayMode;
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            dto = items.get(i);
            args = new Bundle();
            args.putLong("key_parent_id", dto.getParentId());
            args.putLong("key_category_id", dto.getId());
            args.putLong("key_type", type);

            displayMode = dto.getDisplayMode();
            // A category without a display mode falls back to the LIST code.
            if(null == displayMode) {
                displayMode = ServiceAllianceCategoryDisplayMode.LIST.getCode();
            }
            args.putByte("key_display_mode", displayMode);
            args.putBoolean("key_is_enable_refresh", false);
            args.putBoolean("key_is_show_padding_top", isShowPaddingTop);
            fragment = ServiceAllianceTabChildFragment.newInstance(args);
            fragments.append(i, fragment);
            titles.append(i, dto.getName());
        }
    }

    @Override
    public int getCount() {
        // Titles and fragments have the same size. With 3 categories this returns 3, and positions
        // 0 to 2 are valid.
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment prebuilt for that index rather than creating a new one.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
