/*
 * Gives a ViewPager2 three fixed pages: OpenDoorFragment at position 0, EnterFragment at 1 and
 * LeaveFragment at 2.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.EnterFragment;
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.LeaveFragment;
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.opendoor.OpenDoorFragment;

public final class RecordFragmentAdapter extends FragmentStateAdapter {
    /**
     * Each fragment is created once, in the constructor. The same instance is then returned
     * whenever its position is requested.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>(3);

    public RecordFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragments.append(0, new OpenDoorFragment());
        this.fragments.append(1, new EnterFragment());
        this.fragments.append(2, new LeaveFragment());
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns null for any position outside 0 to 2. ViewPager2 asks only for positions below
        // getItemCount, so that case does not arise.
        Fragment fragment = this.fragments.get(position);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The count follows the array size, so a page appended in the constructor also appears in
        // the pager.
        return this.fragments.size();
    }
}
