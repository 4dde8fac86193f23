package com.taltevo.android.vendor.module.rental.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.taltevo.android.vendor.module.rental.fragment.CommentedFragment;
import com.taltevo.android.vendor.module.rental.fragment.WaitingCommentFragment;

/**
 * The two pages of the comment center: orders waiting for an evaluation, then evaluated orders.
 */
public class CommentCenterFragmentAdapter extends FragmentStateAdapter {
    private final long resourceTypeId;

    public CommentCenterFragmentAdapter(@NonNull FragmentActivity activity, long resourceTypeId) {
        super(activity);
        this.resourceTypeId = resourceTypeId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Only position 0 is the waiting page; every other position gives the evaluated page. Each
        // page gets its own fragment with the same resource type.
        return position == 0 ? WaitingCommentFragment.newInstance(resourceTypeId)
                : CommentedFragment.newInstance(resourceTypeId);
    }

    @Override
    public int getItemCount() {
        // Fixed at two. Adding a page needs a new branch in createFragment as well.
        return 2;
    }
}
