/*
 * Routes the user actions on the key search list to the activity's view models: loading the next
 * page, opening a key's detail screen, opening a door remotely or by Bluetooth, showing or hiding
 * a key's password, and confirming an SMS code. The activity owns all the shared state, including
 * the binding, adapter, reusable list command, verification dialog, key-value store and isVerified
 * toggle. This listener reads and changes that state directly. The row position of the last button
 * tap is stored as the recycler view's tag, which lets the hide-password branch find that row's
 * views again.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.key.KeyModeDTO;
import com.taltevo.bridetia.rest.bridetia.key.ListUserKeysCommand;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaRemoteActivitySearchBinding;
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.RemoteOpenViewModel;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnConfirmListener;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel;
import com.taltevo.android.vendor.module.bridetia.util.event.EventObserver;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchMyKeysListener
        implements OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener, OnConfirmListener {

    /**
     * The activity whose fields every callback reads and writes; this class keeps no state of its
     * own.
     */
    public final SearchMyKeysActivity activity;

    public SearchMyKeysListener(SearchMyKeysActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SearchMyKeysActivity.Companion companion = SearchMyKeysActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Paging stops when the view model reports no next anchor. The page anchor is only ever
        // set from that next value.
        if (activity.getEcardViewModel().getNextPageAnchorValue() != null) {
            // The same command object is reused for every page, so the keyword and anchor set here
            // overwrite those of the previous request. A null search text becomes an empty keyword
            // rather than staying unset.
            ListUserKeysCommand listUserKeysCommand = activity.userKeysCommand;
            String keyword = activity.getSearchKeys();
            if (keyword == null) {
                keyword = "";
            }
            listUserKeysCommand.setKeyword(keyword);
            activity.userKeysCommand.setPageAnchor(activity.getEcardViewModel().getNextPageAnchorValue());
            // Passing the updated command to the view model requests the next page.
            activity.getEcardViewModel().setCommand(activity.userKeysCommand);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchMyKeysActivity.Companion companion = SearchMyKeysActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // getItemOrNull yields null for a position outside the list, and the instanceof check
        // drops rows of other types. Taps on such rows, or on keys with no id, do nothing. The
        // position is passed to the detail screen along with the key.
        Object itemOrNull = baseQuickAdapter.getItemOrNull(i);
        UserKeyDTO userKeyDTO = itemOrNull instanceof UserKeyDTO ? (UserKeyDTO) itemOrNull : null;
        if (!(userKeyDTO == null || userKeyDTO.getId() == null)) {
            MyKeyDetailActivity.Companion.actionActivity(activity, userKeyDTO, i);
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchMyKeysActivity.Companion companion = SearchMyKeysActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        Object itemOrNull = baseQuickAdapter.getItemOrNull(i);
        UserKeyDTO userKeyDTO = itemOrNull instanceof UserKeyDTO ? (UserKeyDTO) itemOrNull : null;
        // Every child button needs a key with an id. Without one the tap is ignored and the button
        // state is left as it was.
        if (userKeyDTO != null && userKeyDTO.getId() != null) {
            int id = view.getId();
            // Remote open puts the button in state 2 at once, records the row position in the tag
            // and sends the key id to the remote-open view model. An event observer tied to the
            // activity's lifecycle then receives the result.
            if (id == R.id.btn_remote_open) {
                SubmitButton submitButton = view instanceof SubmitButton ? (SubmitButton) view : null;
                if (submitButton != null) {
                    submitButton.updateState(2);
                    if (activity.binding != null) {
                        activity.binding.recyclerView.setTag(Integer.valueOf(i));
                        RemoteOpenViewModel remoteOpenViewModel = activity.getRemoteOpenViewModel();
                        Long keyId = userKeyDTO.getId();
                        // The id was checked for null above, so this unboxing does not throw.
                        Intrinsics.checkNotNullExpressionValue(keyId, "userKeyDTO.id");
                        remoteOpenViewModel.remoteOpen(keyId.longValue());
                        activity.getRemoteOpenViewModel().getRemoteOpenResult()
                                .observe(activity, new EventObserver<>(new SearchMyKeysActivity$setupRemoteOpenViewModel$1(activity)));
                    } else {
                        // This call always throws, so the throw after it never runs. The same
                        // pairing follows every null read of binding, adapter or the dialog below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else if (id == R.id.btn_bt_open) {
                SubmitButton submitButton = view instanceof SubmitButton ? (SubmitButton) view : null;
                if (submitButton != null) {
                    submitButton.updateState(2);
                    if (activity.binding != null) {
                        activity.binding.recyclerView.setTag(Integer.valueOf(i));
                        // Bluetooth open tags the row, asks the view model to check Bluetooth
                        // status with true, then has the activity start observing that view model.
                        activity.getBluetoothOpenViewModel().checkBluetoothStatus(true);
                        activity.observeBluetoothOpenViewModel();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else if (id == R.id.btn_open) {
                // The generic open button picks the channel from the key's mode. It uses remote
                // open when the remote flag equals TRUE's code, and Bluetooth when the bt flag
                // does. Both bytes are widened to Integer and compared with areEqual, which treats
                // two nulls as equal.
                KeyModeDTO mode = userKeyDTO.getMode();
                SubmitButton submitButton = view instanceof SubmitButton ? (SubmitButton) view : null;
                if (submitButton != null) {
                    submitButton.updateState(2);
                    if (activity.binding != null) {
                        activity.binding.recyclerView.setTag(Integer.valueOf(i));
                        Byte remote = mode.getRemote();
                        Integer valueOf = remote == null ? null : Integer.valueOf(remote.byteValue());
                        TrueOrFalseFlag trueOrFalseFlag = TrueOrFalseFlag.TRUE;
                        Byte code = trueOrFalseFlag.getCode();
                        if (Intrinsics.areEqual(valueOf, code == null ? null : Integer.valueOf(code.byteValue()))) {
                            RemoteOpenViewModel remoteOpenViewModel3 = activity.getRemoteOpenViewModel();
                            Long keyId = userKeyDTO.getId();
                            Intrinsics.checkNotNullExpressionValue(keyId, "userKeyDTO.id");
                            remoteOpenViewModel3.remoteOpen(keyId.longValue());
                            activity.getRemoteOpenViewModel().getRemoteOpenResult()
                                    .observe(activity, new EventObserver<>(new SearchMyKeysActivity$setupRemoteOpenViewModel$1(activity)));
                        } else {
                            // Reached only when the remote flag is not TRUE, so a key with both
                            // flags set always opens remotely.
                            Byte bt = mode.getBt();
                            Integer valueOf2 = bt == null ? null : Integer.valueOf(bt.byteValue());
                            Byte code2 = trueOrFalseFlag.getCode();
                            if (Intrinsics.areEqual(valueOf2, code2 != null ? Integer.valueOf(code2.byteValue()) : null)) {
                                activity.getBluetoothOpenViewModel().checkBluetoothStatus(true);
                                activity.observeBluetoothOpenViewModel();
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else if (id == R.id.iv_toggle_pwd) {
                // The eye icon branches on activity.isVerified. When the flag is false, the tap
                // sets it and reveals the password, after the SMS step if one is required. When it
                // is true, the tap clears it and masks the tagged row, so taps alternate between
                // the two paths.
                BridetiaRemoteActivitySearchBinding bridetiaRemoteActivitySearchBinding4 = activity.binding;
                if (bridetiaRemoteActivitySearchBinding4 != null) {
                    if (!activity.isVerified) {
                        activity.isVerified = true;
                        // The hide path below reads this tag back to find the row's password text
                        // and icon.
                        bridetiaRemoteActivitySearchBinding4.recyclerView.setTag(Integer.valueOf(i));
                        // Keys without temporary authorization ask for an SMS code unless verified before
                        boolean tempAuthUnsupported = true;
                        // A null supportTempAuth keeps the SMS step on. A non-null value keeps it
                        // on only when it equals FALSE's code, so any other value skips the step.
                        if (userKeyDTO.getSupportTempAuth() != null) {
                            Byte supportTempAuth = userKeyDTO.getSupportTempAuth();
                            Integer valueOf3 = supportTempAuth == null ? null : Integer.valueOf(supportTempAuth.byteValue());
                            Byte code3 = TrueOrFalseFlag.FALSE.getCode();
                            tempAuthUnsupported = Intrinsics.areEqual(valueOf3, code3 == null ? null : Integer.valueOf(code3.byteValue()));
                        }
                        if (tempAuthUnsupported) {
                            MMKV mmkv = activity.mmkvStore;
                            // The SMS step is skipped when the store holds verified as true. A
                            // missing store counts as unverified, so the dialog appears.
                            if (!(mmkv == null ? false : mmkv.decodeBool("verified", false))) {
                                // Takes the first phone; an empty phone list leaves the tip empty.
                                String phone = UserInfoCache.getUserInfo().getPhones().isEmpty() ? null : UserInfoCache.getUserInfo().getPhones().get(0);
                                String tip = "";
                                if (phone == null) {
                                    phone = "";
                                }
                                // Masking needs at least 11 characters: the first three and
                                // everything from index 7 onward are kept around four asterisks.
                                // For example, 12345678901 becomes 123****8901, and a 12-character
                                // value keeps five trailing characters. A blank or shorter phone
                                // leaves the tip empty and secretPhone unchanged.
                                if (!StringsKt.isBlank(phone)) {
                                    if (phone.length() >= 11) {
                                        String phonePrefix = phone.substring(0, 3);
                                        Intrinsics.checkNotNullExpressionValue(phonePrefix, "this as java.lang.String…ing(startIndex, endIndex)");
                                        String phoneSuffix = phone.substring(7);
                                        Intrinsics.checkNotNullExpressionValue(phoneSuffix, "this as java.lang.String).substring(startIndex)");
                                        String format = String.format("%1$s****%2$s", Arrays.copyOf(new Object[]{phonePrefix, phoneSuffix}, 2));
                                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                        activity.secretPhone = format;
                                        tip = activity.getString(R.string.bridetia_password_sms_sent_to, new Object[]{format});
                                        Intrinsics.checkNotNullExpressionValue(tip, "getString(R.string.aclin…sms_sent_to, secretPhone)");
                                    }
                                }
                                // The dialog is stored on the activity before it is configured, so
                                // onConfirm and the retry and back handlers can reach it. Each
                                // later step re-reads the field and throws if it is null. Its
                                // confirm listener is a new instance of this class, whose
                                // onConfirm forwards the entered code.
                                VerifyCodeInputNumberDialog verifyCodeInputNumberDialog = new VerifyCodeInputNumberDialog(activity);
                                activity.verifyCodeDialog = verifyCodeInputNumberDialog;
                                verifyCodeInputNumberDialog.setTitle(R.string.bridetia_password_verification_code_hint);
                                if (activity.verifyCodeDialog != null) {
                                    activity.verifyCodeDialog.showTip(true);
                                    if (activity.verifyCodeDialog != null) {
                                        activity.verifyCodeDialog.setTip(tip);
                                        if (activity.verifyCodeDialog != null) {
                                            activity.verifyCodeDialog.setRetryBtnText(R.string.bridetia_password_get_verification_code);
                                            if (activity.verifyCodeDialog != null) {
                                                activity.verifyCodeDialog.setPlaintext(true);
                                                if (activity.verifyCodeDialog != null) {
                                                    activity.verifyCodeDialog.updateState(0);
                                                    if (activity.verifyCodeDialog != null) {
                                                        activity.verifyCodeDialog.setShowUnreceivedCode(true);
                                                        if (activity.verifyCodeDialog != null) {
                                                            activity.verifyCodeDialog.setOnClickRetryListener(new SearchMyKeysActivity$showVerifyCodeDialog$1(activity));
                                                            if (activity.verifyCodeDialog != null) {
                                                                activity.verifyCodeDialog.setOnConfirmListener(new SearchMyKeysListener(activity, 3));
                                                                if (activity.verifyCodeDialog != null) {
                                                                    activity.verifyCodeDialog.setOnBackListener(new SearchMyKeysActivity$showVerifyCodeDialog$3(activity));
                                                                    if (activity.verifyCodeDialog != null) {
                                                                        // Returning here leaves the password hidden for this
                                                                        // tap.
                                                                        activity.verifyCodeDialog.show();
                                                                        return;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                        }
                        // Reached when no SMS step is needed or the store already says verified.
                        // The key's new password is handed to the activity to display, and a null
                        // newPwd throws at the check below.
                        String newPwd = userKeyDTO.getMode().getPwdInfo().getNewPwd();
                        Intrinsics.checkNotNullExpressionValue(newPwd, "userKeyDTO.mode.pwdInfo.newPwd");
                        activity.showPassword(newPwd);
                        return;
                    }
                    // Hide path: the flag is cleared first, then the row recorded in the tag is
                    // looked up.
                    activity.isVerified = false;
                    BridetiaRemoteActivitySearchBinding bridetiaRemoteActivitySearchBinding5 = activity.binding;
                    if (bridetiaRemoteActivitySearchBinding5 != null) {
                        Object tag = bridetiaRemoteActivitySearchBinding5.recyclerView.getTag();
                        // A missing or non-Integer tag, or a row whose password or icon view can't
                        // be found, ends the call without masking, with the flag already cleared.
                        if (tag instanceof Integer) {
                            Integer num = (Integer) tag;
                            if (num != null) {
                                int intValue = num.intValue();
                                BaseQuickAdapter baseQuickAdapter2 = activity.adapter;
                                if (baseQuickAdapter2 != null) {
                                    View viewByPosition = baseQuickAdapter2.getViewByPosition(intValue, R.id.tv_password);
                                    TextView textView = viewByPosition instanceof TextView ? (TextView) viewByPosition : null;
                                    if (textView != null) {
                                        BaseQuickAdapter baseQuickAdapter3 = activity.adapter;
                                        if (baseQuickAdapter3 != null) {
                                            View viewByPosition2 = baseQuickAdapter3.getViewByPosition(intValue, R.id.iv_toggle_pwd);
                                            ImageView imageView = viewByPosition2 instanceof ImageView ? (ImageView) viewByPosition2 : null;
                                            if (imageView != null) {
                                                // The text becomes six asterisks and the
                                                // hidden-password icon is shown. show_password is
                                                // then stored as false, unless there is no store.
                                                textView.setText("******");
                                                imageView.setImageResource(R.drawable.entrance_guard_hide_password_icon);
                                                if (activity.mmkvStore != null) {
                                                    activity.mmkvStore.encode("show_password", false);
                                                    return;
                                                }
                                                return;
                                            }
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onConfirm(String code) {
        SearchMyKeysActivity.Companion companion = SearchMyKeysActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Reached as the dialog's confirm listener set in the password branch. It puts the dialog
        // into state 2 and sends the entered code to the verify-code view model, and a null code
        // throws at the check before sending.
        VerifyCodeInputNumberDialog verifyCodeInputNumberDialog = activity.verifyCodeDialog;
        if (verifyCodeInputNumberDialog != null) {
            verifyCodeInputNumberDialog.updateState(2);
            VerifyCodeViewModel verifyCodeViewModel = activity.getVerifyCodeViewModel();
            Intrinsics.checkNotNullExpressionValue(code, "it");
            verifyCodeViewModel.checkVerifyCode(code);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
