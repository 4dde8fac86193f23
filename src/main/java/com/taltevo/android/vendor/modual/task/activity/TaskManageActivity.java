package com.taltevo.android.vendor.modual.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityTaskManageLayoutBinding;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.vendor.modual.task.TaskConstants;
import com.taltevo.android.vendor.modual.task.event.CreateTaskEvent;
import com.taltevo.android.vendor.modual.task.fragment.TaskManageFragment;
import com.taltevo.rest.flow.FlowCaseLocationType;
import com.taltevo.rest.generaltask.GeneralTaskRelationType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** The task lists (to do, done, applied, supervised, copied) as tabs, with the filter in a side drawer. */
public class TaskManageActivity extends BaseFragmentActivity implements TaskManageFragment.ActivityCallback {
    private static final String KEY_ORGANIZATION_ID = "organizationId";
    private static final String KEY_LOCATION_TYPE = "flowCaseLocationType";
    private static final String KEY_TITLE = "title";
    private static final GeneralTaskRelationType[] RELATION_TYPES = {
            GeneralTaskRelationType.TODO_LIST, GeneralTaskRelationType.DONE_LIST, GeneralTaskRelationType.APPLY,
            GeneralTaskRelationType.SUPERVISE, GeneralTaskRelationType.CARBON_COPY};

    private ActivityTaskManageLayoutBinding binding;
    private final TaskManageFragment[] fragments = new TaskManageFragment[RELATION_TYPES.length];
    private FlowCaseLocationType locationType;

    public static void actionActivity(Context context, Long organizationId, FlowCaseLocationType locationType, String title) {
        Intent intent = new Intent(context, TaskManageActivity.class);
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId == null ? 0L : organizationId);
        if (locationType != null) {
            intent.putExtra(KEY_LOCATION_TYPE, locationType.getCode());
        }
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskManageLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        long organizationId = getIntent().getLongExtra(KEY_ORGANIZATION_ID, 0L);
        locationType = FlowCaseLocationType.fromCode(getIntent().getStringExtra(KEY_LOCATION_TYPE));
        binding.tvTitle.setText(getIntent().getStringExtra(KEY_TITLE));
        binding.layoutDrawerCommunitySelector.setVisibility(View.GONE);

        List<TabItem> tabItems = new ArrayList<>();
        for (int i = 0; i < RELATION_TYPES.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewpager.getId() + ":" + i);
            fragments[i] = restored instanceof TaskManageFragment ? (TaskManageFragment) restored
                    : TaskManageFragment.newInstance(organizationId, RELATION_TYPES[i].getCode(), locationType);
            fragments[i].activityCallback = this;
            tabItems.add(new TabItem().setId(i).setPosition(i)
                    .setName(TaskConstants.TaskTab.fromCode(RELATION_TYPES[i].getCode()).getName(locationType)));
        }
        binding.viewpager.setOffscreenPageLimit(RELATION_TYPES.length);
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        binding.taskTabs.setTabItems(tabItems);
        binding.taskTabs.setupWithViewPager(binding.viewpager);

        binding.btnFilter.setOnClickListener(v -> binding.drawerLayout.openDrawer(binding.layoutDrawerContent));
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                currentFragment().onDrawerClosed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (binding.layoutDrawerCommunitySelector.getVisibility() == View.VISIBLE) {
            closeCommunityDrawerLayout();
        } else if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            closeDrawerLayout();
        } else {
            super.onBackPressed();
        }
    }

    private TaskManageFragment currentFragment() {
        return fragments[binding.viewpager.getCurrentItem()];
    }

    @Subscribe
    public void onCreateTaskEvent(CreateTaskEvent event) {
        for (TaskManageFragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.reload();
            }
        }
    }

    @Override
    public void closeDrawerLayout() {
        binding.drawerLayout.closeDrawer(binding.layoutDrawerContent);
    }

    @Override
    public void closeCommunityDrawerLayout() {
        binding.layoutDrawerCommunitySelector.setVisibility(View.GONE);
    }

    @Override
    public void openCommunityDrawerLayout() {
        binding.layoutDrawerCommunitySelector.setVisibility(View.VISIBLE);
        binding.layoutDrawerCommunitySelector.bringToFront();
    }

    @Override
    public void updateTabName(TaskConstants.TaskTab tab, String tabName) {
        for (int i = 0; i < RELATION_TYPES.length; i++) {
            if (TaskConstants.TaskTab.fromCode(RELATION_TYPES[i].getCode()) == tab) {
                List<TabItem> tabItems = new ArrayList<>();
                for (int j = 0; j < RELATION_TYPES.length; j++) {
                    String name = j == i ? tabName : TaskConstants.TaskTab.fromCode(RELATION_TYPES[j].getCode()).getName(locationType);
                    tabItems.add(new TabItem().setId(j).setPosition(j).setName(name));
                }
                binding.taskTabs.setTabItems(tabItems);
                binding.taskTabs.setCurrentItem(binding.viewpager.getCurrentItem());
                return;
            }
        }
    }

    @Override
    public void layoutOrderFilterTagFlow(View view) {
        replaceChild(binding.layoutOrderFilter, view);
    }

    @Override
    public void layoutDrawerLayoutContent(View view) {
        replaceChild(binding.layoutDrawerContent, view);
    }

    @Override
    public void layoutCommunityDrawerLayout(View view) {
        replaceChild(binding.layoutDrawerCommunitySelector, view);
    }

    @Override
    public void updateFilter(boolean hasFilter) {
        binding.btnFilter.setSelected(hasFilter);
    }

    private static void replaceChild(android.view.ViewGroup container, View view) {
        container.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }
}
