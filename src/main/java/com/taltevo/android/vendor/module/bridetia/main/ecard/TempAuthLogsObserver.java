/*
 * Updates the temporary-authorization log list from two view-model streams, chosen by the kind
 * given at construction: 0 for a page of records, any other value for an Integer load status. A
 * page stops the refresh spinner and sets the load-more footer from whether a next page anchor
 * exists. It then replaces the list on the first page or appends to it on later pages. A status
 * also stops the refresh spinner. On failure it shows a full-screen state when the list is empty,
 * or marks load-more as failed when rows are already shown. The activity owns the binding,
 * adapter, progress view and view model that both paths use.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardTempAuthLogsBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TempAuthLogsObserver implements Observer {
    /**
     * Selects which payload onChanged expects. If it doesn't match what the stream emits, the cast
     * at the top of the chosen branch throws ClassCastException.
     */
    public final int kind;
    public final TempAuthLogsActivity activity;

    public TempAuthLogsObserver(TempAuthLogsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Starts true and becomes false only for a later page with at least one record, so only
        // that case appends.
        boolean z2 = true;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                TempAuthLogsActivity.Companion companion = TempAuthLogsActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.binding != null) {
                    activity.binding.smartRefreshLayout.finishRefresh();
                    // The footer is set before the data is applied, and it depends on the view
                    // model's next anchor rather than on the size of the list.
                    if (activity.getViewModel().getNextPageAnchorValue() != null) {
                        if (activity.binding != null) {
                            activity.binding.smartRefreshLayout.finishLoadMore();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        if (activity.binding != null) {
                            activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // A null page anchor on the view model marks the first page. The list is
                    // replaced outright, then the progress view shows the empty-record placeholder
                    // if the adapter ends up with no items, or plain success otherwise.
                    if (activity.getViewModel().getPageAnchor() == null) {
                        if (activity.adapter != null) {
                            activity.adapter.setNewInstance(list);
                            BaseQuickAdapter baseQuickAdapter2 = activity.adapter;
                            if (baseQuickAdapter2 != null) {
                                if (baseQuickAdapter2.getItemCount() == 0) {
                                    UiProgress uiProgress = activity.uiProgress;
                                    if (uiProgress != null) {
                                        uiProgress.loadingSuccessButEmpty(activity.getString(R.string.bridetia_empty_temp_auth_record_placeholder));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                        throw null;
                                    }
                                } else {
                                    if (activity.uiProgress != null) {
                                        activity.uiProgress.loadingSuccess();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else if (list != null && !list.isEmpty()) {
                        z2 = false;
                    }
                    if (!z2) {
                        BaseQuickAdapter baseQuickAdapter3 = activity.adapter;
                        if (baseQuickAdapter3 != null) {
                            // A null list can't reach this point, because that case keeps z2 true.
                            Intrinsics.checkNotNullExpressionValue(list, "it");
                            baseQuickAdapter3.addData(list);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Status path, taken for every kind other than 0.
            default:
                Integer num = (Integer) obj;
                TempAuthLogsActivity.Companion companion2 = TempAuthLogsActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.binding != null) {
                    activity.binding.smartRefreshLayout.finishRefresh();
                    // A status of 200 needs nothing beyond stopping the refresh. Every other
                    // value, null included, is handled as a failure below.
                    if (num != null && num.intValue() == 200) {
                        return;
                    }
                    // A status of -1 shows the no-network state, -3 shows the network-blocked
                    // state, and anything else, null included, shows the generic load error text.
                    // In each case the full-screen state is used only when the adapter has no
                    // items. Otherwise the rows stay and the load-more footer is finished as
                    // failed.
                    if (num == null || num.intValue() != -1) {
                        if (num == null || num.intValue() != -3) {
                            BaseQuickAdapter baseQuickAdapter4 = activity.adapter;
                            if (baseQuickAdapter4 != null) {
                                if (baseQuickAdapter4.getItemCount() == 0) {
                                    if (activity.uiProgress != null) {
                                        activity.uiProgress.error(activity.getString(R.string.load_data_error_2));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                        throw null;
                                    }
                                } else {
                                    if (activity.binding != null) {
                                        activity.binding.smartRefreshLayout.finishLoadMore(false);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            BaseQuickAdapter baseQuickAdapter5 = activity.adapter;
                            if (baseQuickAdapter5 != null) {
                                if (baseQuickAdapter5.getItemCount() == 0) {
                                    if (activity.uiProgress != null) {
                                        activity.uiProgress.networkblocked();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                        throw null;
                                    }
                                } else {
                                    if (activity.binding != null) {
                                        activity.binding.smartRefreshLayout.finishLoadMore(false);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                    } else {
                        BaseQuickAdapter baseQuickAdapter6 = activity.adapter;
                        if (baseQuickAdapter6 != null) {
                            if (baseQuickAdapter6.getItemCount() == 0) {
                                if (activity.uiProgress != null) {
                                    activity.uiProgress.networkNo();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                    throw null;
                                }
                            } else {
                                if (activity.binding != null) {
                                    activity.binding.smartRefreshLayout.finishLoadMore(false);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
