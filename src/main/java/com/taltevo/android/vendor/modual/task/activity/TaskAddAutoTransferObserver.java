/*
 * Binds the LiveData of TaskAddAutoTransferFragment to its form. Types 0 and 1 show the start or
 * end time as a date text and an hour-and-minute text, or show a hint instead. Types 2, 4 and 6
 * show or hide progress from a request state. Types 3 and 5 pass the unwrapped save result to
 * handleSaveResult. Any other type hides progress and, unless the result failed, stores the loaded
 * contact and redraws it.
 */
package com.taltevo.android.vendor.modual.task.activity;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;


/**
 * One observer class for several LiveData sources of the auto-transfer form; type fixes which
 * source it was registered on and thus how the changed value is cast.
 */
public final class TaskAddAutoTransferObserver implements Observer {
    public final int type;
    public final TaskAddAutoTransferFragment fragment;

    public TaskAddAutoTransferObserver(TaskAddAutoTransferFragment taskAddAutoTransferFragment, int type) {
        this.type = type;
        this.fragment = taskAddAutoTransferFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object changed) {
        // This is used when the state is null. Since it never equals 1, a null state hides
        // progress.
        int mapping = -1;
        switch (this.type) {
            case 0: {
                TaskAddAutoTransferFragment taskAddAutoTransferFragment = this.fragment;
                Long time = (Long) changed;
                // Any value of 0 or less counts as unset. For example, 0 shows tvStartHint and
                // hides both the date and time views, while a positive value does the reverse.
                if (time > 0L) {
                    taskAddAutoTransferFragment.tvStartHint.setVisibility(View.GONE);
                    TextView tvStartDate = taskAddAutoTransferFragment.tvStartDate;
                    tvStartDate.setVisibility(View.VISIBLE);
                    // The same long value feeds both labels: the date comes from
                    // changeDateStringCN and the clock time from getHourAndMinTime.
                    tvStartDate.setText(DateUtils.changeDateStringCN(time.longValue()));
                    TextView tvStartTime = taskAddAutoTransferFragment.tvStartTime;
                    tvStartTime.setVisibility(View.VISIBLE);
                    tvStartTime.setText(DateUtils.getHourAndMinTime(time.longValue()));
                } else {
                    taskAddAutoTransferFragment.tvStartHint.setVisibility(View.VISIBLE);
                    taskAddAutoTransferFragment.tvStartDate.setVisibility(View.GONE);
                    taskAddAutoTransferFragment.tvStartTime.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                TaskAddAutoTransferFragment taskAddAutoTransferFragment = this.fragment;
                Long time = (Long) changed;
                // This mirrors the start-time branch on the end views, with the same rule that a
                // value of 0 or less shows the hint.
                if (time > 0L) {
                    taskAddAutoTransferFragment.tvEndHint.setVisibility(View.GONE);
                    TextView tvEndDate = taskAddAutoTransferFragment.tvEndDate;
                    tvEndDate.setVisibility(View.VISIBLE);
                    tvEndDate.setText(DateUtils.changeDateStringCN(time.longValue()));
                    TextView tvEndTime = taskAddAutoTransferFragment.tvEndTime;
                    tvEndTime.setVisibility(View.VISIBLE);
                    tvEndTime.setText(DateUtils.getHourAndMinTime(time.longValue()));
                } else {
                    taskAddAutoTransferFragment.tvEndHint.setVisibility(View.VISIBLE);
                    taskAddAutoTransferFragment.tvEndDate.setVisibility(View.GONE);
                    taskAddAutoTransferFragment.tvEndTime.setVisibility(View.GONE);
                }
                return;
            }
            case 2:
            case 4:
            case 6: {
                BaseFragment baseFragment = this.fragment;
                RestRequestBase.RestState state = (RestRequestBase.RestState) changed;
                // The enum ordinal goes through the fragment's WhenMappings table. Only the state
                // mapped to 1 shows progress; every other state, and null, hides it.
                if ((state != null ? TaskAddAutoTransferFragment.WhenMappings.$EnumSwitchMapping$0[state.ordinal()]
                        : mapping) == 1) {
                    baseFragment.showProgress();
                } else {
                    baseFragment.hideProgress();
                }
                return;
            }
            case 3:
            case 5: {
                TaskAddAutoTransferFragment taskAddAutoTransferFragment = this.fragment;
                Result result = (Result) changed;
                // handleSaveResult receives the unwrapped value. As the default branch's
                // instanceof check shows, that value can be a Result.Failure.
                taskAddAutoTransferFragment.handleSaveResult(ResultValues.rawValue(result));
                return;
            }
            default: {
                TaskAddAutoTransferFragment taskAddAutoTransferFragment = this.fragment;
                Result result = (Result) changed;
                // Progress is hidden before the failure check. A failed contact load therefore
                // still stops the progress display but leaves contactDTO and its view as they
                // were.
                taskAddAutoTransferFragment.hideProgress();
                Object value = ResultValues.rawValue(result);
                if (!(value instanceof Result.Failure)) {
                    taskAddAutoTransferFragment.contactDTO = (ArchivesContactDTO) value;
                    taskAddAutoTransferFragment.updateContactView();
                }
                return;
            }
        }
    }
}
