/*
 * Routes list events on the my-keys screen. A row click opens the key detail screen with the row
 * serialized to JSON and its position. A click on the visible temporary-authorization child of a
 * door record opens the temporary authorization screen. Load-more advances the view model's page
 * anchor.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.bridetia.DoorAuthLiteDTO;

public final class MyKeyItemListener implements OnItemClickListener, OnItemChildClickListener, OnLoadMoreListener {
    public final MyKeyActivity activity;

    // the int argument is not used
    public MyKeyItemListener(MyKeyActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Object itemOrNull = baseQuickAdapter.getItemOrNull(i);
        MyKeyDetailActivity.Companion.actionActivity(this.activity, GsonHelper.toJson(itemOrNull), i);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Object itemOrNull = baseQuickAdapter.getItemOrNull(i);
        DoorAuthLiteDTO dto;
        if (itemOrNull instanceof DoorAuthLiteDTO) {
            dto = (DoorAuthLiteDTO) itemOrNull;
        } else {
            dto = null;
        }
        // Only a door record goes on, and only when the tapped view is the temporary-authorization
        // child and is currently visible; hidden children and other item types do nothing.
        if (dto != null && view.getId() == R.id.tv_temp_auth && view.getVisibility() == View.VISIBLE) {
            String hardwareId = dto.getHardwareId();
            Long doorId = dto.getDoorId();
            String doorName = dto.getDoorName();
            // A null hardware id or name becomes an empty string and a null door id becomes 0. The
            // color cycles through the first four entries of keyColors, so position 6 takes index
            // 2.
            TempAuthorizeActivity.actionActivity(this.activity, hardwareId == null ? "" : hardwareId,
                    doorId == null ? 0L : doorId.longValue(), doorName == null ? "" : doorName,
                    ((Number) this.activity.keyColors.get(i % 4)).intValue());
        }
    }

    @Override
    public void onLoadMore() {
        // A null next anchor leaves the current anchor unchanged, so load-more on the last page
        // changes nothing.
        if (this.activity.getViewModel().getNextPageAnchor() != null) {
            this.activity.getViewModel().setPageAnchor(this.activity.getViewModel().getNextPageAnchor());
        }
    }
}
