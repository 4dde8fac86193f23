/*
 * Binds the temporary authorization detail screen's LiveData values to its views, with the mode
 * set at construction choosing which field an update belongs to. Modes 0 to 10 cover status,
 * cancel outcome, cancel error, nickname, phone, door name, count, start time, end time,
 * description and notice, and every other mode handles the auth method. Each update casts its
 * value to the type its mode expects, so an instance must observe only the matching LiveData. A
 * successful cancel sets RESULT_OK and finishes the activity.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAuthStatus;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityTempAuthRecordDetailBinding;

import errors.ErrorInfo;

import timber.log.Timber;

public final class TempAuthDetailObserver implements Observer {
    public final int mode;
    public final TempAuthRecordDetailActivity activity;

    @Override
    public final void onChanged(final Object obj) {
        switch (this.mode) {
            case 0: {
                final Byte status = (Byte)obj;
                final TempAuthRecordDetailActivity.Companion companion = TempAuthRecordDetailActivity.Companion;
                Object string;
                // Null leaves the label blank. Only the VALID code counts as valid, and every
                // other code shows the invalid text.
                if (status == null) {
                    string = "";
                }
                else if (status.byteValue() == DoorAuthStatus.VALID.getCode()) {
                    string = activity.getString(R.string.bridetia_auth_valid);
                }
                else {
                    string = activity.getString(R.string.bridetia_auth_invalid);
                }
                activity.binding.tvStatus.setText((CharSequence) string);
                final BridetiaActivityTempAuthRecordDetailBinding binding = activity.binding;
                final TextView tvStatus = binding.tvStatus;
                // no background while the status is unknown
                int n = 0;
                if (status != null) {
                    if (status.byteValue() == DoorAuthStatus.VALID.getCode()) {
                        n = R.drawable.bridetia_circle_green;
                    }
                    else {
                        n = R.drawable.bridetia_circle_brown;
                    }
                }
                // This is called on every status update, so a change back to null removes a circle
                // set earlier.
                tvStatus.setBackgroundResource(n);
                break;
            }
            case 1: {
                final Boolean cancelled = (Boolean)obj;
                final TempAuthRecordDetailActivity.Companion companion2 = TempAuthRecordDetailActivity.Companion;
                // Only true has an effect: the cancel button goes to state 1, the caller gets
                // RESULT_OK and the screen closes. False leaves the screen as it is.
                if (cancelled) {
                    activity.binding.btnCancelAuth.updateState(1);
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                break;
            }
            case 2: {
                final Result result = (Result)obj;
                final TempAuthRecordDetailActivity.Companion companion3 = TempAuthRecordDetailActivity.Companion;
                final Object value = ResultValues.rawValue(result);
                // Only failures are handled, and a successful result does nothing in this branch.
                if (value instanceof Result.Failure) {
                    final Throwable error = ResultValues.exceptionOf(result);
                    // Logs the error message and the message of its cause, and either may be null.
                    Timber.i("%s, %s", (error == null) ? null : error.getMessage(), (error == null || error.getCause() == null) ? null : error.getCause().getMessage());
                    if (error != null) {
                        // Only ErrorInfo failures reset the cancel button and show a tip. Any
                        // other throwable is only logged, and the button keeps whatever state it
                        // had.
                        if (error instanceof ErrorInfo) {
                            activity.binding.btnCancelAuth.updateState(1);
                            // Code -3 shows the network timeout tip, -1 the no-network tip, and
                            // any other code the generic cancel-failed tip.
                            switch (((ErrorInfo)error).errorCode) {
                                default: {
                                    activity.showWarningTopTip(R.string.bridetia_cancel_auth_fail);
                                    break;
                                }
                                case -3: {
                                    activity.showWarningTopTip(R.string.load_overtime_network);
                                    break;
                                }
                                case -1: {
                                    activity.showWarningTopTip(R.string.load_no_network);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            case 3: {
                final String nickname = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion4 = TempAuthRecordDetailActivity.Companion;
                activity.binding.tvNickname.setText((CharSequence)nickname);
                break;
            }
            case 4: {
                final String phone = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion5 = TempAuthRecordDetailActivity.Companion;
                activity.binding.tvPhone.setText((CharSequence)phone);
                break;
            }
            case 5: {
                final String doorName = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion6 = TempAuthRecordDetailActivity.Companion;
                activity.binding.tvDoorName.setText((CharSequence)doorName);
                break;
            }
            case 6: {
                final Integer n = (Integer)obj;
                final TempAuthRecordDetailActivity.Companion companion7 = TempAuthRecordDetailActivity.Companion;
                // The count is shown in decimal through String.valueOf, so 3 becomes "3".
                activity.binding.tvCount.setText((CharSequence)String.valueOf(n));
                break;
            }
            case 7: {
                final String startTime = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion8 = TempAuthRecordDetailActivity.Companion;
                activity.binding.tvStartTime.setText((CharSequence)startTime);
                break;
            }
            case 8: {
                final String endTime = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion9 = TempAuthRecordDetailActivity.Companion;
                activity.binding.tvEndTime.setText((CharSequence)endTime);
                break;
            }
            case 9: {
                final String description = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion10 = TempAuthRecordDetailActivity.Companion;
                activity.binding.tvDescription.setText((CharSequence)description);
                break;
            }
            case 10: {
                final Boolean notice = (Boolean)obj;
                final TempAuthRecordDetailActivity.Companion companion11 = TempAuthRecordDetailActivity.Companion;
                final BridetiaActivityTempAuthRecordDetailBinding noticeBinding = activity.binding;
                final TextView tvNotice = noticeBinding.tvNotice;
                int bridetia_yes;
                // True shows the yes string, and false shows the no string.
                if (notice) {
                    bridetia_yes = R.string.bridetia_yes;
                }
                else {
                    bridetia_yes = R.string.bridetia_no;
                }
                tvNotice.setText(activity.getString(bridetia_yes));
                break;
            }
            default: {
                final String authMethod = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion12 = TempAuthRecordDetailActivity.Companion;
                // An empty or null auth method hides the whole row instead of
                // showing a blank value; a later non-empty value sets the text but never makes the
                // row visible again.
                if (authMethod == null || authMethod.length() == 0) {
                    activity.binding.authMethodContainer.setVisibility(View.GONE);
                }
                else {
                    activity.binding.tvAuthMethod.setText((CharSequence)authMethod);
                }
                break;
            }
        }
    }

    public TempAuthDetailObserver(TempAuthRecordDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
