/*
 * Handles the LiveData streams of the face sync screen, with kind choosing which stream. Kind 0 is
 * the next-page anchor, 1 each page of user keys, 2 a flag that hides the action buttons, and 3 a
 * result that on success schedules a status check. Kind 4 (the default) is that status check. The
 * check runs 10 seconds later through FaceSyncRunnable, which observes it with a kind 4 observer;
 * a SUCCESS code there cancels the timeout timer and reloads the first page, which feeds kinds 1
 * and 0 again.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.ByteRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRestResponse;
import com.taltevo.bridetia.rest.bridetia.PhotoSyncOperateCode;
import com.taltevo.android.vendor.module.bridetia.R;

import java.util.Collection;
import java.util.List;

import errors.ErrorInfo;
import timber.log.Timber;

/**
 * Observer shared by the face sync screen; {@code kind} selects which data stream is handled.
 */
public final class FaceSyncObserver implements Observer {

    public final int kind;
    public final FaceSyncActivity activity;

    public FaceSyncObserver(FaceSyncActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                final Long anchor = (Long) obj;
                // A non-null anchor means another page exists, so the footer just stops loading.
                // Null means the list is complete and load-more is turned off.
                if (anchor != null) {
                    activity.binding.smartRefreshLayout.finishLoadMore();
                } else {
                    activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            }
            case 1: {
                Result result = (Result) obj;
                FaceSyncActivity activity = this.activity;
                // Kotlin Result stores a failure as a boxed Result.Failure value, so this check
                // separates success from failure without unwrapping it.
                if (!(ResultValues.rawValue(result) instanceof Result.Failure)) {
                    ListFacialRecognitionKeyByUserRestResponse response = (ListFacialRecognitionKeyByUserRestResponse) ResultValues.rawValue(result);
                    boolean empty = true;
                    // A null response, a null body, or a null or empty key list all count as
                    // empty.
                    if (response != null && response.getResponse() != null) {
                        Collection keys = response.getResponse().getAesUserKeys();
                        empty = keys == null || keys.isEmpty();
                    }
                    if (!empty) {
                        List<AesUserKeyDTO> list = response.getResponse().getAesUserKeys();
                        // The first page replaces the adapter contents; later pages are appended.
                        if (activity.getSyncViewModel().isFirstPage()) {
                            activity.adapter.setNewInstance(list);
                        } else {
                            activity.adapter.addData(list);
                        }

                        Timber.i(String.valueOf(activity.adapter.getItemCount()));
                        if (activity.adapter.getItemCount() == 0) {
                            activity.uiProgress.loadingSuccessButEmpty(activity.getString(R.string.bridetia_empty_key_placeholder));
                        } else {
                            activity.uiProgress.loadingSuccess();
                        }
                    } else if (activity.getSyncViewModel().isFirstPage() || activity.adapter.getItemCount() == 0) {
                        // An empty first page clears the previous rows; an empty later page keeps
                        // the keys already listed; the footer is closed by the page anchor observer.
                        if (activity.getSyncViewModel().isFirstPage()) {
                            activity.adapter.setNewInstance(null);
                        }
                        activity.uiProgress.loadingSuccessButEmpty(activity.getString(R.string.bridetia_empty_key_placeholder));
                    }
                } else {
                    Throwable throwable = ResultValues.exceptionOf(result);
                    Timber.i("%s, %s", throwable == null ? null : throwable.getMessage(),
                            throwable != null && throwable.getCause() != null ? throwable.getCause().getMessage() : null);
                    // Failures that are not ErrorInfo are only logged above. Code -3 shows the
                    // blocked-network state and -1 the no-network state. Any other code shows the
                    // error page when the list is empty, or only fails the load-more footer when
                    // rows are already shown.
                    if (throwable != null && throwable instanceof ErrorInfo) {
                        int i = ((ErrorInfo) throwable).errorCode;
                        if (i != -3) {
                            if (i != -1) {
                                if (activity.adapter.getItemCount() == 0) {
                                    activity.uiProgress.error(activity.getString(R.string.load_data_error_2));
                                } else {
                                    activity.binding.smartRefreshLayout.finishLoadMore(false);
                                }
                            } else {
                                activity.uiProgress.networkNo();
                            }
                        } else {
                            activity.uiProgress.networkblocked();
                        }
                    }
                }

                // Runs after both success and failure, so the pull-to-refresh spinner is always
                // closed for a key page result.
                activity.binding.smartRefreshLayout.finishRefresh();
                return;
            }
            case 2: {
                Boolean it = (Boolean) obj;
                FaceSyncActivity activity = this.activity;
                // true hides the button container and false shows it; a null value would throw
                // when it is unboxed.
                if (it) {
                    activity.binding.buttonContainer.setVisibility(View.GONE);
                } else {
                    activity.binding.buttonContainer.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                Result result = (Result) obj;
                FaceSyncActivity activity = this.activity;
                // On success the status check is delayed by 10000 ms. new Handler() binds to the
                // looper of the calling thread, which for LiveData observers is the main thread.
                if (!(ResultValues.rawValue(result) instanceof Result.Failure)) {
                    (new Handler()).postDelayed(new FaceSyncRunnable(activity), 10000L);
                }
                return;
            }
            default: {
                Result result = (Result) obj;
                FaceSyncActivity activity = this.activity;
                if (!(ResultValues.rawValue(result) instanceof Result.Failure)) {
                    ByteRestResponse response = (ByteRestResponse) ResultValues.rawValue(result);
                    if (response != null) {
                        // The byte response is mapped to an operate code, and only SUCCESS counts
                        // as finished.
                        PhotoSyncOperateCode code = PhotoSyncOperateCode.fromCode(response.getResponse());
                        if (code == PhotoSyncOperateCode.SUCCESS) {
                            activity.hideProgress();
                            activity.binding.btnSync.updateState(1);
                            // Cancelling timeoutTimer keeps its timeout handling from firing after
                            // the sync has finished. The reload below uses a null anchor, so the
                            // first page is fetched again under the current filter.
                            activity.timeoutTimer.cancel();
                            activity.showTopTip(R.string.bridetia_face_all_sync_success);
                            activity.binding.buttonContainer.setVisibility(View.GONE);

                            activity.getSyncViewModel().setCommand(activity.getIntent().getLongExtra("photoId", 0), activity.syncStatus, null);
                        } else {
                            // Any other code leaves the buttons visible; a null response changes
                            // nothing.
                            activity.binding.buttonContainer.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // The failure dialog is built once and stored on the activity, so later
                    // failures show the same instance instead of creating new ones.
                    if (activity.syncDialog == null) {
                        AlertDialog syncFailDialog = new AlertDialog.Builder(activity).setTitle(R.string.bridetia_sync_fail).setMessage(R.string.bridetia_sync_fail_msg).setPositiveButton(R.string.bridetia_known, null).create();
                        activity.syncDialog = syncFailDialog;
                    }

                    Dialog dialog = activity.syncDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                return;
            }
        }
    }
}
