package com.taltevo.android.vendor.module.approval.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.approval.R;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

public class PunchExceptionApprovalFragment extends BaseFragment {

    public FragmentActivity activity;
    public SubmitMaterialButton commitButton;
    public long organizationId = WorkbenchHelper.getOrgId();

    public PunchExceptionApprovalFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_punch_exception_approval, container, false);
        setTitle(R.string.oa_punch_clock_abnormal);
        return view;
    }

    @Override
    public void onDestroyView() {
        RestRequestManager.cancelAll(this.toString());
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();

        Bundle arguments = getArguments();
        if (arguments != null) {
            organizationId = arguments.getLong("organizationId", organizationId);
        }

        commitButton = (SubmitMaterialButton) getViewById(R.id.smb_commit);
        commitButton.setText(R.string.oa_punch_to_calendar_and_apply);
        commitButton.setEnabled(true);
        commitButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                Router.open(new Route.Builder(getContext())
                        .path("zl://attendance/punchClockRecord")
                        .withParam("organizationId", organizationId)
                        .build());
                activity.finish();
            }
        });
    }
}
