/*
 * Turns LiveData emissions into paging and loading-state updates on OpenDoorLogsActivity, and the
 * constructor's type picks the branch. Type 0 receives a page of log items. Any other type
 * receives an Integer status. The view model's page anchor decides whether a page replaces the
 * list or is appended, and the next page anchor decides whether more loading is offered. The
 * status branch always ends the refresh, then shows a full-screen UiProgress state when the list
 * is empty, or only fails the load-more footer when items are already showing.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardOpenDoorLogsBinding;

import java.util.List;

public final class OpenDoorLogsObserver implements Observer {
    /**
     * A type of 0 handles log pages, and any other value handles status codes.
     */
    public OpenDoorLogsObserver(OpenDoorLogsActivity activity, int type) {
        this.type = type;

        this.activity = activity;
    }
    public final int type;

    public final OpenDoorLogsActivity activity;

    @Override
    public final void onChanged(java.lang.Object value) {
        switch (this.type) {
            case 0: {
                OpenDoorLogsActivity activity = this.activity;
                List logs = (List) value;
                BridetiaActivityEcardOpenDoorLogsBinding binding = activity.binding;
                // The refresh is finished first so that the spinner stops whether this page is a
                // first load or a later one.
                binding.smartRefreshLayout.finishRefresh();
                // A null next page anchor means there is nothing more to fetch, so the footer
                // switches to its no-more-data state instead of a normal load-more finish.
                if (activity.getViewModel().getNextPageAnchorValue() != null) {
                    binding = activity.binding;
                    binding.smartRefreshLayout.finishLoadMore();
                } else {
                    binding = activity.binding;
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

                // A null page anchor marks the first page. The list is replaced with
                // setNewInstance, and then the item count picks the empty or success state.
                if (activity.getViewModel().getPageAnchor() == null) {
                    BaseQuickAdapter adapter;
                    adapter = activity.adapter;
                    adapter.setNewInstance(logs);
                    adapter = activity.adapter;

                    // The count is read after the replace, so a null or empty first page gives
                    // loadingSuccessButEmpty.
                    if (adapter.getItemCount() == 0) {
                        UiProgress uiProgress = activity.uiProgress;
                        uiProgress.loadingSuccessButEmpty();
                    } else {
                        UiProgress uiProgress = activity.uiProgress;
                        uiProgress.loadingSuccess();
                    }
                } else {
                    boolean empty;
                    // A null or empty later page appends nothing, and the footer state was already
                    // set above.
                    if (logs == null || logs.isEmpty()) {
                        empty = true;
                    } else {
                        empty = false;
                    }

                    if (!empty) {
                        BaseQuickAdapter adapter = activity.adapter;
                        adapter.addData(logs);
                    }
                }
                break;
            }
            default: {
                OpenDoorLogsActivity activity = this.activity;
                // Traced by value: 200 only finishes the refresh; -1 gives networkNo; -3 gives
                // networkblocked; any other value, including null, gives the load_data_error_2
                // error. Each of the last three applies only when the adapter is empty.
                Integer status = (Integer) value;
                BridetiaActivityEcardOpenDoorLogsBinding binding = activity.binding;
                binding.smartRefreshLayout.finishRefresh();
                boolean matches;
                if (status == null || status != 200) {
                    matches = false;
                } else {
                    matches = true;
                }

                if (!matches) {
                    if (status == null || status != -1) {
                        matches = false;
                    } else {
                        matches = true;
                    }

                    if (!matches) {
                        if (status == null || status != -3) {
                            matches = false;
                        } else {
                            matches = true;
                        }

                        BaseQuickAdapter adapter;
                        if (!matches) {
                            adapter = activity.adapter;

                            if (adapter.getItemCount() == 0) {
                                UiProgress uiProgress = activity.uiProgress;
                                uiProgress.error(activity.getString(R.string.load_data_error_2));
                            } else {
                                binding = activity.binding;
                                // With items on screen the list is kept, and only the load-more is
                                // marked failed.
                                binding.smartRefreshLayout.finishLoadMore(false);
                            }
                        } else {
                            adapter = activity.adapter;

                            if (adapter.getItemCount() == 0) {
                                UiProgress uiProgress = activity.uiProgress;
                                // Reached only for status -3.
                                uiProgress.networkblocked();
                            } else {
                                binding = activity.binding;
                                binding.smartRefreshLayout.finishLoadMore(false);
                            }
                        }
                    } else {
                        BaseQuickAdapter adapter = activity.adapter;

                        if (adapter.getItemCount() == 0) {
                            UiProgress uiProgress = activity.uiProgress;
                            // Reached only for status -1.
                            uiProgress.networkNo();
                        } else {
                            binding = activity.binding;
                            binding.smartRefreshLayout.finishLoadMore(false);
                        }
                    }
                }
            }
        }

    }
}
