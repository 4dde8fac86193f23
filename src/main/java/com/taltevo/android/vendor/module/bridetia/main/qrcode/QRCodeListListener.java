/*
 * Handles taps and load-more on the QR key list. A tapped key is serialized with Gson and passed
 * as JSON to the detail activity. A load-more gesture asks the fragment's view model for the next
 * page.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class QRCodeListListener implements OnItemClickListener, OnLoadMoreListener {
    public final QRCodeListFragment fragment;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If the item is not a DoorAccessQRKeyDTO, or the position holds no item, the tap does
        // nothing.
        Object itemOrNull = adapter.getItemOrNull(position);
        DoorAccessQRKeyDTO doorAccessQRKeyDTO;
        if (itemOrNull instanceof DoorAccessQRKeyDTO) {
            doorAccessQRKeyDTO = (DoorAccessQRKeyDTO) itemOrNull;
        } else {
            doorAccessQRKeyDTO = null;
        }
        if (doorAccessQRKeyDTO != null) {
            final QRCodeListDetailActivity.Companion companion = QRCodeListDetailActivity.Companion;
            final Context requireContext = fragment.requireContext();
            final String json = GsonHelper.toJson((Object) doorAccessQRKeyDTO);
            companion.actionActivity(requireContext, json);
        }
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // Paging state lives in the view model, and this listener keeps none of its own.
        fragment.getViewModel().loadMore();
    }

    public QRCodeListListener(QRCodeListFragment fragment, int mode) {
        this.fragment = fragment;
    }
}
