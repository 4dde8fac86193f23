package com.taltevo.android.oa.approval.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.approval.adapter.MyApprovalTaskFragmentPagerAdapter;
import com.taltevo.android.oa.approval.event.ApprovalUnReadCountChangeEvent;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.rest.flow.FlowCaseSearchType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts three approval task lists (to approve, processed, copied to me) as pager tabs and shows
 * the to-approve unread count in that tab's title.
 */
public class MyApprovalTaskFragment extends OABaseFragment {

    private ZLTextTabLayout tabLayout;
    private ViewPager viewPager;

    private View rootView;

    private MyApprovalTaskFragmentPagerAdapter pagerAdapter;

    private ApprovalTaskFragment todoFragment;
    private ApprovalTaskFragment doneFragment;
    private ApprovalTaskFragment supervisorFragment;

    /**
     * Default organization; an "organizationId" argument overrides it in setupViewPager.
     */
    private long organizationId = WorkbenchHelper.getOrgId();

    /**
     * Tab ids and positions 0, 1, 2 must match the order the fragments are added to the adapter in
     * setupViewPager, since titles are read back by index.
     */
    private List<TabItem> createTabItems() {
        List<TabItem> items = new ArrayList<>();

        TabItem todo = new TabItem();
        todo.setId(0);
        todo.setPosition(0);
        todo.setName(getString(R.string.waiting_for_approval));
        items.add(todo);

        TabItem done = new TabItem();
        done.setId(1);
        done.setPosition(1);
        done.setName(getString(R.string.approval_access));
        items.add(done);

        TabItem supervisor = new TabItem();
        supervisor.setId(2);
        supervisor.setPosition(2);
        supervisor.setName(getString(R.string.oa_approval_copy_to_me));
        items.add(supervisor);

        return items;
    }

    /**
     * Builds the three list fragments with the same shared arguments plus a per-tab empty hint,
     * then attaches the adapter and tabs.
     */
    private void setupViewPager() {
        int todoSignal = 0;

        Bundle arguments = getArguments();
        if (null != arguments) {
            todoSignal = arguments.getInt("todoSignal",0);
            organizationId = arguments.getLong("organizationId", organizationId);
        }

        // Keys shared by all three tabs; each tab adds only its own empty hint.
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putLong("moduleId", 52000L);
        bundle.putByte("caseStatus", (byte) -1);
        bundle.putBoolean("needEvaluate", false);

        // 待审批
        todoFragment = ApprovalTaskFragment.newInstance(FlowCaseSearchType.TODO_LIST.getCode(), (byte) -1);
        // Relies on newInstance having set an arguments bundle; extra keys are added before the
        // fragment is attached.
        Bundle todoArgs = todoFragment.getArguments();
        todoArgs.putString("emptyHint", getString(R.string.oa_approval_not_need_dispose));
        todoArgs.putAll(bundle);

        // 已处理
        doneFragment = ApprovalTaskFragment.newInstance(FlowCaseSearchType.DONE_LIST.getCode(), (byte) -1);
        Bundle doneArgs = doneFragment.getArguments();
        doneArgs.putString("emptyHint", getString(R.string.oa_approval_not_approval_is_pending));
        doneArgs.putAll(bundle);

        // 抄送我的
        supervisorFragment = ApprovalTaskFragment.newInstance(FlowCaseSearchType.SUPERVISOR.getCode(), (byte) -1);
        Bundle supervisorArgs = supervisorFragment.getArguments();
        supervisorArgs.putString("emptyHint", getString(R.string.oa_approval_no_cc_me_yet));
        supervisorArgs.putAll(bundle);

        List<TabItem> items = createTabItems();
        pagerAdapter = new MyApprovalTaskFragmentPagerAdapter(getActivity().getSupportFragmentManager());
        pagerAdapter.addFragment(items.get(0).getName(),
                todoFragment);
        pagerAdapter.addFragment(items.get(1).getName(),
                doneFragment);
        pagerAdapter.addFragment(items.get(2).getName(),
                supervisorFragment);

        // A limit of 2 keeps all three pages alive, so switching tabs does not recreate the lists.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabItems(items);
        // Tab items are set before linking to the pager so tab names come from this list.
        tabLayout.setupWithViewPager(viewPager);

        if(todoSignal > 0) {
            ApprovalUnReadCountChangeEvent event = new ApprovalUnReadCountChangeEvent(0);
            event.setCount(todoSignal);
            EventBus.getDefault().post(event);
        }
    }

    private void findViews() {
        tabLayout = (ZLTextTabLayout) rootView.findViewById(R.id.layout_tab);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
    }

    private void initPageViews() {
        findViews();
        setupViewPager();
    }

    public static MyApprovalTaskFragment newInstance() {
        return new MyApprovalTaskFragment();
    }

    @Override
    protected void d() {
        initPageViews();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Returns -1 when the current page is not an ApprovalTaskFragment.
     */
    public byte getSearchType() {
        ApprovalTaskFragment fragment = null;
        int itemPosition = viewPager.getCurrentItem();
        Fragment item = pagerAdapter.getItem(itemPosition);
        if (item instanceof ApprovalTaskFragment) {
            fragment = (ApprovalTaskFragment) item;
            return fragment.getSearchType();
        }
        return -1;
    }

    /**
     * A positive count appends a bullet and the count, capped at 999: a count of 1200 shows the
     * title, "•" and 999. A null or zero count restores the plain title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApprovalUnReadCountChangedEvent(ApprovalUnReadCountChangeEvent event) {
        Integer count = event.getCount();
        // Only the to-approve tab carries the unread count.
        int index = pagerAdapter.indexof(todoFragment);
        //收到待审批的未读数
        if(null != count && count > 0){
            pagerAdapter.updateTitle(new StringBuilder().append(getString(R.string.waiting_for_approval)).append("\u2022")
                    .append(count > 999 ? 999 : count).toString(), index);
        }else {
            pagerAdapter.updateTitle(getString(R.string.waiting_for_approval), index);
        }
        // Needed so the tab layout redraws the changed title.
        pagerAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_my_task, null);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the guarded register in initialize, so a second view creation does not
        // register twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Refreshes every page, not just the visible one.
     */
    public void onRefresh() {
        ApprovalTaskFragment fragment = null;
        int size = pagerAdapter.getCount();

        for (int i = 0; i < size; i++) {
            Fragment item = pagerAdapter.getItem(i);
            if (item instanceof ApprovalTaskFragment) {
                fragment = (ApprovalTaskFragment) item;
                fragment.onRefresh();
            }
        }
    }
}
