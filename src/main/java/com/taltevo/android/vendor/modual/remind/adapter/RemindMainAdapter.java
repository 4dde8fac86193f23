package com.taltevo.android.vendor.modual.remind.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.taltevo.android.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the reminder main screen (mine, entrusted to me, workmates); the page list can be replaced.
 */
public class RemindMainAdapter extends FragmentStatePagerAdapter {
    private final List<BaseFragment> fragments = new ArrayList<>();

    public RemindMainAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // Only the shown page is resumed; the other pages are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        setFragments(fragments);
    }

    public void setFragments(List<BaseFragment> list) {
        fragments.clear();
        if (list != null) {
            fragments.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** Pages that were removed from the list are dropped by the pager. */
    @Override
    public int getItemPosition(Object object) {
        // A page still in the list reports its new index, so reordered pages move rather than
        // being recreated.
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
