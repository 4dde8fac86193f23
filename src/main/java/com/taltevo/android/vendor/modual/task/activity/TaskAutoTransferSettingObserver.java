/*
 * Turns TaskAutoTransferSettingActivity's LiveData updates into screen state, with type naming the
 * source. Type 0 renders the loaded transfer rule, shows the empty view when there is none, or
 * shows an error on failure. Type 1 maps request state onto uiProgress's loading and
 * network-blocked states. Type 2 shows the empty view after a successful result. Any other type
 * toggles the progress dialog from a request state.
 */
package com.taltevo.android.vendor.modual.task.activity;

import kotlin.Result;
import app.util.misc.ResultValues;
import androidx.lifecycle.Observer;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityTaskAutoTransferSettingBinding;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.generaltask.TaskTransferRuleDTO;


public final class TaskAutoTransferSettingObserver implements Observer {
    public final int type;
    public final TaskAutoTransferSettingActivity activity;

    public TaskAutoTransferSettingObserver(TaskAutoTransferSettingActivity taskAutoTransferSettingActivity, int type) {
        this.type = type;
        this.activity = taskAutoTransferSettingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object changed) {
        int mapping = -1;
        switch (this.type) {
            case 0: {
                TaskAutoTransferSettingActivity taskAutoTransferSettingActivity = this.activity;
                Result result = (Result) changed;
                Object value = ResultValues.rawValue(result);
                // A failure sets uiProgress to error. A success carrying a rule first marks
                // loading as done, then fills the fields.
                if (!(value instanceof Result.Failure)) {
                    // No rule returned means no auto transfer is set up
                    if (value == null) {
                        taskAutoTransferSettingActivity.showEmptyView();
                    } else {
                        taskAutoTransferSettingActivity.uiProgress.loadingSuccess();
                        TaskTransferRuleDTO dto = (TaskTransferRuleDTO) value;
                        ActivityTaskAutoTransferSettingBinding viewBinding = taskAutoTransferSettingActivity.viewBinding;
                        viewBinding.tvTransferTo.setText(taskAutoTransferSettingActivity.getString(R.string.task_transfer_to,
                                dto.getToUserName()));
                        // Begin and end times are optional. When one is null, its date and time
                        // texts are left as they were instead of being cleared.
                        Number beginTime = dto.getBeginTime();
                        if (beginTime != null) {
                            long longValue = beginTime.longValue();
                            viewBinding.tvStartDate.setText(DateUtils.getYearMonthDay(longValue));
                            viewBinding.tvStartTime.setText(DateUtils.getHourAndMinTime(longValue));
                        }
                        Number endTime = dto.getEndTime();
                        if (endTime != null) {
                            long longValue = endTime.longValue();
                            viewBinding.tvEndDate.setText(DateUtils.getYearMonthDay(longValue));
                            viewBinding.tvEndTime.setText(DateUtils.getHourAndMinTime(longValue));
                        }
                    }
                } else {
                    taskAutoTransferSettingActivity.uiProgress.error();
                }
                return;
            }
            case 1: {
                TaskAutoTransferSettingActivity taskAutoTransferSettingActivity = this.activity;
                RestRequestBase.RestState state = (RestRequestBase.RestState) changed;
                if (state != null) {
                    mapping = TaskAutoTransferSettingActivity.WhenMappings.$EnumSwitchMapping$0[state.ordinal()];
                }
                // The mapped value 1 shows loading and 2 shows network-blocked. Any other state,
                // or null (mapping stays -1), leaves uiProgress as it is; the success and error
                // states come from the type 0 branch.
                if (mapping != 1) {
                    if (mapping == 2) {
                        taskAutoTransferSettingActivity.uiProgress.networkblocked();
                    }
                } else {
                    taskAutoTransferSettingActivity.uiProgress.loading();
                }
                return;
            }
            case 2: {
                TaskAutoTransferSettingActivity taskAutoTransferSettingActivity = this.activity;
                Result result = (Result) changed;
                // On success the screen falls back to the empty view. A failure changes nothing
                // here.
                if (!(ResultValues.rawValue(result) instanceof Result.Failure)) {
                    taskAutoTransferSettingActivity.showEmptyView();
                }
                return;
            }
            default: {
                BaseFragmentActivity baseFragmentActivity = this.activity;
                RestRequestBase.RestState state = (RestRequestBase.RestState) changed;
                // This uses the same mapping table as type 1, but only value 1 shows the progress
                // dialog; every other state, and null, hides it.
                if ((state != null
                        ? TaskAutoTransferSettingActivity.WhenMappings.$EnumSwitchMapping$0[state.ordinal()] : mapping)
                        == 1) {
                    baseFragmentActivity.showProgress();
                } else {
                    baseFragmentActivity.hideProgress();
                }
                return;
            }
        }
    }
}
