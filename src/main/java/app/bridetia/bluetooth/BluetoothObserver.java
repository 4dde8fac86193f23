/*
 * Routes LiveData updates from a BluetoothFragment to that fragment's UI. Each instance serves one
 * stream, chosen by its kind. Kind 0 handles integer status codes with error screens, a dialog or
 * a refresh. Kind 1 takes a scanned device list, kind 2 maps failed Result values to empty or
 * network states, and any other kind turns a door-open result byte into tips, a sound, a log sync
 * and a button reset. All branches read the fragment's uiProgress, adapter and binding, so updates
 * must arrive only after those are set.
 */
package app.bridetia.bluetooth;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentBluetoothBinding;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.cache.SyncLogHelper;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult;

import java.util.ArrayList;

import app.dialog.ActionClickListener;

import errors.ErrorInfo;


import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothObserver implements Observer {
    // Selects which of the fragment's LiveData streams this observer handles
    public final int kind;
    /**
     * Fragment whose views, adapter and view model every branch reads and updates; it must outlive
     * this observer's registration.
     */
    public final BluetoothFragment fragment;

    /**
     * The same fragment is expected to create one instance per stream, each with its own kind
     * value matching the type cast in onChanged.
     */
    public BluetoothObserver(BluetoothFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        UiProgress uiProgress;
        String string;
        // The cast in each branch must match the stream registered for that kind: Integer for 0,
        // ArrayList for 1, Result for 2, Byte otherwise. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                BluetoothFragment.Companion companion = BluetoothFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Timber.Forest.i(String.valueOf(num), new Object[0]);
                // Only -1, -2, -3 and 1 are acted on; null or any other value falls through to the
                // silent return at the end.
                if (num != null && num.intValue() == -1) {
                    if (fragment.uiProgress != null) {
                        fragment.uiProgress.error(R.drawable.bridetia_entrance_guard_bluetooth_off_icon, fragment.getString(R.string.bridetia_bluetooth_error_not_support), "");
                        return;
                    } else {
                        // Reaching here means the fragment's uiProgress was never assigned; the call
                        // below throws, so the throw null after it is not reached.
                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                        throw null;
                    }
                } else if (num != null && num.intValue() == -2) {
                    if (fragment.uiProgress != null) {
                        fragment.uiProgress.error(R.drawable.bridetia_entrance_guard_bluetooth_off_icon, fragment.getString(R.string.bridetia_bluetooth_turn_on_tips), fragment.getString(R.string.bridetia_bluetooth_turn_on));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                        throw null;
                    }
                } else if (num != null && num.intValue() == -3) {
                    Context requireContext = fragment.requireContext();
                    new AlertDialog.Builder(requireContext).setTitle(R.string.bridetia_dialog_title_hint).setMessage(R.string.bridetia_bluetooth_request_location_msg).setPositiveButton(R.string.confirm, new ActionClickListener(fragment)).create().show();
                    return;
                } else if (num != null && num.intValue() == 1) {
                    fragment.getBluetoothViewModel().refresh(true);
                    return;
                } else {
                    return;
                }
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                BluetoothFragment.Companion companion2 = BluetoothFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean z = false;
                // Null and empty lists are treated alike: both lead to the empty state with a
                // rescan button.
                if (arrayList == null || arrayList.isEmpty()) {
                    z = true;
                }
                if (!z) {
                    if (fragment.adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Example: a list of three devices replaces the adapter's whole data set, then
                    // loadingSuccess hides the loading state; earlier rows are not merged.
                    fragment.adapter.setNewInstance(arrayList);
                    if (fragment.uiProgress != null) {
                        fragment.uiProgress.loadingSuccess();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                        throw null;
                    }
                } else {
                    if (fragment.uiProgress != null) {
                        fragment.uiProgress.loadingSuccessButEmpty(-1, fragment.getString(R.string.bridetia_bluetooth_nearby_empty_tips), fragment.getString(R.string.bridetia_bluetooth_rescan));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                        throw null;
                    }
                }
                // The pull-to-refresh is finished whether or not devices were found, so the
                // spinner never stays open after a scan result. Intrinsics.checkNotNull rejects a null binding,
                // which happens once the fragment's view is gone.
                BridetiaFragmentBluetoothBinding bridetiaFragmentBluetoothBinding = fragment.binding;
                Intrinsics.checkNotNull(bridetiaFragmentBluetoothBinding);
                bridetiaFragmentBluetoothBinding.smartRefreshLayout.finishRefresh();
                return;
            // Only failures are handled; a successful Result returns at once, so a success value
            // in this stream has no visible effect.
            case 2:
                Result result = (Result) obj;
                BluetoothFragment.Companion companion3 = BluetoothFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                // The raw boxed value is checked for Result.Failure because a failed Result stores
                // a Failure wrapper instead of the value.
                Object value = ResultValues.rawValue(result);
                if (!(value instanceof Result.Failure)) {
                    return;
                }
                Throwable exceptionOrNull = ResultValues.exceptionOf(result);
                Timber.Forest forest = Timber.Forest;
                Object[] objArr = new Object[2];
                // Logs both the exception message and its cause's message; either slot is null
                // when that part is missing, which Timber formats as text.
                objArr[0] = exceptionOrNull == null ? null : exceptionOrNull.getMessage();
                if (exceptionOrNull == null) {
                    string = null;
                } else {
                    Throwable cause = exceptionOrNull.getCause();
                    string = cause == null ? null : cause.getMessage();
                }
                objArr[1] = string;
                forest.i("%s, %s", objArr);
                // Exceptions that are not ErrorInfo are only logged above and leave the UI
                // unchanged.
                if (exceptionOrNull != null) {
                    if (exceptionOrNull instanceof ErrorInfo) {
                        int code = ((ErrorInfo) exceptionOrNull).code;
                        // The nested checks test -11, -10, -3 and -1 in turn. Example: code -3
                        // fails the -11 and -10 tests, passes the -3 test and reaches
                        // networkblocked; code -5 fails all four and returns at the innermost
                        // check with no UI change.
                        if (code != -11) {
                            if (code != -10) {
                                if (code != -3) {
                                    if (code != -1) {
                                        return;
                                    }
                                    uiProgress = fragment.uiProgress;
                                    if (uiProgress == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                        throw null;
                                    }
                                    uiProgress.networkNo();
                                    return;
                                }
                                if (fragment.uiProgress != null) {
                                    fragment.uiProgress.networkblocked();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                    throw null;
                                }
                            }
                            if (fragment.uiProgress != null) {
                                fragment.uiProgress.loadingSuccessButEmpty(fragment.getString(R.string.bridetia_bluetooth_empty_hint));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                throw null;
                            }
                        }
                        if (fragment.uiProgress != null) {
                            fragment.uiProgress.loadingSuccessButEmpty(-1, fragment.getString(R.string.bridetia_bluetooth_nearby_empty_tips), fragment.getString(R.string.bridetia_bluetooth_rescan));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            // Any kind other than 0, 1 or 2 lands here and must deliver a Byte, since the cast and
            // the not-null check that follow fail on anything else.
            default:
                Byte b = (Byte) obj;
                BluetoothFragment.Companion companion4 = BluetoothFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OpenDoorResult.Companion companion5 = OpenDoorResult.Companion;
                Intrinsics.checkNotNullExpressionValue(b, "it");
                // fromCode may return null for an unknown byte; that case lands in the failure
                // branch, where the null-safe reads below skip the tip.
                OpenDoorResult fromCode = companion5.fromCode(b.byteValue());
                // Collapses the two success constants into one test; 1 and 2 are handled
                // identically below, and every other outcome, null included, becomes -1.
                int successKind = fromCode == OpenDoorResult.SUCCESS ? 1 : fromCode == OpenDoorResult.SUCCESS2 ? 2 : -1;
                String resultText = null;
                if (successKind == 1 || successKind == 2) {
                    // Progress is hidden before the tip so the result text is not covered by the
                    // loading indicator.
                    fragment.hideProgress();
                    fragment.showTopTip(fromCode.getResult());
                    // The sound plays once because looping is turned off before start.
                    MediaPlayer create = MediaPlayer.create(fragment.getContext(), R.raw.zl_opendoor);
                    create.setLooping(false);
                    create.start();
                    BridetiaFragmentBluetoothBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The recycler view's tag holds the Integer adapter position this result
                    // applies to; with no tag set, the tip and sound still happen but no row is
                    // synced or redrawn.
                    Integer position = (Integer) binding.recyclerView.getTag();
                    if (position != null) {
                        int index = position.intValue();
                        BaseQuickAdapter listAdapter = fragment.adapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // getItemOrNull yields null for a position outside the current list, for
                        // example after the list was replaced by a rescan; a null item skips the
                        // sync and the redraw.
                        LockDevice lockDevice = (LockDevice) listAdapter.getItemOrNull(index);
                        if (lockDevice != null) {
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            // A new SyncLogHelper is built on each success with the fragment's
                            // context, and the matched device is passed to syncLog.
                            new SyncLogHelper(context).syncLog(lockDevice);
                            RecyclerView.Adapter adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                    }
                } else {
                    // The failure path also hides progress first, so a failed attempt never leaves
                    // the loading indicator on screen.
                    fragment.hideProgress();
                    if (fromCode != null) {
                        resultText = fromCode.getResult();
                    }
                    // The warning tip appears only when the result text is non-empty; a null
                    // fromCode or a blank message gives no tip, only the button reset below.
                    if (!(resultText == null || resultText.length() == 0)) {
                        fragment.showWarningTopTip(fromCode == null ? null : fromCode.getResult());
                    }
                    BridetiaFragmentBluetoothBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Reads the same row position from the tag as the success path; if it is
                    // missing, the button state is left unchanged.
                    Integer position = (Integer) binding.recyclerView.getTag();
                    if (position != null) {
                        int index = position.intValue();
                        BaseQuickAdapter listAdapter = fragment.adapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Looks up the open-door button inside the row at that position; the view
                        // can be null or another type when the row is not currently bound, and
                        // then nothing is updated.
                        View viewByPosition = listAdapter.getViewByPosition(index, R.id.btn_open_door);
                        SubmitMaterialButton submitMaterialButton = viewByPosition instanceof SubmitMaterialButton ? (SubmitMaterialButton) viewByPosition : null;
                        if (submitMaterialButton != null) {
                            // Sets the button to state 1, then redraws the whole list so rows
                            // bound later reflect the adapter's data.
                            submitMaterialButton.updateState(1);
                            if (fragment.adapter != null) {
                                fragment.adapter.notifyDataSetChanged();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                    }
                }
                return;
        }
    }
}
