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

/**
 * One observer class serves every field of the detail screen; the mode chooses which LiveData
 * value type is expected and which view it fills, so each mode must be paired with its matching
 * source or the cast fails.
 */
public final class TempAuthDetailObserver implements Observer {
    public final int mode;
    public final TempAuthRecordDetailActivity activity;

    @Override
    public final void onChanged(final Object obj) {
        switch (this.mode) {
            case 0: {
                final TempAuthRecordDetailActivity activity = this.activity;
                final Byte b = (Byte)obj;
                final TempAuthRecordDetailActivity.Companion companion = TempAuthRecordDetailActivity.Companion;
                Object string;
                // A null status shows empty text; any code other than valid is shown as invalid,
                // not only the invalid code.
                if (b == null) {
                    string = "";
                }
                else if (b.byteValue() == DoorAuthStatus.VALID.getCode()) {
                    string = activity.getString(R.string.bridetia_auth_valid);
                }
                else {
                    string = activity.getString(R.string.bridetia_auth_invalid);
                }
                final BridetiaActivityTempAuthRecordDetailBinding binding = activity.binding;
                binding.tvStatus.setText((CharSequence) string);
                final BridetiaActivityTempAuthRecordDetailBinding binding2 = activity.binding;
                final TextView tvStatus = binding2.tvStatus;
                // no background while the status is unknown
                int n = 0;
                // Background follows the same rule as the text: green only for valid, brown for
                // every other non-null code.
                if (b != null) {
                    if (b.byteValue() == DoorAuthStatus.VALID.getCode()) {
                        n = R.drawable.bridetia_circle_green;
                    }
                    else {
                        n = R.drawable.bridetia_circle_brown;
                    }
                }
                tvStatus.setBackgroundResource(n);
                break;
            }
            case 1: {
                final TempAuthRecordDetailActivity activity2 = this.activity;
                final Boolean b2 = (Boolean)obj;
                final TempAuthRecordDetailActivity.Companion companion2 = TempAuthRecordDetailActivity.Companion;
                // Only true acts: the button is reset, RESULT_OK is returned to the list so it can
                // reload, and the screen closes. False does nothing.
                if (b2) {
                    final BridetiaActivityTempAuthRecordDetailBinding binding3 = activity2.binding;
                    binding3.btnCancelAuth.updateState(1);
                    activity2.setResult(Activity.RESULT_OK);
                    activity2.finish();
                }
                break;
            }
            case 2: {
                final TempAuthRecordDetailActivity activity3 = this.activity;
                final Result result = (Result)obj;
                final TempAuthRecordDetailActivity.Companion companion3 = TempAuthRecordDetailActivity.Companion;
                final Object value = ResultValues.rawValue(result);
                // Success is handled by the boolean in mode 1; this mode only reports failures.
                if (value instanceof Result.Failure) {
                    final Throwable error = ResultValues.exceptionOf(result);
                    Timber.i("%s, %s", (error == null) ? null : error.getMessage(), (error == null || error.getCause() == null) ? null : error.getCause().getMessage());
                    if (error != null) {
                        // Only ErrorInfo failures reset the button and show a tip; other
                        // throwables are just logged.
                        if (error instanceof ErrorInfo) {
                            final BridetiaActivityTempAuthRecordDetailBinding binding4 = activity3.binding;
                            binding4.btnCancelAuth.updateState(1);
                            // Code -3 is shown as a network timeout and -1 as no network; any
                            // other code shows the generic cancel failure.
                            switch (((ErrorInfo)error).errorCode) {
                                default: {
                                    activity3.showWarningTopTip(R.string.bridetia_cancel_auth_fail);
                                    break;
                                }
                                case -3: {
                                    activity3.showWarningTopTip(R.string.load_overtime_network);
                                    break;
                                }
                                case -1: {
                                    activity3.showWarningTopTip(R.string.load_no_network);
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
                final TempAuthRecordDetailActivity activity4 = this.activity;
                final String text = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion4 = TempAuthRecordDetailActivity.Companion;
                final BridetiaActivityTempAuthRecordDetailBinding binding5 = activity4.binding;
                binding5.tvNickname.setText((CharSequence)text);
                break;
            }
            case 4: {
                final TempAuthRecordDetailActivity activity5 = this.activity;
                final String text2 = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion5 = TempAuthRecordDetailActivity.Companion;
                final BridetiaActivityTempAuthRecordDetailBinding binding6 = activity5.binding;
                binding6.tvPhone.setText((CharSequence)text2);
                break;
            }
            case 5: {
                final TempAuthRecordDetailActivity activity6 = this.activity;
                final String text3 = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion6 = TempAuthRecordDetailActivity.Companion;
                final BridetiaActivityTempAuthRecordDetailBinding binding7 = activity6.binding;
                binding7.tvDoorName.setText((CharSequence)text3);
                break;
            }
            case 6: {
                final TempAuthRecordDetailActivity activity7 = this.activity;
                final Integer n = (Integer)obj;
                final TempAuthRecordDetailActivity.Companion companion7 = TempAuthRecordDetailActivity.Companion;
                final BridetiaActivityTempAuthRecordDetailBinding binding8 = activity7.binding;
                // String.valueOf turns a null count into the text "null".
                binding8.tvCount.setText((CharSequence)String.valueOf(n));
                break;
            }
            case 7: {
                final TempAuthRecordDetailActivity activity8 = this.activity;
                final String text4 = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion8 = TempAuthRecordDetailActivity.Companion;
                final BridetiaActivityTempAuthRecordDetailBinding binding9 = activity8.binding;
                binding9.tvStartTime.setText((CharSequence)text4);
                break;
            }
            case 8: {
                final TempAuthRecordDetailActivity activity9 = this.activity;
                final String text5 = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion9 = TempAuthRecordDetailActivity.Companion;
                final BridetiaActivityTempAuthRecordDetailBinding binding10 = activity9.binding;
                binding10.tvEndTime.setText((CharSequence)text5);
                break;
            }
            case 9: {
                final TempAuthRecordDetailActivity activity10 = this.activity;
                final String text6 = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion10 = TempAuthRecordDetailActivity.Companion;
                final BridetiaActivityTempAuthRecordDetailBinding binding11 = activity10.binding;
                binding11.tvDescription.setText((CharSequence)text6);
                break;
            }
            case 10: {
                final TempAuthRecordDetailActivity activity11 = this.activity;
                final Boolean b3 = (Boolean)obj;
                final TempAuthRecordDetailActivity.Companion companion11 = TempAuthRecordDetailActivity.Companion;
                final BridetiaActivityTempAuthRecordDetailBinding binding12 = activity11.binding;
                final TextView tvNotice = binding12.tvNotice;
                int bridetia_yes;
                // A null value here would throw when unboxed.
                if (b3) {
                    bridetia_yes = R.string.bridetia_yes;
                }
                else {
                    bridetia_yes = R.string.bridetia_no;
                }
                tvNotice.setText(activity11.getString(bridetia_yes));
                break;
            }
            default: {
                final TempAuthRecordDetailActivity activity12 = this.activity;
                final String text7 = (String)obj;
                final TempAuthRecordDetailActivity.Companion companion12 = TempAuthRecordDetailActivity.Companion;
                // An empty or null auth method hides the whole row instead of
                // showing a blank value; a later non-empty value sets the text but never makes the
                // row visible again.
                if (text7 == null || text7.length() == 0) {
                    final BridetiaActivityTempAuthRecordDetailBinding binding13 = activity12.binding;
                    binding13.authMethodContainer.setVisibility(View.GONE);
                }
                else {
                    final BridetiaActivityTempAuthRecordDetailBinding binding14 = activity12.binding;
                    binding14.tvAuthMethod.setText((CharSequence)text7);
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
