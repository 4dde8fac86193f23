package com.taltevo.android.modual.workbench.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.databinding.FragmentWorkbenchTaskMainLayoutBinding;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.vendor.modual.task.TaskConstants;
import com.taltevo.android.vendor.modual.task.event.CreateTaskEvent;
import com.taltevo.android.vendor.modual.task.fragment.TaskManageFragment;
import com.taltevo.rest.generaltask.GeneralTaskRelationType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** The workbench's task tab: the task lists of the current workbench organization as tabs. */
public class WorkbenchTaskMainFragment extends BaseFragment {
    private static final GeneralTaskRelationType[] RELATION_TYPES = {
            GeneralTaskRelationType.TODO_LIST, GeneralTaskRelationType.DONE_LIST, GeneralTaskRelationType.APPLY,
            GeneralTaskRelationType.SUPERVISE, GeneralTaskRelationType.CARBON_COPY};

    private FragmentWorkbenchTaskMainLayoutBinding binding;
    private final TaskManageFragment[] fragments = new TaskManageFragment[RELATION_TYPES.length];

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWorkbenchTaskMainLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Long orgId = WorkbenchHelper.getOrgId();
        long organizationId = orgId == null ? 0L : orgId;
        List<TabItem> tabItems = new ArrayList<>();
        for (int i = 0; i < RELATION_TYPES.length; i++) {
            fragments[i] = TaskManageFragment.newInstance(organizationId, RELATION_TYPES[i].getCode(), null);
            tabItems.add(new TabItem().setId(i).setPosition(i)
                    .setName(TaskConstants.TaskTab.fromCode(RELATION_TYPES[i].getCode()).getName(null)));
        }
        binding.workbenchTaskViewpager.setOffscreenPageLimit(RELATION_TYPES.length);
        binding.workbenchTaskViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                fragments[position] = (TaskManageFragment) item;
                return item;
            }
        });
        binding.workbenchTaskTabs.setTabItems(tabItems);
        binding.workbenchTaskTabs.setupWithViewPager(binding.workbenchTaskViewpager);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onCreateTaskEvent(CreateTaskEvent event) {
        for (TaskManageFragment fragment : fragments) {
            if (fragment != null && fragment.isAdded()) {
                fragment.reload();
            }
        }
    }
}
