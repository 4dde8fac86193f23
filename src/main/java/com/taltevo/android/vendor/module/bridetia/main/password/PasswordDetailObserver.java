/*
 * Drives the password detail activity from its LiveData streams, with one observer instance per
 * stream and kind choosing the branch of onChanged. Several branches read or change state held on
 * the activity, mainly doorAuthDTO, updateCodePending and showOldPassword, so their effect depends
 * on which emissions came first. Case 3 copies fetched code info into doorAuthDTO, and cases 2 and
 * 7 later read that DTO for display. Case 0 and the update-code default case push the DTO's id
 * into the view model's auth id. Cases 1, 2, 4, 10 and the default case report failures through
 * warning top tips, and case 2 also records a successful verification in MMKV.
 */
package com.taltevo.android.vendor.module.bridetia.main.password;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessCodeDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAuthType;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeResponse;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.tencent.mmkv.MMKV;

import kotlin.text.StringsKt;

import errors.ErrorInfo;
import kotlin.Pair;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer shared by the password detail screen; {@code kind} selects which observed value is handled.
 */
public final class PasswordDetailObserver implements Observer {

    /**
     * Values 0 to 10 have their own cases; any other value reaches the update-code default case.
     */
    public final int kind;
    /**
     * Activity whose fields, binding and view model every branch uses directly; it is not
     * null-checked here.
     */
    public final PasswordDetailActivity activity;

