/*
 * Shows the punch-clock exception screen, whose one control is a commit button that opens the
 * punch record screen for an organization and then closes the host activity. The organization id
 * starts as the workbench's current id and is replaced by the "organizationId" argument when one
 * is given. All setup runs in onViewCreated in a fixed order, and onDestroyView cancels network
 * requests tagged with this fragment's string form.
 */
package com.taltevo.android.oa.approval.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.punch.activity.PunchRecordActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

public class PunchExceptionApprovalFragment extends BaseFragment {

    private FragmentActivity hostActivity;

    private SubmitMaterialButton commitButton;

    /**
     * Read once when the fragment object is built; parseArgument may overwrite it before the click
     * handler reads it.
     */
    private long organizationId = WorkbenchHelper.getOrgId();

    private void bindCommitClick() {
        commitButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                PunchRecordActivity.actionActivity(getContext(), organizationId, 0L);
                // Finishing the host activity keeps back navigation from the punch record screen
                // from returning here.
                hostActivity.finish();
            }
        });
    }

    private void init() {

    }

    private void initCommitButton() {
        commitButton = (SubmitMaterialButton) findViewById(R.id.smb_commit);
        commitButton.setText(R.string.oa_punch_to_calendar_and_apply);
        commitButton.setEnabled(true);
    }

    private void parseArgument() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // When the key is missing, the getLong default keeps the workbench id already held.
            organizationId = bundle.getLong("organizationId", organizationId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_punch_exception_approval, null);
        setTitle(R.string.oa_punch_clock_abnormal);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        RestRequestManager.cancelAll(this.toString());
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hostActivity = getActivity();

        parseArgument();

        initCommitButton();

        // Must follow initCommitButton, because commitButton stays null until findViewById assigns
        // it and setting the listener would throw.
        bindCommitClick();

        init();
    }
}
