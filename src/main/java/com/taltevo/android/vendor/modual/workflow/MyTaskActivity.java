/*
 * Hosts three task lists (to-do, done and supervised) as fragments in one container and switches
 * between them through a drop-down section picker. onCreate creates or recovers the fragments by
 * tag and shows only to-do. toggle lazily builds the picker and its popup, then opens or closes
 * it. refreshListener swaps the visible fragment and updates searchType and the title, while
 * collapse and expand keep the picker, popup and title arrow in step. searchType also scopes the
 * search menu and decides which list onActivityResult refreshes.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.debug.TitleClickListener;
import com.taltevo.android.contacts.type.PopupWindowConfigurator;
import com.taltevo.android.contacts.widget.view.SectionSelectView;
import com.taltevo.android.forum.utils.DismissDispatcher;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.vendor.modual.workflow.fragment.TaskFragment;
import com.taltevo.android.vendor.modual.workflow.model.TaskSection;
import com.taltevo.android.vendor.modual.workflow.module.MyTaskSectionList;
import com.taltevo.rest.flow.FlowCaseSearchType;

public class MyTaskActivity extends BaseFragmentActivity {

    public TaskFragment todoFragment;
    public TaskFragment doneFragment;
    public TaskFragment supervisorFragment;

    /**
     * Position of the to-do section in sectionList; done and supervised sit at 1 and 2, matching
     * the order in which toggle adds them.
     */
    public static final int TODO_INDEX = 0;
    public SectionSelectView sectionSelectView;
    public Activity activity;
    public MyTaskSectionList sectionList;
    /**
     * Tracks the visible list; it starts as to-do to match the fragment shown in onCreate.
     */
    public byte searchType = FlowCaseSearchType.TODO_LIST.getCode();
    public PopupWindow popupWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow_my_task);
        this.activity = this;
        this.activity = this;

        if (getNavigationBar() != null) {
            getNavigationBar().setTitle(getString(R.string.my_task_todo));
            getNavigationBar().setArrowOrientation(ZlNavigationBar.ArrowOrientation.DOWN);
            getNavigationBar().setOnTitleClickListener(new TitleClickListener(this));
        }
        
        // After recreation the fragment manager already holds the tagged fragments, so they are
        // looked up first and only missing ones are created and added, which keeps duplicates out
        // of the container.
        todoFragment = (TaskFragment) getSupportFragmentManager().findFragmentByTag("TodoFragment");
        doneFragment = (TaskFragment) getSupportFragmentManager().findFragmentByTag("DoneFragment");
        supervisorFragment = (TaskFragment) getSupportFragmentManager().findFragmentByTag("SupervisorFragment");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (todoFragment == null) {
            // Each fragment is bound to the workbench org id and its own search type.
            todoFragment = TaskFragment.newInstance(WorkbenchHelper.getOrgId(), FlowCaseSearchType.TODO_LIST.getCode(), (byte) -1);
            transaction.add(R.id.container, todoFragment, "TodoFragment");
        }
        if (doneFragment == null) {
            doneFragment = TaskFragment.newInstance(WorkbenchHelper.getOrgId(), FlowCaseSearchType.DONE_LIST.getCode(), (byte) -1);
            transaction.add(R.id.container, doneFragment, "DoneFragment");
        }
        if (supervisorFragment == null) {
            supervisorFragment = TaskFragment.newInstance(WorkbenchHelper.getOrgId(), FlowCaseSearchType.SUPERVISOR.getCode(), (byte) -1);
            transaction.add(R.id.container, supervisorFragment, "SupervisorFragment");
        }
        // Only to-do is visible at first; commitAllowingStateLoss avoids the exception a plain
        // commit throws once state has been saved, at the cost of possibly losing this change.
        transaction.hide(doneFragment).hide(supervisorFragment).show(todoFragment).commitAllowingStateLoss();
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == 0) {
            // Menu id 0 is the search icon registered in onNavigationBarAttached; the current
            // searchType scopes the search, and a null org id is sent as 0.
            SearchFlowCaseActivity.actionActivity(this, searchType, 0, 0L, WorkbenchHelper.getOrgId() == null ? 0L : WorkbenchHelper.getOrgId());
            return true;
        }
        return super.onMenuClick(menuId);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal);
    }

    public SectionSelectView.RefreshSectionListener refreshListener = new SectionSelectView.RefreshSectionListener<TaskSection>() {

        @Override
        public void refresh(TaskSection sectionList, TaskSection sectionListLast) {
            // Picking the already selected section only collapses; otherwise the matching fragment
            // is shown, its position is recorded in sectionList, and the title is set to the
            // section tag.
            if (!sectionList.equals(sectionListLast)) {
                searchType = sectionList.getType();
                if (searchType == FlowCaseSearchType.TODO_LIST.getCode()) {
                    getSupportFragmentManager().beginTransaction().hide(doneFragment).hide(supervisorFragment).show(todoFragment).commitAllowingStateLoss();
                    MyTaskActivity.this.sectionList.currentSelectedPosition = TODO_INDEX;
                } else if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
                    getSupportFragmentManager().beginTransaction().hide(todoFragment).hide(supervisorFragment).show(doneFragment).commitAllowingStateLoss();
                    MyTaskActivity.this.sectionList.currentSelectedPosition = 1;
                } else if (searchType == FlowCaseSearchType.SUPERVISOR.getCode()) {
                    getSupportFragmentManager().beginTransaction().hide(doneFragment).hide(todoFragment).show(supervisorFragment).commitAllowingStateLoss();
                    MyTaskActivity.this.sectionList.currentSelectedPosition = 2;
                }
                setTitle(sectionList.getTag());
            }
            // Collapse runs for every pick, so the popup closes whether or not the section
            // changed.
            collapse();
        }
    };

    /**
     * Builds the picker, its three sections and the popup on the first call only, then flips
     * between expanded and collapsed. Expanding is skipped without a network connection. collapse
     * and expand use sectionSelectView and popupWindow, so this must have run before either is
     * called.
     */
    public static void toggle(final MyTaskActivity activity, String organizationId, String userId) {

        if (activity.sectionSelectView == null) {
            activity.sectionSelectView = new SectionSelectView<TaskSection>(activity.activity);
            activity.sectionSelectView.setIsWrapContent(true);
            activity.sectionSelectView.setRefreshSectionListener(activity.refreshListener);
            activity.sectionList = MyTaskUtil.createSectionListRank(activity.activity);

            activity.sectionList.dtoList.add(new TaskSection(activity.getString(R.string.my_task_todo), FlowCaseSearchType.TODO_LIST.getCode()));
            activity.sectionList.dtoList.add(new TaskSection(activity.getString(R.string.my_task_done), FlowCaseSearchType.DONE_LIST.getCode()));
            activity.sectionList.dtoList.add(new TaskSection(activity.getString(R.string.my_task_supervision), FlowCaseSearchType.SUPERVISOR.getCode()));

            activity.sectionList.currentSelectedPosition = 0;
            activity.sectionSelectView.addSectionList(activity.sectionList);
            activity.sectionSelectView.updateUI();

            RelativeLayout root = new RelativeLayout(activity.activity);
            // The backdrop spans the screen minus the status bar, while the popup is further
            // shortened by the action bar height because expand drops it below the action bar's
            // custom view.
            ViewGroup.LayoutParams rlp = new ViewGroup.LayoutParams(StaticUtils.getDisplayWidth(), StaticUtils.getDisplayHeight() - DensityUtils.getStatusBarHeight(activity));
            root.setLayoutParams(rlp);
            root.addView(activity.sectionSelectView.getRecyclerView());

            activity.popupWindow = new PopupWindow(root, StaticUtils.getDisplayWidth(), StaticUtils.getDisplayHeight() - DensityUtils.getStatusBarHeight(activity) - activity.getSupportActionBar().getHeight(), true);
            activity.popupWindow.setTouchable(true);
            activity.popupWindow.setOutsideTouchable(true);
            activity.popupWindow.setAnimationStyle(R.style.Animation_Dialog);
            PopupWindowConfigurator.configure(0, activity.popupWindow);
            activity.popupWindow.setOnDismissListener(new DismissDispatcher(activity));

            root.setBackgroundColor(activity.getResources().getColor(R.color.bg_half_transparent));
            // Tapping the backdrop collapses the picker.
            root.setOnClickListener(new CollapseClickListener(activity));
        }

        if (activity.sectionSelectView.isExpand()) {
            activity.collapse();
        } else {
            if (NetHelper.isNetworkConnected(activity.activity)) {
                activity.expand();
            }
        }
    }

    /**
     * Closes the list and popup and points the title arrow down; it needs toggle to have built the
     * picker and popup first.
     */
    public void collapse() {
        sectionSelectView.collapse();
        popupWindow.dismiss();
        if (getNavigationBar() != null) {
            getNavigationBar().setArrowOrientation(ZlNavigationBar.ArrowOrientation.DOWN);
        }
    }

    /**
     * Opens the list and drops the popup below the action bar's custom view, pointing the title
     * arrow up.
     */
    public void expand() {
        sectionSelectView.expand();
        popupWindow.showAsDropDown(getSupportActionBar().getCustomView());

        if (getNavigationBar() != null) {
            getNavigationBar().setArrowOrientation(ZlNavigationBar.ArrowOrientation.UP);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK, whatever the request code, refreshes only the list that searchType marks
        // as visible.
        if (resultCode == RESULT_OK) {
            if (searchType == FlowCaseSearchType.TODO_LIST.getCode()) {
                todoFragment.onRefresh();
            } else if (searchType == FlowCaseSearchType.DONE_LIST.getCode()) {
                doneFragment.onRefresh();
            } else if (searchType == FlowCaseSearchType.SUPERVISOR.getCode()) {
                supervisorFragment.onRefresh();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
