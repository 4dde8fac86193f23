/*
 * One observer class serves several data streams of the face page, and the int type chosen at
 * construction decides how each emitted value is handled. Type 0 turns a load result into a
 * progress view state, and type 1 swaps a status fragment into the face container from a face sync
 * status code. Type 3 opens a half-height panel for a sync status code, type 2 toggles the upload
 * intro link, type 4 fills the uploaded photo list, and type 5 refreshes that list. Every branch
 * works on views and fragments held by the shared FaceFragment. Values are cast without checks, so
 * each stream must emit the type its branch expects.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import errors.ErrorInfo;
import kotlin.Result;
import app.util.misc.ResultValues;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.FaceSyncStatus;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceNotUploadedPanelFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceProcessingPanelFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceUploadedPanelFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteFailFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteSuccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotAuthFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceProcessingFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedWithOldFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.modual.form.component.editor.DispatchingClickListener;

import java.util.List;

import kotlin.Pair;
import timber.log.Timber;

public final class FaceStateObserver implements Observer {
    public final int type;

    public final FaceFragment fragment;

    /**
     * The switch has only a default branch, so every type stores the same fragment.
     */
    public FaceStateObserver(FaceFragment fragment, int type) {
        this.type = type;
        switch (type) {
            default:
                this.fragment = fragment;
                break;
        }
    }

    // The type selects which of the fragment's data streams this observer handles.
    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0: {
                FaceFragment fragment = this.fragment;
                // Type 0 expects a Result wrapper; a Result.Failure as its value marks
                // a failure.
                Result result = (Result) t;

                // rawValue is read first and compared with Result.Failure to tell failure from
                // success; the throwable is extracted only in the failure case.
                Object e = ResultValues.rawValue(result);
                if (e instanceof Result.Failure) {
                    Throwable throwable = ResultValues.exceptionOf(result);
                    // Both messages are null-guarded, so a throwable without a message or cause
                    // still logs, showing null in those places.
                    Timber.Forest.i("%s, %s", (throwable == null ? null : throwable.getMessage()), (throwable == null || throwable.getCause() == null ? null : throwable.getCause().getMessage()));
                    // Only ErrorInfo failures change the progress view; for any other throwable the
                    // progress state is left as it was.
                    if (throwable instanceof ErrorInfo) {
                        switch (((ErrorInfo) throwable).errorCode) {
                            // Code -3 shows the blocked-network state and -1 the no-network state;
                            // every other ErrorInfo code shows the generic load error.
                            case -3:
                                fragment.uiProgress.networkblocked();
                                break;
                            case -1:
                                fragment.uiProgress.networkNo();
                                break;
                            default:
                                fragment.uiProgress.error(fragment.getString(R.string.load_data_error_2));
                                break;
                        }
                    }
                    // The early return keeps a failed result from reaching loadingSuccess below.
                    return;
                }
                // Any value that is not a Result.Failure counts as success and clears the progress
                // view.
                fragment.uiProgress.loadingSuccess();
                return;
            }
            case 1: {
                FaceFragment fragment = this.fragment;
                Byte faceSyncStatus = (Byte) t;

                Timber.Forest.i(String.valueOf(faceSyncStatus));

                // The status code is turned into a FaceSyncStatus, and its ordinal is mapped to a
                // case index through the fragment's when-mapping table. A code that fromCode
                // cannot resolve yields -1, falls to the default branch and leaves the current
                // status fragment in place.
                switch (FaceSyncStatus.Companion.fromCode(faceSyncStatus) != null ? FaceFragment.WhenMappings.$EnumSwitchMapping$0[FaceSyncStatus.Companion.fromCode(faceSyncStatus).ordinal()] : -1) {
                    case 1: {
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceNotUploadedFragment) fragment.notUploadedFragment.getValue());
                        // commitAllowingStateLoss lets the swap go through even after the fragment
                        // manager has saved its state. The cost is that this swap can be missing
                        // after a state restore. Every branch below commits the same way.
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                    case 2: {
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceUploadedFragment) fragment.uploadedFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                    case 3: {
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceProcessingFragment) fragment.processingFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                    case 4: {
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceUnqualifiedFragment) fragment.unqualifiedFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                    // Cases 5 and 6 both show the delete-fail fragment.
                    case 5:
                    case 6: {
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceDeleteFailFragment) fragment.deleteFailFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                    case 7: {
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceDeleteSuccessFragment) fragment.deleteSuccessFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                    case 8: {
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceNotAuthFragment) fragment.notAuthFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                    case 9: {
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Case 9 installs the same fallback fragment that the default type
                        // installs.
                        transaction.replace(R.id.face_container, fragment.getFallbackFragment());
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                    case 10: {
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, (FaceUnqualifiedWithOldFragment) fragment.unqualifiedWithOldFragment.getValue());
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 2: {
                FaceFragment fragment = this.fragment;
                String it = (String) t;

                // Type 2 shows the upload intro link only for a non-null string that isBlank does
                // not match; otherwise the link is hidden.
                if (it != null && !kotlin.text.StringsKt.isBlank(it)) {
                    fragment.binding.tvUploadIntro.setVisibility(View.VISIBLE);
                    // The listener keeps this emitted string, so each new non-blank value replaces
                    // the click target.
                    fragment.binding.tvUploadIntro.setOnClickListener(new FaceFragment.UploadIntroClickListener(fragment, it));
                } else {
                    fragment.binding.tvUploadIntro.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                FaceFragment faceFragment = this.fragment;
                Byte statusCode = (Byte) t;

                Timber.Forest.i("community: " + statusCode);

                // The photo DTO is read from the photo view model when the status arrives,
                // serialized once, and passed to whichever panel opens under the key "data".
                String json = GsonHelper.toJson(faceFragment.getPhotoViewModel().getFacialRecognitionPhotoByUserDTO());
                // Index 1 opens the not-uploaded panel and index 2 the uploaded panel. Any other
                // index opens the processing panel, including -1 for a code that fromCode cannot
                // resolve.
                switch (FaceSyncStatus.Companion.fromCode(statusCode) != null ? FaceFragment.WhenMappings.$EnumSwitchMapping$0[FaceSyncStatus.Companion.fromCode(statusCode).ordinal()] : -1) {
                    case 1:
                        // The panel can be dragged, and a touch outside it dismisses it.
                        new PanelHalfDialog.Builder(faceFragment.getActivity()).setDraggable(true).setOutsideTouchable(true).setPanelFragmentBuilder(FaceNotUploadedPanelFragment.Companion.newBuilder(BundleKt.bundleOf(new Pair<>("data", json)))).show();
                        break;
                    case 2:
                        new PanelHalfDialog.Builder(faceFragment.getActivity()).setDraggable(true).setOutsideTouchable(true).setPanelFragmentBuilder(FaceUploadedPanelFragment.Companion.newBuilder(BundleKt.bundleOf(new Pair<>("data", json)))).show();
                        break;
                    default:
                        new PanelHalfDialog.Builder(faceFragment.getActivity()).setDraggable(true).setOutsideTouchable(true).setPanelFragmentBuilder(FaceProcessingPanelFragment.Companion.newBuilder(BundleKt.bundleOf(new Pair<>("data", json)))).show();
                        break;
                }
                // Only in debuggable builds, tapping the uploaded title offers three labels
                // together with the same JSON. A later type 3 emission replaces this listener with
                // one that carries the newer JSON.
                if (StaticUtils.isDebuggable()) {
                    String[] items = new String[]{"未上传", "已上传", "处理中"};
                    faceFragment.binding.tvUploadedTitle.setOnClickListener(
                            new DispatchingClickListener(faceFragment, items, json));
                }
                return;
            }
            case 4: {
                FaceFragment faceFragment = this.fragment;
                List list = (List) t;

                // A null or empty list hides both the list and its title, and the adapter keeps
                // whatever data it had before.
                if (list == null || list.isEmpty()) {
                    faceFragment.binding.recyclerView.setVisibility(View.GONE);
                    faceFragment.binding.tvUploadedTitle.setVisibility(View.GONE);
                } else {
                    // The adapter receives the list before the views become visible, so the list
                    // never shows stale rows.
                    faceFragment.adapter.setNewInstance(list);
                    faceFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    faceFragment.binding.tvUploadedTitle.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 5: {
                FaceFragment faceFragment = this.fragment;

                if (StaticUtils.isDebuggable()) {
                    // In debuggable builds, each emission also starts a DebugRefreshTimer with a
                    // 60000 ms span, which is 60 seconds.
                    new FaceFragment.DebugRefreshTimer(faceFragment, (long) 60000).start();
                }

                // The emitted value is ignored; any emission on this stream only triggers
                // refresh(true).
                faceFragment.getListViewModel().refresh(true);
                return;
            }
            // Every type above 5 lands here and puts the fallback fragment into the face
            // container.
            default: {
                FaceFragment faceFragment = this.fragment;

                FragmentManager fragmentManager = faceFragment.getParentFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.face_container, faceFragment.getFallbackFragment());
                transaction.commitAllowingStateLoss();
                break;
            }
        }
    }
}
