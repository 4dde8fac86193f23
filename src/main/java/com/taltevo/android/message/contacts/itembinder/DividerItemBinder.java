package com.taltevo.android.message.contacts.itembinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.taltevo.android.databinding.DividerBinding;
import com.taltevo.android.message.contacts.model.LineDivider;

/**
 * A divider line between result rows.
 */
public class DividerItemBinder extends QuickViewBindingItemBinder<LineDivider, DividerBinding> {

    /**
     * The row is only a line; LineDivider carries no data.
     */
    @NonNull
    @Override
    public DividerBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return DividerBinding.inflate(inflater, parent, false);
    }

    /**
     * Nothing to bind, because the layout alone draws the divider.
     */
    @Override
    public void convert(@NonNull BinderVBHolder<DividerBinding> holder, LineDivider data) {
    }
}
