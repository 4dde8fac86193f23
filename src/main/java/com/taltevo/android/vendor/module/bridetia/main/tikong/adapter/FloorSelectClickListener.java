/*
 * Handles a row's open-button click by passing the model captured when the row was drawn to the
 * holder's bind, which may open the floor dialog.
 */
package com.taltevo.android.vendor.module.bridetia.main.tikong.adapter;

import android.view.View;

import com.taltevo.android.vendor.module.bridetia.main.tikong.model.TikongModel;

public final class FloorSelectClickListener implements View.OnClickListener {
    public final TikongAdapter.Holder holder;
    public final TikongModel model;

    public FloorSelectClickListener(TikongAdapter.Holder holder, TikongModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        holder.bind(model);
    }
}
