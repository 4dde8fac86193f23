package com.taltevo.android.modual.activity.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.activity.fragment.EvaluateFragment;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.HtmlUtils;
import com.taltevo.customsp.rest.activity.ActivityDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of the activity detail screen: the activity's description, then the comments.
 */
public class ActivityDetailAdapter extends FragmentPagerAdapter {

    /**
     * Position of the comment tab. It must match the order in which the constructor adds the
     * fragments and titles.
     */
    private static final int INDEX_EVALUATE = 1;

    private final List<Fragment> fragments = new ArrayList<>();
    private int currentItemIndex;
    /** Tab titles by position; the screen puts the comment count into the comment tab's title. */
    public SparseArray<String> stringSparseArray = new SparseArray<>();

    public ActivityDetailAdapter(FragmentManager fm, String postJson, ActivityDTO activityDTO) {
        // Only the visible tab is resumed. The other tab stays started, so resume-time work runs
        // only for the tab on screen.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A null activity still gets a description tab, which then shows empty text.
        fragments.add(DescriptionFragment.newInstance(activityDTO == null ? null : activityDTO.getDescription()));
        fragments.add(EvaluateFragment.newInstance(postJson, false));
        stringSparseArray.put(0, ModuleApplication.getContext().getString(R.string.activity_detail));
        stringSparseArray.put(INDEX_EVALUATE, ModuleApplication.getContext().getString(R.string.post_comment));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position without a title gives a null title.
        return stringSparseArray.get(position);
    }

    /**
     * Must be kept in step with the pager. getCurrentItem throws for any index other than 0 or 1.
     */
    public void setmCurrentItemIndex(int index) {
        this.currentItemIndex = index;
    }

    /**
     * Returns the tab last reported through setmCurrentItemIndex, which starts at tab 0.
     */
    public Fragment getCurrentItem() {
        return fragments.get(currentItemIndex);
    }

    public int getIndexOfEvaluateFragment() {
        return INDEX_EVALUATE;
    }

    /** Whether the comment input dialog of the comment tab is open. */
    public boolean isShowInputDialog() {
        // The cast relies on INDEX_EVALUATE always holding the EvaluateFragment added in the
        // constructor.
        EvaluateFragment evaluateFragment = (EvaluateFragment) fragments.get(INDEX_EVALUATE);
        return evaluateFragment.inputDialog != null && evaluateFragment.inputDialog.isShowing();
    }

    /** Asks the comment tab to load its next page. */
    public void onEvaluateLoadMore() {
        ((EvaluateFragment) fragments.get(INDEX_EVALUATE)).onLoadMore();
    }

    /** The activity's description, as text. */
    public static class DescriptionFragment extends Fragment {

        /**
         * The description goes into the arguments, so the framework restores it when it recreates
         * the fragment.
         */
        public static DescriptionFragment newInstance(String description) {
            DescriptionFragment fragment = new DescriptionFragment();
            Bundle args = new Bundle();
            args.putString("description", description);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            TextView textView = new TextView(inflater.getContext());
            int padding = DensityUtils.dp2px(inflater.getContext(), 16);
            textView.setPadding(padding, padding, padding, padding);
            // Missing arguments or a null description both show empty text.
            String description = getArguments() == null ? null : getArguments().getString("description");
            textView.setText(description == null ? "" : HtmlUtils.getContentByHtml(description));
            return textView;
        }
    }
}
