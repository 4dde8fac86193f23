package com.taltevo.android.vendor.modual.card.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.modual.card.CardModel;

import java.util.List;

/** The card list of the smart card preference screen: the same rows as the settings screen. */
public class SmartCardPreferenceAdapter extends SmartCardSettingsAdapter {

    /**
     * A plain subtype, so this screen takes only its own listener type.
     */
    public interface OnLongClickListener extends SmartCardSettingsAdapter.OnLongClickListener {
    }

    public SmartCardPreferenceAdapter(RecyclerView recyclerView, List<CardModel> cardList) {
        super(recyclerView, cardList);
    }

    /**
     * Narrows the parameter type. The parent still stores and calls the listener.
     */
    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        super.setOnLongClickListener(onLongClickListener);
    }
}