    public PasswordDetailObserver(PasswordDetailActivity passwordDetailActivity, int kind) {
        this.kind = kind;
        this.activity = passwordDetailActivity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            // The emitted value is ignored: any emission re-sets the auth id from the activity's
            // current doorAuthDTO, whose id must be non-null here or the longValue call throws.
            case 0: {
                PasswordDetailActivity activity = this.activity;
                Number id = activity.doorAuthDTO.getId();
                activity.getPasswordDetailViewModel().setAuthId(id.longValue());
                return;
            }
            // A null response is ignored. A code of 1 counts as success and returns silently. Any
            // other code, including null, shows the server message, or bridetia_send_fail when there
            // is none.
            case 1: {
                PasswordDetailActivity activity = this.activity;
                SendVerifyCodeResponse response = (SendVerifyCodeResponse) object;
                if (response != null) {
                    Timber.Forest.i(String.valueOf(response));
                    if (response.getCode() != null) {
                        Byte code = response.getCode();
                        if (code != null && code.byteValue() == 1) {
                            return;
                        }
                    }
                    String msg = response.getMsg();
                    if (msg == null) {
                        msg = activity.getString(R.string.bridetia_send_fail);
                    }
                    activity.showWarningTopTip(msg);
                }
                return;
            }
            case 2: {
                PasswordDetailActivity activity = this.activity;
                CheckVerifyCodeResponse response = (CheckVerifyCodeResponse) object;
                // A null response does nothing, not even resetting the show-password button below.
                if (response != null) {
                    Timber.Forest.i(String.valueOf(response));
                    Byte code = response.getCode();
                    // Success needs a non-null code equal to 1; a null code counts as failure.
                    if (response.getCode() != null && code != null && code.byteValue() == 1) {
                        activity.verifyCodeDialog.dismiss();
                        // The "verified" flag is written to the "bridetia" MMKV store before
                        // branching, so both the update-code path and the show-password path
                        // record a successful verification.
                        MMKV mmkv = MMKV.mmkvWithID("bridetia");
                        if (mmkv != null) {
                            mmkv.encode("verified", true);
                        }
                        // With an update pending, a successful check opens UpdatePasswordActivity
                        // for the DTO's id and clears the flag, so the next successful check
                        // reveals the password instead.
                        if (activity.updateCodePending) {
                            Number id = activity.doorAuthDTO.getId();
                            UpdatePasswordActivity.Companion.actionActivity(activity, id.longValue());
                            activity.updateCodePending = false;
                        } else {
                            // The show_password key written here is the one
                            // PasswordFragmentObserver reads to decide whether to call
                            // selectFamily on a single-key load.
                            if (mmkv != null) {
                                mmkv.encode("show_password", true);
                            }
                            activity.renderPasswordBoxes(activity.doorAuthDTO.getNewCode());
                            String oldCode = activity.doorAuthDTO.getOldCode();
                            // Logs whether an old code exists and showOldPassword was set by the
                            // sync branch in case 9; this is only a log, and the view itself is
                            // set up by setupOriginalPasswordView.
                            Timber.Forest.i("ttt " + (oldCode != null && !StringsKt.isBlank(oldCode) && activity.showOldPassword));
                            activity.setupOriginalPasswordView();
                        }
                    } else {
                        // On failure, the server message or bridetia_check_fail is shown and the
                        // verify dialog is put back into state 0.
                        String msg = response.getMsg();
                        if (msg == null) {
                            msg = activity.getString(R.string.bridetia_check_fail);
                        }
                        activity.showWarningTopTip(msg);
                        activity.verifyCodeDialog.updateState(0);
                    }
                    // Runs after both outcomes and resets the show-password button to state 1.
                    activity.binding.btnShowPassword.updateState(1);
                }
                return;
            }
            case 3: {
                PasswordDetailActivity activity = this.activity;
                GetUserKeyInfoResponse response = (GetUserKeyInfoResponse) object;
                if (response != null) {
                    // Copies six code fields into the activity's existing DTO, so id, authType and
                    // the other fields survive, then hands that same object to the view model.
                    DoorAccessCodeDTO codeInfo = response.getCodeInfo();
                    if (codeInfo != null) {
                        activity.doorAuthDTO.setValidFromMs(codeInfo.getValidFromMs());
                        activity.doorAuthDTO.setValidEndMs(codeInfo.getValidEndMs());
                        activity.doorAuthDTO.setStatus(codeInfo.getStatus());
                        activity.doorAuthDTO.setCodeStatus(codeInfo.getCodeStatus());
                        activity.doorAuthDTO.setNewCode(codeInfo.getNewCode());
                        activity.doorAuthDTO.setOldCode(codeInfo.getOldCode());
                        activity.getPasswordDetailViewModel().setDoorAuthDTO(activity.doorAuthDTO);
                    }
                    // The auth-info link is shown for any non-null response, even when codeInfo is
                    // null.
                    activity.binding.tvShowAuthInfo.setVisibility(View.VISIBLE);
                    activity.binding.tvShowAuthInfo.setOnClickListener(new PasswordDetailActivity$onCreate$3$2(activity, response));
                    if (activity.doorAuthDTO.getAuthType() != null) {
                        Byte authType = activity.doorAuthDTO.getAuthType();
                        // The remaining-count line appears only for a non-null authType other than
                        // FOREVER and only when isAuthByCount is 1. A null isAuthByCount counts as
                        // 0, and a null remaining count is shown as 0; for example, isAuthByCount
                        // 1 with openRemainCount 3 shows the string filled with 3.
                        if (authType == null || authType.byteValue() != DoorAuthType.FOREVER.getCode()) {
                            Byte isAuthByCount = response.getIsAuthByCount();
                            if ((isAuthByCount == null ? (byte) 0 : isAuthByCount.byteValue()) == 1) {
                                activity.binding.tvLeftNum.setVisibility(View.VISIBLE);
                                Integer openRemainCount = response.getOpenRemainCount();
                                activity.binding.tvLeftNum.setText(activity.getString(R.string.bridetia_remaining_count,
                                        new Object[]{openRemainCount == null ? 0 : openRemainCount.intValue()}));
                            }
                        }
                    }
                } else {
                    // A null response hides both the auth-info and update-code links.
                    activity.binding.tvShowAuthInfo.setVisibility(View.GONE);
                    activity.binding.tvUpdateCode.setVisibility(View.GONE);
                }
                return;
            }
            case 4: {
                PasswordDetailActivity activity = this.activity;
                Result result = (Result) object;
                Object value = ResultValues.rawValue(result);
                // On success, the refresh button is set to state 1 only when it is visible, and
                // then the loading state ends.
                if (!(value instanceof Result.Failure)) {
                    View btnRefresh = activity.binding.btnRefresh;
                    if (btnRefresh.getVisibility() == View.VISIBLE) {
                        activity.binding.btnRefresh.updateState(1);
                    }
                    activity.uiProgress.loadingSuccess();
                } else {
                    Throwable e = ResultValues.exceptionOf(result);
                    String message;
                    Throwable cause;
                    // Both the exception and its cause may be null, in which case the cause
                    // message is logged as null.
                    if (e != null && (cause = e.getCause()) != null) {
                        message = cause.getMessage();
                    } else {
                        message = null;
                    }
                    Timber.Forest.i("%s, %s", e == null ? null : e.getMessage(), message);
                    // Non-ErrorInfo failures are only logged, which leaves the progress view and
                    // buttons as they were.
                    if (e != null && e instanceof ErrorInfo) {
                        int errorCode = ((ErrorInfo) e).code;
                        // Codes other than -3 and -1 hide the whole password info block and the
                        // temp-auth link as well as the auth-info and update links; -1 hides only
                        // the auth-info and update links.
                        if (errorCode != -3) {
                            if (errorCode != -1) {
                                activity.showWarningTopTip(R.string.load_data_error_2);
                                activity.binding.passwordInfoContainer.setVisibility(View.GONE);
                                activity.binding.tvTempAuthTo.setVisibility(View.GONE);
                                activity.binding.tvUpdateCode.setVisibility(View.GONE);
                                activity.binding.tvShowAuthInfo.setVisibility(View.GONE);
                                activity.uiProgress.loadingSuccess();
                                View btnRefresh = activity.binding.btnRefresh;
                                if (btnRefresh.getVisibility() == View.VISIBLE) {
                                    activity.binding.btnRefresh.updateState(1);
                                }
                            } else {
                                activity.showWarningTopTip(R.string.load_no_network);
                                View btnRefresh = activity.binding.btnRefresh;
                                if (btnRefresh.getVisibility() == View.VISIBLE) {
                                    activity.binding.btnRefresh.updateState(1);
                                }
                                activity.binding.tvShowAuthInfo.setVisibility(View.GONE);
                                activity.binding.tvUpdateCode.setVisibility(View.GONE);
                                activity.uiProgress.loadingSuccess();
                            }
                        } else {
                            activity.showWarningTopTip(R.string.load_overtime_network);
                            activity.uiProgress.networkblocked();
                            View btnRefresh = activity.binding.btnRefresh;
                            if (btnRefresh.getVisibility() == View.VISIBLE) {
                                activity.binding.btnRefresh.updateState(1);
                            }
                            activity.binding.tvShowAuthInfo.setVisibility(View.GONE);
                            activity.binding.tvUpdateCode.setVisibility(View.GONE);
                            activity.uiProgress.loadingSuccess();
                        }
                    }
                }
                return;
            }
            case 5: {
                PasswordDetailActivity activity = this.activity;
                activity.binding.tvName.setText((String) object);
                return;
            }
            case 6: {
                PasswordDetailActivity activity = this.activity;
                activity.binding.tvOwnerName.setText((String) object);
                return;
            }
            case 7: {
                PasswordDetailActivity activity = this.activity;
                Boolean tempAuth = (Boolean) object;
                Timber.Forest.i("zzz, " + tempAuth);
                // The Boolean is unboxed, so a null emission throws. True switches to the
                // temporary-auth layout and false to the common one, and each sets the same views'
                // visibility the opposite way.
                if (tempAuth) {
                    activity.binding.tvTempAuth.setVisibility(View.VISIBLE);
                    activity.binding.divider.setVisibility(View.VISIBLE);
                    activity.binding.timeContainer.setVisibility(View.VISIBLE);
                    // The expiry text is written only when both times are set; otherwise tvTime
                    // keeps whatever text it had.
                    if (activity.doorAuthDTO.getValidFromMs() != null && activity.doorAuthDTO.getValidEndMs() != null) {
                        activity.binding.tvTime.setText(activity.getString(R.string.bridetia_expiry_date, new Object[]{
                                activity.dateFormat.format(activity.doorAuthDTO.getValidFromMs()),
                                activity.dateFormat.format(activity.doorAuthDTO.getValidEndMs())}));
                    }
                    activity.binding.tvLeftNum.setVisibility(View.GONE);
                    activity.binding.buttonContainer.setVisibility(View.GONE);
                    activity.binding.refreshContainer.setVisibility(View.VISIBLE);
                    activity.binding.refreshContainer.setOnClickListener(new PasswordDetailActivity$displayTempAuthView$1(activity));
                    activity.binding.tvTempAuthTo.setVisibility(View.GONE);
                    activity.binding.tvUpdateCode.setVisibility(View.GONE);
                } else {
                    activity.binding.tvTempAuth.setVisibility(View.GONE);
                    activity.binding.divider.setVisibility(View.GONE);
                    activity.binding.timeContainer.setVisibility(View.GONE);
                    activity.binding.refreshContainer.setVisibility(View.GONE);
                    activity.binding.buttonContainer.setVisibility(View.VISIBLE);
                    activity.binding.tvTempAuthTo.setVisibility(View.VISIBLE);
                    activity.binding.tvTempAuthTo.setOnClickListener(new PasswordDetailActivity$displayCommonAuthView$1(activity));
                    activity.binding.tvUpdateCode.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 8: {
                PasswordDetailActivity activity = this.activity;
                // Draws the emitted code as password boxes through the same method case 2 uses
                // after a successful verification.
                activity.renderPasswordBoxes((String) object);
                return;
            }
            case 9: {
                PasswordDetailActivity activity = this.activity;
                Pair pair = (Pair) object;
                Timber.Forest.i(pair.getFirst() + ", " + pair.getSecond());
                // The first component wins, so when both are true only the open state is applied;
                // both false changes nothing, and a null component throws on unboxing.
                if ((Boolean) pair.getFirst()) {
                    activity.binding.tvTips.setText(activity.getString(R.string.bridetia_password_open_tips));
                    activity.binding.tvShowOriginalPwd.setVisibility(View.GONE);
                    activity.binding.btnRefresh.setVisibility(View.GONE);
                } else if ((Boolean) pair.getSecond()) {
                    // showOldPassword is set before setupOriginalPasswordView runs, and case 2
                    // reads it again after a later verification.
                    activity.showOldPassword = true;
                    activity.binding.tvTips.setText(activity.getString(R.string.bridetia_password_sync_tips));
                    activity.binding.tvUpdateCode.setVisibility(View.GONE);
                    activity.binding.buttonContainer.setVisibility(View.VISIBLE);
                    activity.binding.btnRefresh.setVisibility(View.VISIBLE);
                    activity.binding.btnRefresh.setOnClickListener(new PasswordDetailActivity$showSync$1(activity));
                    activity.setupOriginalPasswordView();
                }
                return;
            }
            case 10: {
                BaseFragmentActivity baseActivity = this.activity;
                Result result = (Result) object;
                Object value = ResultValues.rawValue(result);
                // Success is ignored; failures map to the same three tips as case 4 but change no
                // views.
                if (value instanceof Result.Failure) {
                    Throwable e = ResultValues.exceptionOf(result);
                    String causeMessage = null;
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            causeMessage = cause.getMessage();
                        }
                    }
                    Timber.Forest.i("%s, %s", e == null ? null : e.getMessage(), causeMessage);
                    if (e != null && e instanceof ErrorInfo) {
                        int errorCode = ((ErrorInfo) e).code;
                        if (errorCode != -3) {
                            if (errorCode != -1) {
                                baseActivity.showWarningTopTip(R.string.load_data_error_2);
                            } else {
                                baseActivity.showWarningTopTip(R.string.load_no_network);
                            }
                        } else {
                            baseActivity.showWarningTopTip(R.string.load_overtime_network);
                        }
                    }
                }
                return;
            }
            default: {
                PasswordDetailActivity activity = this.activity;
                YunDingUpdateCodeResponse response = (YunDingUpdateCodeResponse) object;
                // Handles the update-code response the same way as the bottom dialog's case 3,
                // except that the id comes from the activity's doorAuthDTO and the FALSE message
                // is shown without being logged.
                if (response != null && response.getStatus() != null) {
                    Byte status = response.getStatus();
                    Integer statusValue = status == null ? null : Integer.valueOf(status.byteValue());
                    Byte falseCode = TrueOrFalseFlag.FALSE.getCode();
                    if (Intrinsics.areEqual(statusValue, falseCode == null ? null : Integer.valueOf(falseCode.byteValue()))) {
                        if (response.getErrorMsg() != null) {
                            String errorMsg = response.getErrorMsg();
                            if (errorMsg.length() > 0) {
                                activity.showWarningTopTip(response.getErrorMsg());
                            }
                        }
                    } else {
                        Byte status1 = response.getStatus();
                        Integer statusValue1 = status1 == null ? null : Integer.valueOf(status1.byteValue());
                        Byte trueCode = TrueOrFalseFlag.TRUE.getCode();
                        if (Intrinsics.areEqual(statusValue1, trueCode == null ? null : Integer.valueOf(trueCode.byteValue()))) {
                            // A null id falls back to 0.
                            Long id = activity.doorAuthDTO.getId();
                            activity.getPasswordDetailViewModel().setAuthId(id == null ? 0L : id.longValue());
                        }
                    }
                }
                return;
            }
        }
    }
}
