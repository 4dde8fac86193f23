/*
 * Reacts to two LiveData streams of the remote fragment, chosen by kind. Kind 0 takes a kotlin
 * Result holding a page of keys: a first page replaces the adapter's items and decides whether the
 * search bar shows, a later page is appended, then the load-more footer and progress view are set,
 * failures are mapped by ErrorInfo code to network or error states, and the pull-to-refresh is
 * finished last. Any other kind takes a message string, shows it as a top tip and returns the
 * button at the position RemoteFragmentListener stored to state 1.
 */
package bridetia.remote.ui;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentRemoteBinding;
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteFragment;
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteFragmentSetupSearchViewClosure;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import errors.ErrorInfo;

public final class RemoteFragmentObserver implements Observer {
    public final RemoteFragment fragment;
    // 0 observes the key list result, any other value observes the remote-open message
    public final int kind;

    public RemoteFragmentObserver(RemoteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        // Stays null unless the stored row's view turns out to be a SubmitMaterialButton.
        SubmitMaterialButton submitMaterialButton = null;
        switch (kind) {
            case 0:
                // Kind 0 requires a Result; any other type throws ClassCastException.
                Result result = (Result) data;
                RemoteFragment.Companion companion = RemoteFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                timber.log.Timber.Forest forest = timber.log.Timber.Forest;
                // The whole result is logged before branching, so successes and failures both
                // leave a trace.
                forest.i(ResultValues.describe(result), new Object[0]);
                Object value = ResultValues.rawValue(result);
                // A Result.Failure value marks a failure; anything else is taken as the loaded list.
                if (!(value instanceof Result.Failure)) {
                    // A success value that is not a List fails this cast.
                    List list = (List) value;
                    boolean empty = true;
                    // A null list is handled exactly like an empty one.
                    if (list != null && !list.isEmpty()) {
                        empty = false;
                    }
                    if (!empty) {
                        // isFirstPage decides replace versus append, so a first page drops
                        // whatever an earlier load had shown.
                        if (fragment.getViewModel().isFirstPage()) {
                            BaseQuickAdapter adapter = fragment.adapter;
                            if (adapter == null) {
                                // The adapter and progress fields must be initialised before data
                                // arrives; this check and each one like it below throws
                                // UninitializedPropertyAccessException otherwise.
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            adapter.setNewInstance(list);
                            BaseQuickAdapter adapter2 = fragment.adapter;
                            if (adapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // the search bar is only shown once the first page holds at least 8 keys
                            if (adapter2.getItemCount() >= 8) {
                                // Example: a first page of 10 keys gives 10 >= 8 and the bar
                                // shows; a page of 5 keys takes the else branch and hides it.
                                BridetiaFragmentRemoteBinding binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.searchContainer.searchBar.setVisibility(View.VISIBLE);
                                BridetiaFragmentRemoteBinding binding2 = fragment.binding;
                                Intrinsics.checkNotNull(binding2);
                                binding2.searchContainer.txtSearch.setHint(fragment.getString(R.string.bridetia_search));
                                BridetiaFragmentRemoteBinding binding3 = fragment.binding;
                                Intrinsics.checkNotNull(binding3);
                                // With both focus flags off, a tap does not focus the field for
                                // typing and goes to the click listener set below instead.
                                binding3.searchContainer.txtSearch.setFocusable(false);
                                BridetiaFragmentRemoteBinding binding4 = fragment.binding;
                                Intrinsics.checkNotNull(binding4);
                                binding4.searchContainer.txtSearch.setFocusableInTouchMode(false);
                                BridetiaFragmentRemoteBinding binding5 = fragment.binding;
                                Intrinsics.checkNotNull(binding5);
                                binding5.searchContainer.txtSearch.setOnClickListener(new RemoteFragmentSetupSearchViewClosure(fragment));
                            } else {
                                BridetiaFragmentRemoteBinding binding6 = fragment.binding;
                                Intrinsics.checkNotNull(binding6);
                                // Hiding here also covers a refresh whose first page has shrunk
                                // below 8 items.
                                binding6.searchContainer.searchBar.setVisibility(View.GONE);
                            }
                        } else {
                            if (fragment.adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // A later page is appended, e.g. 20 shown plus 3 loaded leaves 23
                            // items.
                            fragment.adapter.addData(list);
                        }
                        // When isLoadMore is false the footer is closed with no-more-data, which
                        // stops further load-more triggers; otherwise it just finishes so the next
                        // scroll can load again.
                        if (!fragment.getViewModel().isLoadMore()) {
                            BridetiaFragmentRemoteBinding binding7 = fragment.binding;
                            Intrinsics.checkNotNull(binding7);
                            binding7.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            BridetiaFragmentRemoteBinding binding8 = fragment.binding;
                            Intrinsics.checkNotNull(binding8);
                            binding8.smartRefreshLayout.finishLoadMore();
                        }
                        BaseQuickAdapter adapter4 = fragment.adapter;
                        if (adapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The empty hint or the list is chosen from the adapter's count after the
                        // update, not from the page size.
                        if (adapter4.getItemCount() == 0) {
                            com.taltevo.android.nirvana.base.UiProgress uiProgress2 = fragment.progress;
                            if (uiProgress2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                throw null;
                            }
                            uiProgress2.loadingSuccessButEmpty(fragment.getString(R.string.bridetia_remote_empty_hint));
                        } else {
                            com.taltevo.android.nirvana.base.UiProgress uiProgress3 = fragment.progress;
                            if (uiProgress3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                throw null;
                            }
                            uiProgress3.loadingSuccess();
                        }
                    } else if (!fragment.getViewModel().isFirstPage() && fragment.adapter != null && fragment.adapter.getItemCount() > 0) {
                        // An empty later page keeps the shown items and closes the load-more footer.
                        BridetiaFragmentRemoteBinding binding11 = fragment.binding;
                        Intrinsics.checkNotNull(binding11);
                        binding11.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // An empty first page, or an empty page with nothing shown, gets the empty
                        // hint.
                        com.taltevo.android.nirvana.base.UiProgress uiProgress = fragment.progress;
                        if (uiProgress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                            throw null;
                        }
                        uiProgress.loadingSuccessButEmpty(fragment.getString(R.string.bridetia_remote_empty_hint));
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
                    // Failures that are not ErrorInfo are only logged and leave the progress view
                    // as it was.
                    if (error instanceof ErrorInfo) {
                        int code = ((ErrorInfo) error).code;
                        // Code -3 shows the blocked-network state whatever the list holds.
                        if (code == -3) {
                            com.taltevo.android.nirvana.base.UiProgress uiProgress4 = fragment.progress;
                            if (uiProgress4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                throw null;
                            }
                            uiProgress4.networkblocked();
                        } else if (code != -1) {
                            // Any code other than -3 and -1: with no items the full error page
                            // shows, otherwise only the footer is marked as a failed load so the
                            // shown list stays.
                            BaseQuickAdapter adapter5 = fragment.adapter;
                            if (adapter5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            if (adapter5.getItemCount() == 0) {
                                com.taltevo.android.nirvana.base.UiProgress uiProgress5 = fragment.progress;
                                if (uiProgress5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                    throw null;
                                }
                                uiProgress5.error(fragment.getString(R.string.load_data_error_2));
                            } else {
                                BridetiaFragmentRemoteBinding binding10 = fragment.binding;
                                Intrinsics.checkNotNull(binding10);
                                binding10.smartRefreshLayout.finishLoadMore(false);
                            }
                        } else {
                            // Code -1 shows the no-network state.
                            com.taltevo.android.nirvana.base.UiProgress uiProgress6 = fragment.progress;
                            if (uiProgress6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                throw null;
                            }
                            uiProgress6.networkNo();
                        }
                    }
                }
                // Every kind 0 branch that does not throw reaches this, so the pull-to-refresh
                // spinner is stopped after success, empty pages and failures alike.
                BridetiaFragmentRemoteBinding binding9 = fragment.binding;
                Intrinsics.checkNotNull(binding9);
                binding9.smartRefreshLayout.finishRefresh();
                return;
            default:
                // Other kinds require a String; a null or empty message shows no tip, but the
                // button is still reset.
                String message = (String) data;
                RemoteFragment.Companion companion2 = RemoteFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!(message == null || message.length() == 0)) {
                    fragment.showTopTip(message);
                }
                BridetiaFragmentRemoteBinding binding12 = fragment.binding;
                Intrinsics.checkNotNull(binding12);
                // the clicked position was stored as the recycler view's tag
                Object tag = binding12.recyclerView.getTag();
                Integer position = tag instanceof Integer ? (Integer) tag : null;
                BaseQuickAdapter adapter7 = fragment.adapter;
                if (adapter7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Without an Integer tag row 0 is used.
                View viewByPosition = adapter7.getViewByPosition(position != null ? position.intValue() : 0, R.id.btn_open_door);
                // A view that is null or not a SubmitMaterialButton leaves nothing to reset.
                if (viewByPosition instanceof SubmitMaterialButton) {
                    submitMaterialButton = (SubmitMaterialButton) viewByPosition;
                }
                if (submitMaterialButton != null) {
                    // Moves the button from the state 2 the listener set on tap to state 1.
                    submitMaterialButton.updateState(1);
                    break;
                }
                break;
        }
    }
}
