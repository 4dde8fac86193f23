/*
 * Demonstrates a time-picker dialog in five layouts. Each tap on one of the five picker buttons
 * first parses the three text fields into millisecond values kept in fields. It then builds a new
 * TimePickerDialog of the chosen type, registers this fragment as both its result callback and its
 * show/dismiss listener, and shows it. The dialog reports back through onConfirm or onClear, which
 * show a toast, and through onShow and onDismiss, which only log.
 */
package com.taltevo.android.sdk.widget.panel.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Logger;
import com.taltevo.android.utils.manager.ToastManager;

import java.util.Date;

public class DatePickerDemoFragment extends BaseFragment implements View.OnClickListener, OnDialogStatusListener, TimePickerDialogCallback {

    /**
     * Inputs for the lower limit, the upper limit and the initial selection, each read as text in
     * whatever format DateUtils.changeString2DateDetail2 accepts; bound in onCreateView.
     */
    public EditText editStart;
    public EditText editEnd;
    public EditText editSelect;

    /**
     * Epoch milliseconds parsed from the three text fields on the latest click, or 0 when a field
     * did not parse.
     */
    public long startLimitTime;
    public long endLimitTime;
    public long initialPickerTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("时间选择面板demo");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching (false), because the fragment host adds the returned view
        // itself.
        View root = inflater.inflate(R.layout.fragment_panel_time_picker_demo, container, false);
        editStart = root.findViewById(R.id.edit_start);
        editEnd = root.findViewById(R.id.edit_end);

        editSelect = root.findViewById(R.id.edit_select);

        // All five buttons share this fragment as listener, and onClick tells them apart by view
        // id.
        root.findViewById(R.id.tv_picker_0).setOnClickListener(this);
        root.findViewById(R.id.tv_picker_1).setOnClickListener(this);
        root.findViewById(R.id.tv_picker_2).setOnClickListener(this);
        root.findViewById(R.id.tv_picker_3).setOnClickListener(this);
        root.findViewById(R.id.tv_picker_4).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The fields are parsed on every click, even for the hour-only pickers that ignore the
        // results, so the stored values always match the text at the latest tap.
        String startTime = editStart.getEditableText().toString().trim();
        String endTime = editEnd.getEditableText().toString().trim();
        String selectTime = editSelect.getEditableText().toString().trim();
        Date sd = DateUtils.changeString2DateDetail2(startTime);
        Date ed = DateUtils.changeString2DateDetail2(endTime);
        Date ld = DateUtils.changeString2DateDetail2(selectTime);
        // A blank or unparseable field gives a null Date and is stored as 0. For example, an empty
        // start field with a valid end field yields startLimitTime 0 and a real endLimitTime.
        this.startLimitTime = null == sd ? 0 : sd.getTime();
        this.endLimitTime = null == ed ? 0 : ed.getTime();
        this.initialPickerTime = null == ld ? 0 : ld.getTime();
        if (id == R.id.tv_picker_0) {
            // Month-day-weekday-hour-minute picker with the clear action shown; its confirm label
            // is replaced after show is called.
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), TimePickerDialog.PickerType.MM_DD_E_HH_MM);
            timePickerDialog.setTimePickerDialogCallback(this);
            timePickerDialog.setOnDialogStatusListener(this);
            timePickerDialog.showClear(true);
            timePickerDialog.setStartLimitTime(startLimitTime);
            timePickerDialog.setEndLimitTime(endLimitTime);
            timePickerDialog.setInitialPickerTime(initialPickerTime);
            timePickerDialog.show(getActivity());
            timePickerDialog.setConfirmText(getString(R.string.button_done));
        } else if (id == R.id.tv_picker_1) {
            // Date-only picker. Pickers 0 and 1 enable the clear action, and pickers 2 to 4
            // disable it.
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), TimePickerDialog.PickerType.YYYY_MM_DD);
            timePickerDialog.setTimePickerDialogCallback(this);
            timePickerDialog.setOnDialogStatusListener(this);
            timePickerDialog.setStartLimitTime(startLimitTime);
            timePickerDialog.setEndLimitTime(endLimitTime);
            timePickerDialog.setInitialPickerTime(initialPickerTime);
            timePickerDialog.show(getActivity());
            timePickerDialog.showClear(true);
        } else if (id == R.id.tv_picker_2) {
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
            timePickerDialog.setTimePickerDialogCallback(this);
            timePickerDialog.setOnDialogStatusListener(this);
            timePickerDialog.setStartLimitTime(startLimitTime);
            timePickerDialog.setEndLimitTime(endLimitTime);
            timePickerDialog.setInitialPickerTime(initialPickerTime);
            timePickerDialog.show(getActivity());
            timePickerDialog.showClear(false);
        } else if (id == R.id.tv_picker_3) {
            // The hour-minute and hour-minute-second pickers receive no limits and no initial
            // time, so the parsed values never reach them.
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), TimePickerDialog.PickerType.HH_MM);
            timePickerDialog.setTimePickerDialogCallback(this);
            timePickerDialog.setOnDialogStatusListener(this);
            timePickerDialog.show(getActivity());
            timePickerDialog.showClear(false);
        } else if (id == R.id.tv_picker_4) {
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), TimePickerDialog.PickerType.HH_MM_SS);
            timePickerDialog.setTimePickerDialogCallback(this);
            timePickerDialog.setOnDialogStatusListener(this);
            timePickerDialog.show(getActivity());
            timePickerDialog.showClear(false);
        }
    }

    @Override
    public void onShow() {
        Logger.d("DatePickerDemoFragment", "ActionPanelDialog onShow");
    }

    @Override
    public void onDismiss() {
        Logger.d("DatePickerDemoFragment", "ActionPanelDialog onDismiss");
    }

    /**
     * Receives the formatted selection and its milliseconds, logs both, shows the text as a toast
     * and returns true for every confirmation.
     */
    @Override
    public boolean onConfirm(String positionTime, long time) {
        Logger.d("DatePickerDemoFragment", "date = " + positionTime + "  time = " + time);
        ToastManager.show(getContext(), positionTime);
        return true;
    }

    /**
     * Reached when the user picks clear, which only pickers 0 and 1 offer.
     */
    @Override
    public void onClear() {
        ToastManager.show(getContext(), "清除");
    }

}
