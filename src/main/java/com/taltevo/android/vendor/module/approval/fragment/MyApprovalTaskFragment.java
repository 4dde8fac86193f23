package com.taltevo.android.vendor.module.approval.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.vendor.module.approval.R;
import com.taltevo.android.oa.approval.adapter.MyApprovalTaskFragmentPagerAdapter;
import com.taltevo.android.oa.approval.event.ApprovalUnReadCountChangeEvent;
import com.taltevo.rest.flow.FlowCaseSearchType;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyApprovalTaskFragment extends OABaseFragment {

    public View mRootView;
    public ZLTextTabLayout mTabLayout;
    public ViewPager mViewPager;

    public ApprovalTaskFragment todoFragment;
    public ApprovalTaskFragment doneFragment;
    public ApprovalTaskFragment ccFragment;
    public MyApprovalTaskFragmentPagerAdapter pagerAdapter;
    public long organizationId = WorkbenchHelper.getOrgId();

    public MyApprovalTaskFragment() {
    }

    public static MyApprovalTaskFragment newInstance() {
        return new MyApprovalTaskFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.activity_my_task, container, false);
        return mRootView;
    }

    @Override
    public void initViews() {
        mTabLayout = mRootView.findViewById(R.id.layout_tab);
        mViewPager = mRootView.findViewById(R.id.view_pager);
        int todoSignal = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            todoSignal = arguments.getInt("todoSignal", 0);
            organizationId = arguments.getLong("organizationId", organizationId);
        }
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putLong("moduleId", 52000L);
        bundle.putByte("caseStatus", (byte) -1);
        bundle.putBoolean("needEvaluate", false);

        todoFragment = ApprovalTaskFragment.newInstance(FlowCaseSearchType.TODO_LIST.getCode(), (byte) -1);
        todoFragment.getArguments().putString("emptyHint", getString(R.string.oa_approval_not_need_dispose));
        todoFragment.getArguments().putAll(bundle);
        doneFragment = ApprovalTaskFragment.newInstance(FlowCaseSearchType.DONE_LIST.getCode(), (byte) -1);
        doneFragment.getArguments().putString("emptyHint", getString(R.string.oa_approval_not_approval_is_pending));
        doneFragment.getArguments().putAll(bundle);
        ccFragment = ApprovalTaskFragment.newInstance(FlowCaseSearchType.SUPERVISOR.getCode(), (byte) -1);
        ccFragment.getArguments().putString("emptyHint", getString(R.string.oa_approval_no_cc_me_yet));
        ccFragment.getArguments().putAll(bundle);
        ArrayList<TabItem> listTaskType = new ArrayList<>();
        TabItem TabItemWaitingForApproval = new TabItem();
        TabItemWaitingForApproval.setId(0);
        TabItemWaitingForApproval.setPosition(0);
        TabItemWaitingForApproval.setName(getString(R.string.waiting_for_approval));
        listTaskType.add(TabItemWaitingForApproval);
        TabItem TabItemApprovalAccess = new TabItem();
        TabItemApprovalAccess.setId(1);
        TabItemApprovalAccess.setPosition(1);
        TabItemApprovalAccess.setName(getString(R.string.approval_access));
        listTaskType.add(TabItemApprovalAccess);
        TabItem TabItemNewThings = new TabItem();
        TabItemNewThings.setId(2);
        TabItemNewThings.setPosition(2);
        TabItemNewThings.setName(getString(R.string.oa_approval_copy_to_me));
        listTaskType.add(TabItemNewThings);

        pagerAdapter = new MyApprovalTaskFragmentPagerAdapter(getActivity().getSupportFragmentManager());
        pagerAdapter.addFragment(listTaskType.get(0).getName(), todoFragment);
        pagerAdapter.addFragment(listTaskType.get(1).getName(), doneFragment);
        pagerAdapter.addFragment(listTaskType.get(2).getName(), ccFragment);
        //设置预加载
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setTabItems(listTaskType);
        mTabLayout.setupWithViewPager(mViewPager);

        // 主动通知未读消息数
        if (todoSignal > 0) {
            ApprovalUnReadCountChangeEvent event = new ApprovalUnReadCountChangeEvent(0);
            event.setCount(todoSignal);
            EventBus.getDefault().post(event);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public byte getSearchType() {
        Fragment item = pagerAdapter.getItem(mViewPager.getCurrentItem());
        if (item instanceof ApprovalTaskFragment) {
            return ((ApprovalTaskFragment) item).getSearchType();
        }
        return -1;
    }

    public void onRefresh() {
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            Fragment item = pagerAdapter.getItem(i);
            if (item instanceof ApprovalTaskFragment) {
                ((ApprovalTaskFragment) item).onRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApprovalUnReadCountChangedEvent(ApprovalUnReadCountChangeEvent event) {
        Integer count = event.getCount();
        int indexof = pagerAdapter.indexof(todoFragment);
        if (count != null && count > 0) {
            pagerAdapter.updateTitle(getString(R.string.waiting_for_approval) + "\u2022" + (count <= 999 ? count : 999), indexof);
        } else {
            pagerAdapter.updateTitle(getString(R.string.waiting_for_approval), indexof);
        }
        pagerAdapter.notifyDataSetChanged();
    }
}
