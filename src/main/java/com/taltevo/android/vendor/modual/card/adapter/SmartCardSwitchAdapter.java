package com.taltevo.android.vendor.modual.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.vendor.modual.card.SmartCardDisplayConfigModel;

import java.util.List;

/** One switch per code segment of the smart card, turning the segment on or off. */
public class SmartCardSwitchAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {
    /**
     * The caller's models are changed in place. A toggle writes isOpen straight into them.
     */
    private final List<SmartCardDisplayConfigModel> list;
    private Callback callback;

    public interface Callback {
        /**
         * Called after any switch changes. The position is not passed.
         */
        void onItemClick();
    }

    public SmartCardSwitchAdapter(List<SmartCardDisplayConfigModel> list) {
        this.list = list;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SimpleRcvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smartcard_switch, parent, false);
        return new SimpleRcvViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleRcvViewHolder holder, int position) {
        final SmartCardDisplayConfigModel model = list.get(position);
        TextView title = holder.getView(R.id.tv_title);
        // A null display config leaves the title empty.
        title.setText(model.getSmartCardNewDisplayConfig() == null ? null : model.getSmartCardNewDisplayConfig().getTitle());
        SwitchCompat switchCompat = holder.getView(R.id.switch_compat);
        // The old listener is dropped first. Otherwise setChecked on a recycled row would fire the
        // previous row's listener and write into the wrong model.
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(model.isOpen());
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The model is updated before the callback, so the callback sees the new state.
                model.setOpen(isChecked);
                if (callback != null) {
                    callback.onItemClick();
                }
            }
        });
    }
}
