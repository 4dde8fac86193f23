package com.taltevo.android.vendor.modual.task.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.databinding.FragmentTaskAddAutoTransferBinding;
import com.taltevo.android.sdk.widget.DateTimePickerDialog;
import com.taltevo.android.vendor.modual.task.event.ReloadAutoTransferSettingEvent;
import com.taltevo.android.vendor.modual.task.viewmodel.TaskAddAutoTransferViewModel;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.rest.generaltask.TaskTransferRuleDTO;

import java.util.Calendar;

import kotlin.Result;

import org.greenrobot.eventbus.EventBus;

/**
 * Form for a task auto-transfer rule: the person to transfer to and the begin and end times.
 */
public class TaskAddAutoTransferFragment extends BaseFragment {
    private static final String KEY_IS_UPDATE = "isUpdate";

    public TextView tvStartHint;
    public TextView tvStartDate;
    public TextView tvStartTime;
    public TextView tvEndHint;
    public TextView tvEndDate;
    public TextView tvEndTime;
    public ArchivesContactDTO contactDTO;
    private FragmentTaskAddAutoTransferBinding binding;
    private TaskAddAutoTransferViewModel viewModel;

    /**
     * Switch table for RestState. RUNNING maps to 1 and every other state to 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = new int[RestRequestBase.RestState.values().length];

        static {
            $EnumSwitchMapping$0[RestRequestBase.RestState.RUNNING.ordinal()] = 1;
        }
    }

    /**
     * Only whether a rule exists is passed on; the dto's fields are not. That flag decides between
     * update and create in save().
     */
    public static void actionActivity(Context context, TaskTransferRuleDTO dto) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_UPDATE, dto != null);
        FragmentLaunch.launch(context, TaskAddAutoTransferFragment.class.getName(), bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTaskAddAutoTransferBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvStartHint = binding.tvStartHint;
        tvStartDate = binding.tvStartDate;
        tvStartTime = binding.tvStartTime;
        tvEndHint = binding.tvEndHint;
        tvEndDate = binding.tvEndDate;
        tvEndTime = binding.tvEndTime;
        viewModel = new ViewModelProvider(this).get(TaskAddAutoTransferViewModel.class);
        // The second argument tells the shared observer class which of the six sources it watches,
        // 0 through 5 in this order.
        viewModel.getStartTimeLiveData().observe(getViewLifecycleOwner(), new TaskAddAutoTransferObserver(this, 0));
        viewModel.getEndTimeLiveData().observe(getViewLifecycleOwner(), new TaskAddAutoTransferObserver(this, 1));
        viewModel.getCreateStateLiveData().observe(getViewLifecycleOwner(), new TaskAddAutoTransferObserver(this, 2));
        viewModel.getCreateResultLiveData().observe(getViewLifecycleOwner(), new TaskAddAutoTransferObserver(this, 3));
        viewModel.getUpdateStateLiveData().observe(getViewLifecycleOwner(), new TaskAddAutoTransferObserver(this, 4));
        viewModel.getUpdateResultLiveData().observe(getViewLifecycleOwner(), new TaskAddAutoTransferObserver(this, 5));
        binding.llStartTime.setOnClickListener(v -> pickTime(viewModel.getStartTimeLiveData()));
        binding.llEndTime.setOnClickListener(v -> pickTime(viewModel.getEndTimeLiveData()));
        binding.tvSelectTransferTo.setOnClickListener(v -> save());
        updateContactView();
    }

    private void pickTime(MutableLiveData<Long> target) {
        // The picker opens at the current date and time.
        final Calendar calendar = Calendar.getInstance();
        // The listener is created before the dialog exists, so a one-element array lets it reach
        // the dialog once it is assigned.
        final DateTimePickerDialog[] dialog = new DateTimePickerDialog[1];
        dialog[0] = new DateTimePickerDialog(getContext(), new DateTimePickerDialog.OnConfirmClickedListener() {
            @Override
            public void onConfirmClicked() {
                // The picked moment is stored as epoch milliseconds. Cancel leaves the previous
                // value untouched.
                target.setValue(dialog[0].getCalendar().getTimeInMillis());
            }

            @Override
            public void onCancelClicked() {
            }
        }, null, calendar);
        dialog[0].show();
    }

    private void save() {
        // Missing arguments count as create, not update.
        viewModel.saveTransferRule(getArguments() != null && getArguments().getBoolean(KEY_IS_UPDATE));
    }

    public void updateContactView() {
        // A null contact clears the name shown.
        binding.tvTransferTo.setText(contactDTO != null ? contactDTO.getContactName() : null);
    }

    /** Outcome of a create or update: a success reloads the settings screen and closes the form. */
    public void handleSaveResult(Object value) {
        // Any value that is not a Result.Failure counts as success, null included.
        if (!(value instanceof Result.Failure)) {
            // The reload event is posted before the screen closes, so the settings screen shows
            // the saved rule.
            EventBus.getDefault().post(new ReloadAutoTransferSettingEvent());
            runPostedAction(this);
        }
    }

    public static void onDialogClick(TaskAddAutoTransferFragment fragment, DialogInterface dialog, int which) {
        // Only the positive button saves; the negative and neutral buttons do nothing.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            fragment.save();
        }
    }

    public static void runPostedAction(TaskAddAutoTransferFragment fragment) {
        // There is no activity once the fragment is detached, and then nothing is finished.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
