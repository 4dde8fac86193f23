/*
 * Feeds the password list fragment from three LiveData streams selected by type: 0 for a page of
 * door keys, 1 for sending a verification code and any other value for checking one. A loaded page
 * normally fills the adapter, with a refresh replacing the data and a load-more appending to it.
 * When the page holds exactly one key, the list is hidden and that key is shown in a single card
 * and stored in fragment.doorAuthDTO. A successful code check dismisses the fragment's dialog,
 * writes verified to the fragment's MMKV store and calls selectFamily. The adapter, uiProgress,
 * doorAuthDTO and dialog fields are checked before use, and an
 * UninitializedPropertyAccessException is thrown when one is null.
 */
package com.taltevo.android.vendor.module.bridetia.main.password;

import errors.ErrorInfo;
import kotlin.Result;
import app.util.misc.ResultValues;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAuthType;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeResponse;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentPasswordBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;


import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Observers for the LiveData of {@link PasswordFragment}; {@code type} selects which data is handled.
 */
public final class PasswordFragmentObserver implements Observer {
    /**
     * Value 0 handles list loading, 1 handles send-code responses, and every other value handles
     * check-code responses.
     */
    public final int type;
    /**
     * Fragment whose binding, adapter, view models, MMKV store and dialog the branches use.
     */
    public final PasswordFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Shared flags: z marks an empty page in case 0, while z2 starts true and stays true for a
        // failed check in the default case.
        boolean z = false;
        boolean z2 = true;
        switch (this.type) {
            case 0:
                Result result = (Result) obj;
                PasswordFragment.Companion companion = PasswordFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                Object value = ResultValues.rawValue(result);
                // On the success path the raw value is cast to ArrayList, so the stream must carry
                // DoorAuthDTO items for the single-key cast below to hold.
                if (!(value instanceof Result.Failure)) {
                    Timber.Forest.i(Intrinsics.stringPlus("vvv ", result), new Object[0]);
                    ArrayList list = (ArrayList) ((value instanceof Result.Failure) ? null : value);
                    // A null or empty list shows the empty hint, except on a load-more with items
                    // already shown; list, single view and adapter stay untouched.
                    if (list == null || list.isEmpty()) {
                        z = true;
                    }
                    if (z) {
                        BaseQuickAdapter shownAdapter = fragment.adapter;
                        // For example, a load-more that returns an empty page while 20 keys are
                        // shown only closes the footer with no more data, but the same empty page
                        // on a first load shows the empty hint.
                        if (fragment.getListViewModel().isLoadMore() && shownAdapter != null && shownAdapter.getItemCount() > 0) {
                            BridetiaFragmentPasswordBinding loadMoreBinding = fragment.binding;
                            Intrinsics.checkNotNull(loadMoreBinding);
                            loadMoreBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        UiProgress uiProgress = fragment.uiProgress;
                        if (uiProgress != null) {
                            uiProgress.loadingSuccessButEmpty(fragment.getString(R.string.bridetia_password_empty_hint));
                            return;
                        } else {
                            // Intrinsics.throwUninitializedPropertyAccessException always throws,
                            // so the throw null after it is never reached; the same pair recurs
                            // below for the other fields.
                            Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                            throw null;
                        }
                    } else if (list.size() == 1) {
                        // a single key is shown directly instead of in the list
                        Object firstKey = list.get(0);
                        Intrinsics.checkNotNullExpressionValue(firstKey, "keys[0]");
                        // The single key is stored on the fragment before the card is filled,
                        // because the reads below go through fragment.doorAuthDTO and null-check
                        // it again each time.
                        fragment.doorAuthDTO = (DoorAuthDTO) firstKey;
                        BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding = fragment.binding;
                        Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding);
                        bridetiaFragmentPasswordBinding.smartRefreshLayout.finishRefresh();
                        BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding2);
                        bridetiaFragmentPasswordBinding2.smartRefreshLayout.setVisibility(View.GONE);
                        BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding3 = fragment.binding;
                        Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding3);
                        bridetiaFragmentPasswordBinding3.singleContainer.setVisibility(View.VISIBLE);
                        BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding4 = fragment.binding;
                        Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding4);
                        bridetiaFragmentPasswordBinding4.singleContainer.setOnClickListener(new PasswordFragment$onActivityCreated$1$1(fragment));
                        BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding5 = fragment.binding;
                        Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding5);
                        TextView textView = bridetiaFragmentPasswordBinding5.tvDoorName;
                        DoorAuthDTO doorAuthDTO = fragment.doorAuthDTO;
                        if (doorAuthDTO != null) {
                            String doorName = doorAuthDTO.getDoorName();
                            // A missing door or owner name is shown as empty text.
                            if (doorName == null) {
                                doorName = "";
                            }
                            textView.setText(doorName);
                            BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding6 = fragment.binding;
                            Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding6);
                            TextView ownerNameView = bridetiaFragmentPasswordBinding6.tvOwnerName;
                            DoorAuthDTO doorAuthDTO2 = fragment.doorAuthDTO;
                            if (doorAuthDTO2 != null) {
                                String ownerName = doorAuthDTO2.getOwnerName();
                                ownerNameView.setText(ownerName != null ? ownerName : "");
                                MMKV mmkv = fragment.kv;
                                boolean showPassword = true;
                                // show_password reads as false when the store is null or the key
                                // is absent; when it is true, the auth-type checks are skipped and
                                // selectFamily is called directly.
                                if (mmkv == null || !mmkv.decodeBool("show_password", false)) {
                                    showPassword = false;
                                }
                                if (showPassword) {
                                    fragment.selectFamily();
                                } else {
                                    DoorAuthDTO doorAuthDTO3 = fragment.doorAuthDTO;
                                    if (doorAuthDTO3 != null) {
                                        // temporary authorizations show a tag instead of the password toggle
                                        boolean isTempAuth = false;
                                        // A null authType counts as non-temporary: it shows the
                                        // toggle and calls updateSubmitState, while any non-null
                                        // value other than FOREVER shows the temp tag, hides the
                                        // toggle and calls selectFamily.
                                        if (doorAuthDTO3.getAuthType() != null) {
                                            DoorAuthDTO doorAuthDTO4 = fragment.doorAuthDTO;
                                            if (doorAuthDTO4 != null) {
                                                Byte authType = doorAuthDTO4.getAuthType();
                                                if (!(authType != null && authType.byteValue() == DoorAuthType.FOREVER.getCode())) {
                                                    isTempAuth = true;
                                                    BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding7 = fragment.binding;
                                                    Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding7);
                                                    bridetiaFragmentPasswordBinding7.tvTagTempAuth.setVisibility(View.VISIBLE);
                                                    BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding8 = fragment.binding;
                                                    Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding8);
                                                    bridetiaFragmentPasswordBinding8.ivTogglePwd.setVisibility(View.GONE);
                                                    fragment.selectFamily();
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("doorAuthDTO");
                                                throw null;
                                            }
                                        }
                                        // Reached for FOREVER or a null authType.
                                        if (!isTempAuth) {
                                            BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding7 = fragment.binding;
                                            Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding7);
                                            bridetiaFragmentPasswordBinding7.tvTagTempAuth.setVisibility(View.GONE);
                                            BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding8 = fragment.binding;
                                            Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding8);
                                            bridetiaFragmentPasswordBinding8.ivTogglePwd.setVisibility(View.VISIBLE);
                                            fragment.updateSubmitState();
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("doorAuthDTO");
                                        throw null;
                                    }
                                }
                                BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding9 = fragment.binding;
                                Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding9);
                                // The toggle listener is set on every single-key load, whichever
                                // branch ran above, before loading is marked finished.
                                bridetiaFragmentPasswordBinding9.ivTogglePwd.setOnClickListener(new PasswordFragment$onActivityCreated$1$2(fragment));
                                if (fragment.uiProgress != null) {
                                    fragment.uiProgress.loadingSuccess();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("doorAuthDTO");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("doorAuthDTO");
                            throw null;
                        }
                    } else {
                        // With two or more keys, the single card is hidden and the list shown,
                        // which undoes any earlier single-key display.
                        BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding10 = fragment.binding;
                        Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding10);
                        bridetiaFragmentPasswordBinding10.singleContainer.setVisibility(View.GONE);
                        BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding11 = fragment.binding;
                        Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding11);
                        bridetiaFragmentPasswordBinding11.smartRefreshLayout.setVisibility(View.VISIBLE);
                        // A refresh replaces the adapter's data with this page, and a load-more
                        // appends the page to it.
                        if (!fragment.getListViewModel().isLoadMore()) {
                            if (fragment.adapter != null) {
                                fragment.adapter.setNewInstance(list);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            if (fragment.adapter != null) {
                                fragment.adapter.addData(list);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                        // A null next-page anchor means there is no further page, so the footer is
                        // closed with no-more-data; otherwise it is finished normally.
                        if (fragment.getListViewModel().getNextPageAnchor() != null) {
                            BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding12 = fragment.binding;
                            Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding12);
                            bridetiaFragmentPasswordBinding12.smartRefreshLayout.finishLoadMore();
                        } else {
                            BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding13 = fragment.binding;
                            Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding13);
                            bridetiaFragmentPasswordBinding13.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        } else if (adapter.getItemCount() == 0) {
                            if (fragment.uiProgress != null) {
                                fragment.uiProgress.loadingSuccessButEmpty(fragment.getString(R.string.bridetia_password_empty_hint));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                throw null;
                            }
                        } else {
                            if (fragment.uiProgress != null) {
                                fragment.uiProgress.loadingSuccess();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                throw null;
                            }
                        }
                    }
                } else {
                    Throwable exceptionOrNull = ResultValues.exceptionOf(result);
                    Timber.Forest forest = Timber.Forest;
                    Object[] objArr = new Object[2];
                    objArr[0] = exceptionOrNull == null ? null : exceptionOrNull.getMessage();
                    String message = null;
                    if (exceptionOrNull != null) {
                        Throwable cause = exceptionOrNull.getCause();
                        if (cause != null) {
                            message = cause.getMessage();
                        }
                    }
                    objArr[1] = message;
                    forest.i("%s, %s", objArr);
                    // Only ErrorInfo failures update the UI, and any other exception is logged
                    // before returning; every branch of case 0 returns or throws, so it never
                    // falls into case 1.
                    if (exceptionOrNull != null && (exceptionOrNull instanceof ErrorInfo)) {
                        ErrorInfo errorInfo = (ErrorInfo) exceptionOrNull;
                        // The code is logged on its own before it selects the state.
                        forest.i("%s", Integer.valueOf(errorInfo.code));
                        // -3: network timeout, -1: no network
                        int i = errorInfo.code;
                        // The -3 and -1 states are chosen without checking the adapter, unlike the
                        // generic code path below.
                        if (i != -3) {
                            // For any other code, the error page is shown when the adapter is
                            // empty; when items are present, only the load-more footer is finished
                            // as failed and the shown list stays.
                            if (i != -1) {
                                BaseQuickAdapter adapter = fragment.adapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                } else if (adapter.getItemCount() == 0) {
                                    if (fragment.uiProgress != null) {
                                        fragment.uiProgress.error(fragment.getString(R.string.load_data_error_2));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                        throw null;
                                    }
                                } else {
                                    BridetiaFragmentPasswordBinding bridetiaFragmentPasswordBinding14 = fragment.binding;
                                    Intrinsics.checkNotNull(bridetiaFragmentPasswordBinding14);
                                    bridetiaFragmentPasswordBinding14.smartRefreshLayout.finishLoadMore(false);
                                    return;
                                }
                            } else {
                                if (fragment.uiProgress != null) {
                                    fragment.uiProgress.networkNo();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                    throw null;
                                }
                            }
                        } else {
                            if (fragment.uiProgress != null) {
                                fragment.uiProgress.networkblocked();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                throw null;
                            }
                        }
                    } else {
                        return;
                    }
                }
            case 1:
                SendVerifyCodeResponse sendVerifyCodeResponse = (SendVerifyCodeResponse) obj;
                PasswordFragment.Companion companion2 = PasswordFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null response is ignored, and a code of 1 counts as success and shows nothing.
                if (sendVerifyCodeResponse != null) {
                    Timber.Forest.i(String.valueOf(sendVerifyCodeResponse), new Object[0]);
                    Byte code = sendVerifyCodeResponse.getCode();
                    if (!(code != null && code.byteValue() == 1)) {
                        // Falls back to bridetia_send_fail when the response carries no message.
                        String msg = sendVerifyCodeResponse.getMsg();
                        if (msg == null) {
                            msg = fragment.getString(R.string.bridetia_send_fail);
                            Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.bridetia_send_fail)");
                        }
                        fragment.showWarningTopTip(msg);
                        return;
                    }
                    return;
                }
                return;
            default:
                CheckVerifyCodeResponse checkVerifyCodeResponse = (CheckVerifyCodeResponse) obj;
                PasswordFragment.Companion companion3 = PasswordFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null response does nothing.
                if (checkVerifyCodeResponse != null) {
                    Timber.Forest.i(String.valueOf(checkVerifyCodeResponse), new Object[0]);
                    Byte code = checkVerifyCodeResponse.getCode();
                    // Only a non-null code of 1 clears z2; a null code stays a failure.
                    if (code != null && code.byteValue() == 1) {
                        z2 = false;
                    }
                    if (z2) {
                        // Failure shows the server message or bridetia_check_fail and puts the
                        // dialog back into state 0 without dismissing it.
                        String msg = checkVerifyCodeResponse.getMsg();
                        if (msg == null) {
                            msg = fragment.getString(R.string.bridetia_check_fail);
                            Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.bridetia_check_fail)");
                        }
                        fragment.showWarningTopTip(msg);
                        if (fragment.dialog != null) {
                            fragment.dialog.updateState(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                    } else {
                        // Success dismisses the dialog and records verified before selectFamily;
                        // unlike PasswordDetailObserver, it does not write show_password, so a
                        // later single-key load still goes through the auth-type checks.
                        if (fragment.dialog != null) {
                            fragment.dialog.dismiss();
                            if (fragment.kv != null) {
                                fragment.kv.encode("verified", true);
                            }
                            fragment.selectFamily();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Binds the observer to one fragment and one type for its lifetime.
     */
    public PasswordFragmentObserver(PasswordFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
