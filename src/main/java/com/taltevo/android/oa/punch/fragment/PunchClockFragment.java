/*
 * Hosts the punch-in tab. It reads the rule URL from its arguments and the organization id from
 * the activity extras, then adds a PunchNormalFragment into R.id.container with both values. When
 * that child reports completion through the listener, a PunchCompleteFragment is added to the same
 * container and the normal fragment is hidden behind it. isResume asks the parent PunchFragment
 * whether tab 0 is the one showing.
 */
package com.taltevo.android.oa.punch.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.base.ui.OABaseFragment;

public class PunchClockFragment extends OABaseFragment implements PunchNormalFragment.OnPunchCompleteListener {

    private PunchCompleteFragment completeFragment;
    private PunchNormalFragment normalFragment;

    /**
     * Stays empty until parseArgument runs; when no rule URL argument was given, the empty string
     * is forwarded to the child unchanged.
     */
    private String ruleUrl = "";
    /**
     * Starts as the workbench org id; initNormalFragment replaces it with the activity's
     * organizationId extra when one is present.
     */
    private long orgId;

    @Override
    protected void d() {
        // Arguments are parsed first so that ruleUrl is already set when initNormalFragment builds
        // the child's bundle.
        parseArgument();
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_clock, null);
    }

    public PunchClockFragment() {
        this.orgId = WorkbenchHelper.getOrgId();
    }

    private void initData() {
        initListener();
        initView();
        initNormalFragment();
    }

    private void initView() {

    }

    private void initListener() {

    }

    private void initNormalFragment() {
        Activity activity = getActivity();
        Bundle extras = activity != null ? activity.getIntent().getExtras() : null;
        if (extras != null) {
            orgId = extras.getLong("organizationId", orgId);
        }
        normalFragment = new PunchNormalFragment();
        normalFragment.setArguments(getBundle());
        normalFragment.setOnPunchCompleteListener(this);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(R.id.container, normalFragment, PunchNormalFragment.class.getName());
        // Committing this way does not throw after instance state has been saved, but the added
        // fragment can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void parseArgument() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            ruleUrl = arguments.getString("punch_rule_url", "");
        }
    }

    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", orgId);
        bundle.putString("punch_rule_url", ruleUrl);
        return bundle;
    }

    public boolean isResume() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PunchFragment) {
            // Position 0 is the punch-in tab, because PunchFragment.setupTabs always adds its
            // clock fragment first. When this fragment is not inside a PunchFragment, it counts as
            // resumed.
            return ((PunchFragment) parentFragment).childIsResume(0);
        }
        return true;
    }

    @Override
    public void onPunchComplete(Bundle bundle) {
        // No result page is added once isActivityFinishing reports true.
        if (isActivityFinishing()) {
            return;
        }
        completeFragment = new PunchCompleteFragment();
        completeFragment.setArguments(bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(R.id.container, completeFragment, PunchCompleteFragment.class.getName());
        // The normal fragment stays in the manager and is only hidden, so it remains under the
        // completion page.
        transaction.hide(normalFragment);
        transaction.show(completeFragment);
        transaction.commitAllowingStateLoss();
    }
}
