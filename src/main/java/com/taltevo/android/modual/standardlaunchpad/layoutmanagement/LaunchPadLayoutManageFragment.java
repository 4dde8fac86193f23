package com.taltevo.android.modual.standardlaunchpad.layoutmanagement;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.taltevo.android.R;
import com.taltevo.android.databinding.FragmentLaunchpadManageBinding;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;

/**
 * The launchpad's layout-management panel, opened from the footer's edit button. Its pages get the
 * panel arguments (launchpadType, layoutId). The tree has only the appearance page, so the tab row
 * stays hidden.
 */
public class LaunchPadLayoutManageFragment extends BasePanelFullFragment {

    private FragmentLaunchpadManageBinding binding;

    public static Builder newBuilder(Bundle args) {
        return new Builder()
                .setPanelArguments(args)
                .setPanelClassName(LaunchPadLayoutManageFragment.class.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_launchpad_manage;
    }

    @Override
    public PanelTitleView createTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setTitle(getString(R.string.launchpad_layout_manage))
                .createTitleView();
    }

    @Override
    public void initViews() {
        // The binding root is the view pager's parent, so the pager and the tab row must be
        // siblings in the layout.
        binding = FragmentLaunchpadManageBinding.bind((View) getViewById(R.id.viewpager).getParent());
        binding.zlTablayout.setVisibility(View.GONE);
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = new LaunchPadAppearanceSettingFragment();
                // Each page gets the panel arguments (launchpadType, layoutId).
                fragment.setArguments(getArguments());
                return fragment;
            }

            @Override
            public int getItemCount() {
                // There is a single page, which is why the tab row is hidden; show the tab row
                // again before raising this count.
                return 1;
            }
        });
    }
}
