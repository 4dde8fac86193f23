/*
 * Reacts to the bottom password dialog's LiveData streams, with one observer instance per stream
 * and the int type, fixed at construction, choosing the branch of onChanged. Type 0 draws the
 * password as one box per character, and type 1 switches the dialog between its open and sync
 * states. Type 2 turns a failed Result into a top tip, type 3 handles an update-code response,
 * type 4 copies fetched key info into the view model, and any other type shows or hides the
 * original-password link. Every branch reads or writes the dialog's binding, which must be
 * non-null while these observers are active, and the sync branch itself registers a type 5
 * observer on the view model's old code.
 */
package com.taltevo.android.vendor.module.bridetia.main.password;

import errors.ErrorInfo;
import kotlin.Result;
import app.util.misc.ResultValues;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessCodeDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeResponse;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentDialogPasswordDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.PasswordDetailViewModel;
import com.taltevo.rest.common.TrueOrFalseFlag;


import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * Observers for the LiveData of {@link PasswordBottomDialog}; {@code type} selects which data is handled.
 */
public final class PasswordBottomDialogObserver implements Observer {
    /**
     * Chooses the branch of onChanged: 0 to 4 have their own cases, and every other value, such as
     * the 5 used by the sync branch, reaches the default case.
     */
    public final int type;
    /**
     * Dialog whose binding, view model, strings and activity the branches use; every branch runs
     * Intrinsics.checkNotNullParameter on it, which throws if it is null.
     */
    public final PasswordBottomDialog dialog;

