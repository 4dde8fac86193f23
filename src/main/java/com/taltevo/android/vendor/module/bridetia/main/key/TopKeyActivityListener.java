package com.taltevo.android.vendor.module.bridetia.main.key;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltevo.android.vendor.module.bridetia.main.key.event.ChangeEvent;
import com.taltevo.rest.bridetia.DoorAuthLiteDTO;

import org.greenrobot.eventbus.EventBus;

/**
 * Kind 0 shows the bar divider once the page is scrolled, kind 1 moves a common key into the top
 * list and kind 2 moves a top key back into the common list.
 */
public final class TopKeyActivityListener implements NestedScrollView.OnScrollChangeListener, OnItemChildClickListener {
    public final int kind;
    public final TopKeyActivity activity;

    public TopKeyActivityListener(TopKeyActivity topKeyActivity, int i) {
        this.activity = topKeyActivity;
        this.kind = i;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The divider shows only while the page is scrolled off its top. scrollY 0 hides it.
        activity.barDivider.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter's data must hold DoorAuthLiteDTO items, or the cast throws.
        DoorAuthLiteDTO data = (DoorAuthLiteDTO) adapter.getData().get(position);
        // Kind 1 posts true and kind 2 posts false. The position goes along with the item.
        EventBus.getDefault().post(new ChangeEvent(data, kind == 1, position));
    }
}
