package com.taltevo.android.vendor.modual.task.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivitySearchTaskLayoutBinding;
import com.taltevo.android.oa.approval.event.UpdateSupervisorEvent;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.task.TaskConstants;
import com.taltevo.android.vendor.modual.task.event.CreateTaskEvent;
import com.taltevo.android.vendor.modual.task.event.SearchTaskSuccessEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateTaskEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateWorkflowEvent;
import com.taltevo.android.vendor.modual.task.fragment.SearchTaskFragment;
import com.taltevo.rest.flow.FlowCaseLocationType;
import com.taltevo.rest.generaltask.GeneralTaskRelationType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** Searches the task lists by keyword, one result tab per relation type. */
public class SearchTaskActivity extends BaseFragmentActivity {
    private static final String KEY_ORGANIZATION_ID = "organizationId";
    private static final String KEY_LOCATION_TYPE = "flowCaseLocationType";
    private static final String KEY_TASK_TYPE = "taskType";
    /**
     * Tab order. Each index is both the pager position and the index used to look up the tab
     * title, so reordering here reorders the tabs.
     */
    private static final GeneralTaskRelationType[] RELATION_TYPES = {
            GeneralTaskRelationType.TODO_LIST, GeneralTaskRelationType.DONE_LIST, GeneralTaskRelationType.APPLY,
            GeneralTaskRelationType.SUPERVISE, GeneralTaskRelationType.CARBON_COPY};

    private ActivitySearchTaskLayoutBinding binding;
    private NavigatorSearchView searchView;
    private long organizationId;
    private String taskType;
    private FlowCaseLocationType locationType;
    private String keyword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchTaskLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        organizationId = getIntent().getLongExtra(KEY_ORGANIZATION_ID, 0L);
        taskType = getIntent().getStringExtra(KEY_TASK_TYPE);
        locationType = FlowCaseLocationType.fromCode(getIntent().getStringExtra(KEY_LOCATION_TYPE));

        searchView = new NavigatorSearchView(this);
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            // Other IME actions return false so that the default editor handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            String text = searchView.getInputText().toString().trim();
            // Blank input after trimming only shows the hint as a toast. The previous keyword and
            // results stay as they are.
            if (Utils.isNullString(text)) {
                ToastManager.showToastShort(this, R.string.search_hint);
                return false;
            }
            hideSoftInputFromWindow();
            keyword = text;
            search();
            return true;
        });
        if (getNavigationBar() != null) {
            getNavigationBar().setCustomView(searchView);
        }
        binding.layoutResult.setVisibility(View.GONE);
        binding.layoutTips.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Puts a fresh result fragment for the keyword into each tab; does nothing before a search. */
    private void search() {
        // The task events below can arrive before the first search. With no keyword there is
        // nothing to refresh, and the tips stay shown.
        if (Utils.isNullString(keyword)) {
            return;
        }
        binding.layoutTips.setVisibility(View.GONE);
        binding.layoutResult.setVisibility(View.VISIBLE);
        // The selected tab is read before the adapter is replaced and restored at the end, so a
        // refresh keeps the user on the same tab.
        int current = binding.viewpager.getCurrentItem();
        SearchTaskFragment[] fragments = new SearchTaskFragment[RELATION_TYPES.length];
        for (int i = 0; i < RELATION_TYPES.length; i++) {
            // Fresh fragments are built on every search, so each tab runs its query again with the
            // current keyword.
            fragments[i] = SearchTaskFragment.newInstance(organizationId, RELATION_TYPES[i].getCode(), taskType, keyword, locationType);
        }
        // The limit equals the tab count, so every result page is kept alive instead of being
        // rebuilt on swipe.
        binding.viewpager.setOffscreenPageLimit(RELATION_TYPES.length);
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TaskConstants.TaskTab.fromCode(RELATION_TYPES[position].getCode()).getName(locationType);
            }
        });
        // The tabs are re-bound because the pager has just received a new adapter.
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(current);
    }

    /**
     * Any change to a task, workflow or supervisor reruns the same search so the results reflect
     * it.
     */
    @Subscribe
    public void onCreateTaskEvent(CreateTaskEvent event) {
        search();
    }

    @Subscribe
    public void onUpdateTaskEvent(UpdateTaskEvent event) {
        search();
    }

    @Subscribe
    public void onUpdateWorkflowEvent(UpdateWorkflowEvent event) {
        search();
    }

    @Subscribe
    public void updateSupervisorEvent(UpdateSupervisorEvent event) {
        search();
    }

    @Subscribe
    public void onSearchTaskSuccessEvent(SearchTaskSuccessEvent event) {
        // The keyboard is hidden again once results arrive, in case it was reopened while the
        // search was running.
        hideSoftInputFromWindow();
    }
}
