package com.taltevo.android.vendor.modual.park.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;

import java.util.List;

/** The user's month cards on the park home page; with none, a tap offers to apply for one. */
public class MyChargeCardBanner {
    public final Context context;
    public TextView cardView;
    public ParkingLotDTO parkingLot;
    public List<ParkingOwnerCardDTO> cards;

    public MyChargeCardBanner(Context context) {
        this.context = context;
    }

    public View getView(ViewGroup parent) {
        cardView = new TextView(context);
        int padding = DensityUtils.dp2px(context, 16);
        cardView.setPadding(padding, padding, padding, padding);
        cardView.setGravity(Gravity.CENTER_VERTICAL);
        cardView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if (cards != null && !cards.isEmpty()) {
                    MyChargeCardActivity.actionActivity(context);
                } else if (parkingLot != null) {
                    new AlertDialog.Builder(context)
                            .setMessage(R.string.not_query_charge_card)
                            .setNegativeButton(R.string.button_cancel, null)
                            .setPositiveButton(R.string.apply_recharge_card, new DialogClickDispatcher(MyChargeCardBanner.this, parkingLot))
                            .show();
                }
            }
        });
        return cardView;
    }

    public void bindData(ParkingLotDTO parkingLot, List<ParkingOwnerCardDTO> cards) {
        this.parkingLot = parkingLot;
        this.cards = cards;
        if (cardView == null) {
            return;
        }
        if (cards == null || cards.isEmpty()) {
            cardView.setText(R.string.not_query_charge_card);
        } else {
            StringBuilder text = new StringBuilder();
            for (ParkingOwnerCardDTO card : cards) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                ParkingCardDTO parkingCard = card.getParkingCardDTO();
                text.append(parkingCard == null || parkingCard.getPlateNumber() == null ? "" : parkingCard.getPlateNumber());
            }
            cardView.setText(text);
        }
    }
}
