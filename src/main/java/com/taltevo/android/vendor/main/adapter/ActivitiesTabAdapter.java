package com.taltevo.android.vendor.main.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.taltevo.android.vendor.main.fragment.ActivitiesFragment;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.rest.common.ActivityActionData;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity list per activity category; a tap on the current main tab goes to the list shown.
 */
public class ActivitiesTabAdapter extends FragmentStatePagerAdapter {

    private ActivityActionData actionData;
    private final List<ActivityCategoryDTO> categories = new ArrayList<>();
    private Fragment currentFragment;

    public ActivitiesTabAdapter(FragmentManager fm, ActivityActionData actionData, List<ActivityCategoryDTO> categories) {
        super(fm);
        setData(actionData, categories);
    }

    /** New categories rebuild every page. */
    public void update(FragmentManager fm, ActivityActionData actionData, List<ActivityCategoryDTO> categories) {
        setData(actionData, categories);
        notifyDataSetChanged();
    }

    private void setData(ActivityActionData actionData, List<ActivityCategoryDTO> categories) {
        this.actionData = actionData;
        this.categories.clear();
        if (categories != null) {
            this.categories.addAll(categories);
        }
    }

    public void onCurrentPageClick() {
        if (currentFragment instanceof StandardMainFragment.OnMainPageListener) {
            ((StandardMainFragment.OnMainPageListener) currentFragment).onCurrentPageClick();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ActivitiesFragment.newInstance(actionData, categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = (Fragment) object;
    }
}
