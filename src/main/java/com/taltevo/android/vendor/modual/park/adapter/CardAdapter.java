package com.taltevo.android.vendor.modual.park.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.parking.rest.parking.ParkingCardDTO;

import java.util.List;

/**
 * The month cards of one plate as checkable rows (card type and plate number), for picking the
 * cards to recharge.
 */
public class CardAdapter extends BaseAdapter {
    public final List<ParkingCardDTO> cards;

    public CardAdapter(List<ParkingCardDTO> cards) {
        this.cards = cards;
    }

    @Override
    public int getCount() {
        // A null list shows as empty, so getItem is never reached with it.
        return cards == null ? 0 : cards.size();
    }

    @Override
    public ParkingCardDTO getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform multiple-choice row has a CheckedTextView as its root, so the cast
            // below holds and the list's choice mode drives the tick.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        ParkingCardDTO card = getItem(position);
        // Two spaces separate type and plate, e.g. type "A" gives "A  " plus the plate. A null
        // type leaves the plate alone.
        String type = card.getCardType() == null ? "" : card.getCardType() + "  ";
        ((CheckedTextView) convertView).setText(type + ParkUtil.getPlateNumberStr(card.getPlateNumber()));
        return convertView;
    }
}
