/*
 * Routes LiveData updates for the QR key list screen into the fragment's adapter and refresh
 * layout, and the mode fixed at construction picks the handler. Mode 0 takes a Result holding the
 * key list response and flattens its key groups into one list. It replaces or appends the adapter
 * data depending on whether the view model reports the first page, saves any QR intro text to
 * MMKV, and always ends the pull-to-refresh. Any other mode only ends the load-more state.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode;

import kotlin.Result;
import app.util.misc.ResultValues;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyNewRestResponse;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


import timber.log.Timber;

/**
 * The mode picks which branch of onChanged runs for every update and never changes after
 * construction.
 */
public final class KeyListObserver implements Observer {
    public final int mode;
    public final QRCodeListFragment fragment;

    @Override
    public final void onChanged(final Object obj) {
        switch (this.mode) {
            case 0:
                final Result result = (Result) obj;
                Timber.i(ResultValues.describe(result), new Object[0]);
                Object value;
                // A failure skips the list update and marks load-more as failed. A success whose
                // response or inner response is null changes no data but still reaches
                // finishRefresh.
                if (!((value = ResultValues.rawValue(result)) instanceof Result.Failure)) {
                    final ListDoorAccessQRKeyNewRestResponse list = (ListDoorAccessQRKeyNewRestResponse)((value instanceof Result.Failure) ? null : value);
                    if (list != null && list.getResponse() != null) {
                        // A response whose string form is exactly "{}" is skipped, and the adapter
                        // is left untouched.
                        if (!"{}".equals(list.toString())) {
                            // Entries go in the order wgMixKey, mixKey, top keys, then regular
                            // keys. For example, with both mix keys null, 2 top keys and 3 keys,
                            // the list has 5 items.
                            final List list2 = new ArrayList<Object>();
                            if (list.getResponse().getWgMixKey() != null) {
                                list2.add(list.getResponse().getWgMixKey());
                            }
                            if (list.getResponse().getMixKey() != null) {
                                list2.add(list.getResponse().getMixKey());
                            }
                            if (!(list.getResponse().getTopKeys() == null || list.getResponse().getTopKeys().isEmpty())) {
                                list2.addAll(list.getResponse().getTopKeys());
                            }
                            if (!(list.getResponse().getKeys() == null || list.getResponse().getKeys().isEmpty())) {
                                list2.addAll(list.getResponse().getKeys());
                            }
                            // The first page replaces the adapter contents, and any later page is
                            // appended after the rows already shown.
                            if (fragment.getViewModel().isFirstPage()) {
                                fragment.adapter.setNewInstance(list2);
                            }
                            else {
                                fragment.adapter.addData((Collection)list2);
                            }
                            // Only a non-null, non-empty intro is written, so an empty one keeps
                            // whatever value was saved earlier under "qrIntro".
                            if (list.getResponse().getQrIntro() != null) {
                                if (!"".equals(list.getResponse().getQrIntro())) {
                                    final MMKV mmkvWithID = MMKV.mmkvWithID("bridetia");
                                    if (mmkvWithID != null) {
                                        mmkvWithID.encode("qrIntro", list.getResponse().getQrIntro());
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    fragment.binding.smartRefreshLayout.finishLoadMore(false);
                }
                // This runs for both success and failure, so the refresh spinner is closed after
                // every mode 0 update.
                fragment.binding.smartRefreshLayout.finishRefresh();
                break;
            default:
                // A non-null value ends load-more normally. Null tells the layout there is no more
                // data to load.
                if (obj != null) {
                    fragment.binding.smartRefreshLayout.finishLoadMore();
                    break;
                }
                fragment.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
        }
    }

    public KeyListObserver(QRCodeListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
