/*
 * Reacts to two LiveData streams of the search activity, chosen by kind. Kind 0 takes a kotlin
 * Result holding a page of keys: a first page replaces the adapter's items and a later one is
 * appended, then the load-more footer and progress view are set, and failures are mapped by
 * ErrorInfo code to network or error states. Any other kind takes a message string, shows it as a
 * top tip and returns the button at the position SearchRemoteActivityListener stored to state 1.
 * Unlike the fragment's observer, no search bar is managed and no refresh is finished.
 */
package bridetia.remote.ui;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaRemoteActivitySearchBinding;
import com.taltevo.android.vendor.module.bridetia.main.remote.SearchRemoteActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import errors.ErrorInfo;

public final class SearchRemoteActivityObserver implements Observer {
    public final SearchRemoteActivity activity;
    // 0 observes the key list result, any other value observes the remote-open message
    public final int kind;

    public SearchRemoteActivityObserver(SearchRemoteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        // Set only when the stored row's view is a SubmitMaterialButton.
        SubmitMaterialButton submitMaterialButton = null;
        switch (kind) {
            case 0:
                // Kind 0 requires a Result; any other type throws ClassCastException.
                Result result = (Result) data;
                SearchRemoteActivity.Companion companion = SearchRemoteActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                timber.log.Timber.Forest forest = timber.log.Timber.Forest;
                forest.i(ResultValues.describe(result), new Object[0]);
                Object value = ResultValues.rawValue(result);
                // A Result.Failure value marks a failure; anything else is taken as the loaded list.
                if (!(value instanceof Result.Failure)) {
                    // A success value that is not a List fails this cast; a null list counts as
                    // empty.
                    List list = (List) value;
                    boolean empty = true;
                    if (list != null && !list.isEmpty()) {
                        empty = false;
                    }
                    if (!empty) {
                        // A first page replaces whatever was shown, a later one is appended, e.g.
                        // 20 shown plus 3 loaded leaves 23 items.
                        if (activity.getRemoteViewModel().isFirstPage()) {
                            if (activity.adapter != null) {
                                activity.adapter.setNewInstance(list);
                            } else {
                                // The adapter, binding and progress fields must be initialised
                                // before data arrives; this check and each one like it throws
                                // UninitializedPropertyAccessException otherwise.
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            if (activity.adapter != null) {
                                activity.adapter.addData(list);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                        // isLoadMore false closes the footer with no-more-data, stopping further
                        // load-more triggers; true just finishes it so the next scroll can load
                        // again.
                        if (!activity.getRemoteViewModel().isLoadMore()) {
                            if (activity.binding != null) {
                                activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            if (activity.binding != null) {
                                activity.binding.smartRefreshLayout.finishLoadMore();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        BaseQuickAdapter baseQuickAdapter3 = activity.adapter;
                        if (baseQuickAdapter3 != null) {
                            // The empty hint or the list is chosen from the adapter's count after
                            // the update, not from the page size.
                            if (baseQuickAdapter3.getItemCount() == 0) {
                                com.taltevo.android.nirvana.base.UiProgress uiProgress = activity.progress;
                                if (uiProgress != null) {
                                    uiProgress.loadingSuccessButEmpty(activity.getString(R.string.bridetia_remote_empty_hint));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                    throw null;
                                }
                            } else {
                                com.taltevo.android.nirvana.base.UiProgress uiProgress2 = activity.progress;
                                if (uiProgress2 != null) {
                                    uiProgress2.loadingSuccess();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else if (!activity.getRemoteViewModel().isFirstPage()
                            && activity.adapter != null
                            && activity.adapter.getItemCount() > 0) {
                        // An empty later page with items already shown keeps them and only closes
                        // the footer with no-more-data.
                        if (activity.binding != null) {
                            activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // An empty first page, or an empty page with nothing shown, gets the empty
                        // hint.
                        com.taltevo.android.nirvana.base.UiProgress uiProgress3 = activity.progress;
                        if (uiProgress3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                            throw null;
                        }
                        uiProgress3.loadingSuccessButEmpty(activity.getString(R.string.bridetia_remote_empty_hint));
                    }
                } else {
                    // Failure path: the error's message and its cause's message are logged, and
                    // either may be null.
                    Throwable error = ResultValues.exceptionOf(result);
                    Object[] args = new Object[2];
                    args[0] = error != null ? error.getMessage() : null;
                    Throwable cause = error != null ? error.getCause() : null;
                    args[1] = cause != null ? cause.getMessage() : null;
                    forest.i("%s, %s", args);
                    // Failures that are not ErrorInfo are only logged; the progress view and
                    // footer stay as they were.
                    if (error instanceof ErrorInfo) {
                        int code = ((ErrorInfo) error).code;
                        // Code -3 shows the blocked-network state regardless of the shown items.
                        if (code == -3) {
                            com.taltevo.android.nirvana.base.UiProgress uiProgress4 = activity.progress;
                            if (uiProgress4 != null) {
                                uiProgress4.networkblocked();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                throw null;
                            }
                        } else if (code != -1) {
                            // Any code other than -3 and -1: with no items the full error page
                            // shows, otherwise only the footer is marked as a failed load so the
                            // list stays visible.
                            BaseQuickAdapter baseQuickAdapter4 = activity.adapter;
                            if (baseQuickAdapter4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            } else if (baseQuickAdapter4.getItemCount() == 0) {
                                com.taltevo.android.nirvana.base.UiProgress uiProgress5 = activity.progress;
                                if (uiProgress5 != null) {
                                    uiProgress5.error(activity.getString(R.string.load_data_error_2));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                    throw null;
                                }
                            } else {
                                if (activity.binding != null) {
                                    activity.binding.smartRefreshLayout.finishLoadMore(false);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // Code -1 shows the no-network state.
                            com.taltevo.android.nirvana.base.UiProgress uiProgress6 = activity.progress;
                            if (uiProgress6 != null) {
                                uiProgress6.networkNo();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                throw null;
                            }
                        }
                    }
                }
                return;
            default:
                // Other kinds require a String; a null or empty message shows no tip, but the
                // button is reset either way.
                String message = (String) data;
                SearchRemoteActivity.Companion companion2 = SearchRemoteActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!(message == null || message.length() == 0)) {
                    activity.showTopTip(message);
                }
                BridetiaRemoteActivitySearchBinding bridetiaRemoteActivitySearchBinding5 = activity.binding;
                if (bridetiaRemoteActivitySearchBinding5 != null) {
                    // the clicked position was stored as the recycler view's tag
                    Object tag = bridetiaRemoteActivitySearchBinding5.recyclerView.getTag();
                    Integer position = tag instanceof Integer ? (Integer) tag : null;
                    BaseQuickAdapter baseQuickAdapter6 = activity.adapter;
                    if (baseQuickAdapter6 != null) {
                        // Without an Integer tag row 0 is used; a view that is null or not a
                        // SubmitMaterialButton leaves nothing to reset.
                        View viewByPosition = baseQuickAdapter6.getViewByPosition(position != null ? position.intValue() : 0, R.id.btn_open_door);
                        if (viewByPosition instanceof SubmitMaterialButton) {
                            submitMaterialButton = (SubmitMaterialButton) viewByPosition;
                        }
                        if (submitMaterialButton != null) {
                            // Moves the button from the state 2 set on tap to state 1.
                            submitMaterialButton.updateState(1);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Reached only when the binding is unset, which throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