    /**
     * Receives the untyped LiveData value and casts it to the type its branch expects, so an
     * observer must only be attached to a stream of that type or the cast throws
     * ClassCastException.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Shared flag with a different meaning per case: a blank password in case 0, a non-empty
        // error message in case 3, and a non-blank original password in the default case.
        boolean z = false;
        switch (this.type) {
            case 0:
                String password = (String) obj;
                PasswordBottomDialog.Companion companion = PasswordBottomDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A null or whitespace-only password leaves the boxes already shown in place
                // rather than clearing them.
                if (password == null || StringsKt.isBlank(password)) {
                    z = true;
                }
                if (!z) {
                    BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding = dialog.binding;
                    Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding);
                    // Clears the boxes from any earlier value first, so a second emission replaces
                    // the digits instead of appending to them.
                    bridetiaFragmentDialogPasswordDetailBinding.passwordContainer.removeAllViews();
                    LayoutInflater from = LayoutInflater.from(dialog.getContext());
                    int length = password.length();
                    // one text view per password character
                    for (int i = 0; i < length; i++) {
                        // Inflating with a null parent returns the layout root without attaching
                        // it, which is why the layout params are built here and passed to addView
                        // below.
                        View inflate = from.inflate(R.layout.bridetia_layout_password_text, (ViewGroup) null);
                        TextView textView = null;
                        if (inflate instanceof TextView) {
                            textView = (TextView) inflate;
                        }
                        // The width wraps; the height is 56dp converted to pixels
                        // for the current density.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(dialog.getContext(), 56.0f));
                        // Every box but the last gets an 8dp right margin; for "1234", boxes one
                        // to three get 8dp and box four gets 0, so the row ends without a trailing
                        // gap.
                        if (i != password.length() - 1) {
                            layoutParams.rightMargin = DensityUtils.dp2px(dialog.getContext(), 8.0f);
                        } else {
                            layoutParams.rightMargin = 0;
                        }
                        layoutParams.gravity = Gravity.CENTER;
                        if (textView != null) {
                            textView.setText(String.valueOf(password.charAt(i)));
                        }
                        BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding2 = dialog.binding;
                        Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding2);
                        bridetiaFragmentDialogPasswordDetailBinding2.passwordContainer.addView(textView, layoutParams);
                    }
                    return;
                }
                return;
            case 1:
                // The pair holds two Booleans: the first selects the open-tips state and the
                // second the sync-tips state. The first wins when both are true, and nothing
                // changes when both are false.
                Pair pair = (Pair) obj;
                PasswordBottomDialog.Companion companion2 = PasswordBottomDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Timber.Forest.i(pair.getFirst() + ", " + pair.getSecond());
                // Open state: the tips text is set, the original-password link and refresh button
                // are hidden, and the refresh container is shown with its own click handler.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding3 = dialog.binding;
                    Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding3);
                    bridetiaFragmentDialogPasswordDetailBinding3.tvTips.setText(dialog.getString(R.string.bridetia_password_open_tips));
                    BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding4 = dialog.binding;
                    Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding4);
                    bridetiaFragmentDialogPasswordDetailBinding4.tvShowOriginalPwd.setVisibility(View.GONE);
                    BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding5 = dialog.binding;
                    Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding5);
                    bridetiaFragmentDialogPasswordDetailBinding5.btnRefresh.setVisibility(View.GONE);
                    BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding6 = dialog.binding;
                    Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding6);
                    bridetiaFragmentDialogPasswordDetailBinding6.refreshContainer.setVisibility(View.VISIBLE);
                    BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding7 = dialog.binding;
                    Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding7);
                    bridetiaFragmentDialogPasswordDetailBinding7.refreshContainer.setOnClickListener(new PasswordBottomDialog$showSuccess$1(dialog));
                } else if (((Boolean) pair.getSecond()).booleanValue()) {
                    BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding8 = dialog.binding;
                    Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding8);
                    bridetiaFragmentDialogPasswordDetailBinding8.tvTips.setText(dialog.getString(R.string.bridetia_password_sync_tips));
                    BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding9 = dialog.binding;
                    Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding9);
                    bridetiaFragmentDialogPasswordDetailBinding9.btnRefresh.setVisibility(View.VISIBLE);
                    BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding10 = dialog.binding;
                    Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding10);
                    bridetiaFragmentDialogPasswordDetailBinding10.refreshContainer.setVisibility(View.GONE);
                    // Attaches a type 5 observer to the old code, tied to the dialog's view
                    // lifecycle so LiveData removes it when that view is destroyed; its values
                    // land in the default case below.
                    dialog.getViewModel().getOldCode().observe(dialog.getViewLifecycleOwner(), new PasswordBottomDialogObserver(dialog, 5));
                    BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding11 = dialog.binding;
                    Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding11);
                    bridetiaFragmentDialogPasswordDetailBinding11.btnRefresh.setOnClickListener(new PasswordBottomDialog$showSync$2(dialog));
                    return;
                }
                return;
            case 2:
                Fragment fragment = this.dialog;
                Result result = (Result) obj;
                PasswordBottomDialog.Companion companion5 = PasswordBottomDialog.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                // Success values are ignored here; only a failure produces output.
                Object value = ResultValues.rawValue(result);
                if (value instanceof Result.Failure) {
                    Throwable exceptionOrNull = ResultValues.exceptionOf(result);
                    Timber.Forest forest = Timber.Forest;
                    Object[] objArr = new Object[2];
                    // Logs the exception message and its cause's message, either of which may be
                    // null.
                    objArr[0] = exceptionOrNull == null ? null : exceptionOrNull.getMessage();
                    String causeMessage = null;
                    if (exceptionOrNull != null) {
                        Throwable cause = exceptionOrNull.getCause();
                        causeMessage = cause == null ? null : cause.getMessage();
                    }
                    objArr[1] = causeMessage;
                    forest.i("%s, %s", objArr);
                    // Only ErrorInfo failures produce a tip; any other exception is logged and
                    // dropped.
                    if (exceptionOrNull != null && (exceptionOrNull instanceof ErrorInfo)) {
                        // -3: network timeout, -1: no network
                        int code = ((ErrorInfo) exceptionOrNull).code;
                        // Any other ErrorInfo code gets the generic load-error tip; for example,
                        // code -2 shows load_data_error_2.
                        if (code != -3) {
                            if (code != -1) {
                                TopTip.Param param = new TopTip.Param();
                                param.style = 1;
                                param.message = fragment.getString(R.string.load_data_error_2);
                                TopTip.show(fragment.getActivity(), param);
                                return;
                            }
                            TopTip.Param noNetworkTip = new TopTip.Param();
                            noNetworkTip.style = 1;
                            noNetworkTip.message = fragment.getString(R.string.load_no_network);
                            TopTip.show(fragment.getActivity(), noNetworkTip);
                            return;
                        }
                        TopTip.Param overtimeTip = new TopTip.Param();
                        overtimeTip.style = 1;
                        overtimeTip.message = fragment.getString(R.string.load_overtime_network);
                        TopTip.show(fragment.getActivity(), overtimeTip);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                YunDingUpdateCodeResponse yunDingUpdateCodeResponse = (YunDingUpdateCodeResponse) obj;
                PasswordBottomDialog.Companion companion3 = PasswordBottomDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A null response or a null status does nothing. The status is matched against
                // TrueOrFalseFlag FALSE and then TRUE, and any other value is ignored.
                if (yunDingUpdateCodeResponse != null && yunDingUpdateCodeResponse.getStatus() != null) {
                    Byte status = yunDingUpdateCodeResponse.getStatus();
                    Byte falseCode = TrueOrFalseFlag.FALSE.getCode();
                    // Both sides are widened to Integer before Intrinsics.areEqual, which handles
                    // nulls and compares the boxed values with equals rather than by reference.
                    if (Intrinsics.areEqual(status == null ? null : Integer.valueOf(status.byteValue()), falseCode == null ? null : Integer.valueOf(falseCode.byteValue()))) {
                        // On FALSE, a missing or empty error message produces no tip, and a
                        // non-empty one is logged and shown as it is.
                        if (yunDingUpdateCodeResponse.getErrorMsg() == null) {
                            return;
                        }
                        String errorMsg = yunDingUpdateCodeResponse.getErrorMsg();
                        Intrinsics.checkNotNullExpressionValue(errorMsg, "it.errorMsg");
                        if (errorMsg.length() > 0) {
                            z = true;
                        }
                        if (z) {
                            Timber.Forest.i(yunDingUpdateCodeResponse.getErrorMsg(), new Object[0]);
                            TopTip.Param errorTip = new TopTip.Param();
                            errorTip.style = 1;
                            errorTip.message = yunDingUpdateCodeResponse.getErrorMsg();
                            TopTip.show(dialog.getActivity(), errorTip);
                            return;
                        }
                        return;
                    }
                    Byte currentStatus = yunDingUpdateCodeResponse.getStatus();
                    Integer statusCode = null;
                    if (currentStatus != null) {
                        statusCode = Integer.valueOf(currentStatus.byteValue());
                    }
                    Byte trueCode = TrueOrFalseFlag.TRUE.getCode();
                    // On TRUE, the view model's auth id is set from the auth view model's
                    // DoorAuthLiteDTO, falling back to 0 when the DTO or its id is null.
                    if (Intrinsics.areEqual(statusCode, trueCode == null ? null : Integer.valueOf(trueCode.byteValue()))) {
                        PasswordDetailViewModel viewModel = dialog.getViewModel();
                        DoorAuthLiteDTO doorAuthLiteDTO = dialog.getAuthViewModel().getDoorAuthLiteDTO();
                        Long id = doorAuthLiteDTO == null ? null : doorAuthLiteDTO.getId();
                        viewModel.setAuthId(id == null ? 0L : id.longValue());
                        return;
                    }
                    return;
                }
                return;
            case 4:
                GetUserKeyInfoResponse getUserKeyInfoResponse = (GetUserKeyInfoResponse) obj;
                PasswordBottomDialog.Companion companion4 = PasswordBottomDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A null response or null code info is ignored.
                if (getUserKeyInfoResponse != null) {
                    DoorAccessCodeDTO codeInfo = getUserKeyInfoResponse.getCodeInfo();
                    if (codeInfo != null) {
                        // Builds a fresh DTO holding only the six code fields, so every other
                        // DoorAuthDTO field keeps its default, unlike PasswordDetailObserver,
                        // which updates the activity's existing DTO in place.
                        DoorAuthDTO doorAuthDTO = new DoorAuthDTO();
                        doorAuthDTO.setValidFromMs(codeInfo.getValidFromMs());
                        doorAuthDTO.setValidEndMs(codeInfo.getValidEndMs());
                        doorAuthDTO.setStatus(codeInfo.getStatus());
                        doorAuthDTO.setCodeStatus(codeInfo.getCodeStatus());
                        doorAuthDTO.setNewCode(codeInfo.getNewCode());
                        doorAuthDTO.setOldCode(codeInfo.getOldCode());
                        dialog.getViewModel().setDoorAuthDTO(doorAuthDTO);
                        return;
                    }
                    return;
                }
                return;
            default:
                String originalPassword = (String) obj;
                PasswordBottomDialog.Companion companion6 = PasswordBottomDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Here z is true for a non-blank value, the opposite sense from case 0.
                if (originalPassword != null && !StringsKt.isBlank(originalPassword)) {
                    z = true;
                }
                // A null or blank old code hides the original-password link.
                if (!z) {
                    BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding15 = dialog.binding;
                    Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding15);
                    bridetiaFragmentDialogPasswordDetailBinding15.tvShowOriginalPwd.setVisibility(View.GONE);
                    return;
                }
                BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding16 = dialog.binding;
                Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding16);
                bridetiaFragmentDialogPasswordDetailBinding16.tvShowOriginalPwd.setVisibility(View.VISIBLE);
                BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding17 = dialog.binding;
                Intrinsics.checkNotNull(bridetiaFragmentDialogPasswordDetailBinding17);
                // The click handler captures this emission's password, so each new value replaces
                // the listener with one holding the latest string.
                bridetiaFragmentDialogPasswordDetailBinding17.tvShowOriginalPwd.setOnClickListener(new PasswordBottomDialog$showSync$1$1(dialog, originalPassword));
                return;
        }
    }

    /**
     * Binds each observer to one dialog and one type for its lifetime; both fields are final.
     */
    public PasswordBottomDialogObserver(PasswordBottomDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
}
