package com.taltevo.android.vendor.modual.workflow.custom;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.ads.TaggedClickListener;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.databinding.FragmentNcpApproveBinding;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowStepType;

/**
 * Agrees to (with the number of employees back at work) or refuses an enterprise's return-to-work
 * application of a flow case; the requests are sent by the submit button's listener.
 */
public class NcpApproveFragment extends BaseFragment implements RestCallback {
    private static final String KEY_ACTION_TYPE = "action_type";
    private static final String KEY_ORGANIZATION_ID = "organization_id";
    private static final String KEY_FLOW_CASE_ID = "flow_case_id";
    private static final String KEY_COUNT = "count";

    /**
     * Public so the submit button's listener can read them.
     */
    public String actionType;
    public Long organizationId;
    public Long flowCaseId;
    public EditText remarkInput;
    public EditText employeeNumInput;

    public static void actionActivityForResult(Activity activity, FlowStepType stepType, String actionType, Long organizationId, Long flowCaseId, int count) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ACTION_TYPE, actionType);
        // Null ids travel as 0, so they come back as 0 and never as null.
        bundle.putLong(KEY_ORGANIZATION_ID, organizationId == null ? 0L : organizationId);
        bundle.putLong(KEY_FLOW_CASE_ID, flowCaseId == null ? 0L : flowCaseId);
        bundle.putInt(KEY_COUNT, count);
        // As for the other fire-button screens, the request code is the step type's ordinal.
        FragmentLaunch.launchForResult(activity, NcpApproveFragment.class.getName(), bundle, stepType == null ? 0 : stepType.ordinal());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentNcpApproveBinding binding = FragmentNcpApproveBinding.inflate(inflater, container, false);
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        actionType = arguments.getString(KEY_ACTION_TYPE);
        // getLong gives 0 when the key is missing, so neither id is null after this.
        organizationId = arguments.getLong(KEY_ORGANIZATION_ID);
        flowCaseId = arguments.getLong(KEY_FLOW_CASE_ID);
        remarkInput = binding.etEditText;
        employeeNumInput = binding.etEmployeenum;
        // Digits only; the field never holds a sign or a decimal point.
        employeeNumInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Only an agreement carries the number of employees; it starts at the count the case gives.
        boolean agree = "AGGREE_NCP_ENTERPRISE".equalsIgnoreCase(actionType);
        binding.employeenumContainer.setVisibility(agree ? View.VISIBLE : View.GONE);
        if (agree) {
            employeeNumInput.setText(String.valueOf(arguments.getInt(KEY_COUNT)));
        }
        binding.btnSubmit.setOnClickListener(new TaggedClickListener(this));
        return binding.getRoot();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Any successful answer closes the screen with RESULT_OK and no data.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // On error no result is set and the screen stays open.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
