package com.taltevo.android.vendor.modual.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.vendor.modual.card.CardModel;
import com.taltevo.android.vendor.modual.card.SmartCardUtils;

import java.util.List;

/**
 * The saved smart cards in their order, one draggable row each, under an optional header view.
 */
public class SmartCardSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CARD = 2;

    /**
     * Protected so subclasses can reach the list view.
     */
    protected final RecyclerView recyclerView;
    /**
     * The caller's list itself, not a copy. Reordering it and then notifying changes the rows.
     */
    private final List<CardModel> cardList;
    private View headerView;
    private OnLongClickListener onLongClickListener;

    public interface OnLongClickListener {
        boolean onLongClick(RecyclerView.ViewHolder viewHolder);
    }

    public SmartCardSettingsAdapter(RecyclerView recyclerView, List<CardModel> cardList) {
        this.recyclerView = recyclerView;
        this.cardList = cardList;
    }

    /**
     * Setting a header moves every card down one position.
     */
    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public boolean haveHeaderView() {
        return headerView != null;
    }

    /** Adapter position of the first card. */
    public int getRealStartPosition() {
        // With a header and 3 cards, the cards sit at positions 1 to 3.
        return haveHeaderView() ? 1 : 0;
    }

    /** Adapter position of the last card. */
    public int getRealEndIPosition() {
        // With a header and 3 cards this is 3. With no cards it falls one below the start.
        return getRealStartPosition() + getCardCount() - 1;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    private int getCardCount() {
        return cardList == null ? 0 : cardList.size();
    }

    @Override
    public int getItemCount() {
        return getRealStartPosition() + getCardCount();
    }

    @Override
    public int getItemViewType(int position) {
        return haveHeaderView() && position == 0 ? TYPE_HEADER : TYPE_CARD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The one header view backs the only header row, at position 0.
            return new SimpleRcvViewHolder(headerView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_settings_smart_card, parent, false);
        final SimpleRcvViewHolder holder = new SimpleRcvViewHolder(view);
        // The listener is read at the time of the press, so one set after the rows were made still
        // applies. Without a listener the press is not consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onLongClickListener != null && onLongClickListener.onLongClick(holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // The header's content is set by its owner. There is nothing to bind.
            return;
        }
        // Shifted by the header to index into the card list.
        CardModel model = cardList.get(position - getRealStartPosition());
        TextView name = ((SimpleRcvViewHolder) holder).getView(R.id.tv_card_name);
        // E-cards and cards with no standalone handler show the smart card name. Others show their
        // handler's title.
        if (model.getCardType() == CardModel.TYPE_E_CARD || model.getStandaloneHandler() == null) {
            name.setText(SmartCardUtils.getSmartCardName());
        } else {
            name.setText(model.getStandaloneHandler().getTitle());
        }
    }
}
